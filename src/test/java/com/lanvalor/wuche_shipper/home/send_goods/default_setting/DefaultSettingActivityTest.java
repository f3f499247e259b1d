/*
 * Drives the default-order setting screen, opened from the order form's right title action,
 * checking its refusals, what it stores on the server and what it shows when reopened. The stored
 * default is read back through the /default address, whose data has no code while no default is
 * saved. One default is shared by every test using the same server, so the tests reset it or check
 * its code before relying on it. Picking and opening helpers come from ReleaseSourceActivityTest,
 * which in turn uses save.
 */
package com.lanvalor.wuche_shipper.home.send_goods.default_setting;

import static com.lanvalor.wuche_shipper.home.send_goods.ReleaseSourceActivityTest.choose;
import static com.lanvalor.wuche_shipper.home.send_goods.ReleaseSourceActivityTest.open;
import static com.lanvalor.wuche_shipper.home.send_goods.ReleaseSourceActivityTest.openForm;
import static com.lanvalor.wuche_shipper.home.send_goods.ReleaseSourceActivityTest.pick;
import static com.lanvalor.wuche_shipper.home.send_goods.ReleaseSourceActivityTest.pickGoods;
import static com.lanvalor.wuche_shipper.home.send_goods.ReleaseSourceActivityTest.popup;
import static com.lanvalor.wuche_shipper.home.send_goods.ReleaseSourceActivityTest.s;
import static com.lanvalor.wuche_shipper.home.send_goods.ReleaseSourceActivityTest.setText;
import static com.lanvalor.wuche_shipper.home.send_goods.ReleaseSourceActivityTest.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.CompoundButton;

import com.google.gson.JsonObject;
import com.lanvalor.wuche_shipper.AppTestBase;
import com.lanvalor.wuche_shipper.R;
import com.lanvalor.wuche_shipper.common.UrlContent;
import com.lanvalor.wuche_shipper.home.send_goods.ReleaseSourceActivity;

import org.junit.Test;

public class DefaultSettingActivityTest extends AppTestBase {

    @Test
    public void savesADefaultAndShowsItWhenOpened() throws Exception {
        ReleaseSourceActivity form = openForm();
        Activity setting = open(form, form.findViewById(R.id.tv_right_text));
        // Resetting first clears any default an earlier test saved, so the first refused commits
        // can be checked against an empty store.
        reset(setting);
        click(setting.findViewById(R.id.btn_commit));
        assertEquals("请选择货物名称", toast());
        pickGoods(setting, setting.findViewById(R.id.ll_layout1), "煤炭", "动力煤");
        setText(setting, R.id.et_cargoNumber, "35");
        setText(setting, R.id.et_unitPriceOfGoods, "800");
        click(setting.findViewById(R.id.btn_commit));
        assertEquals("请选择运费单价", toast());
        choose(setting, setting.findViewById(R.id.ll_price), "运价185元");
        CompoundButton insure = setting.findViewById(R.id.sc_switch1);
        insure.setChecked(true);
        click(setting.findViewById(R.id.btn_commit));
        assertEquals("请选择投保金额", toast());
        // A refused commit stores nothing, so there is still no default.
        assertFalse(saved().has("code"));
        insure.setChecked(false);
        click(setting.findViewById(R.id.tv_billingMethod));
        pick("按卸货量");
        String remark = "默认备注" + System.nanoTime();
        setText(setting, R.id.et_coalName, remark);
        click(setting.findViewById(R.id.btn_commit));
        assertEquals("保存成功", toast());
        // The result code tells the calling form that a default was saved.
        assertEquals(DefaultSettingActivity.DEFAULT_SETTING_CODE, shadowOf(setting).getResultCode());
        JsonObject d = saved();
        // Switches left off are stored as 0 and 按卸货量 as billingType 2; coalUnit 1 and isTrunk 1
        // match the 吨 and 元/吨 the form starts with.
        String[] expected = {"coalBigType", "01", "coalType", "0101", "coalTypeName", "动力煤", "weight", "35", "coalPrice", "800",
                "price", "185", "coalUnit", "1", "isTrunk", "1", "coalName", remark, "isInsure", "0", "isQuote", "0", "maxPrice", "0", "billingType", "2"};
        for (int i = 0; i < expected.length; i += 2) assertEquals(expected[i], expected[i + 1], s(d, expected[i]));
        // The server assigns the code on save; the edit test relies on it staying the same.
        assertTrue(s(d, "code").length() > 0);
        Activity again = open(form, form.findViewById(R.id.tv_right_text));
        assertEquals("动力煤", text(again, R.id.tv_goodsName));
        assertEquals("35", text(again, R.id.et_cargoNumber));
        assertEquals("800", text(again, R.id.et_unitPriceOfGoods));
        assertEquals("185", text(again, R.id.et_freightUnitPrice));
        assertEquals("元/吨", text(again, R.id.tv_freightUnit));
        assertEquals(remark, text(again, R.id.et_coalName));
        assertEquals("按卸货量", text(again, R.id.tv_billingMethod));
    }

    @Test
    public void editsTheSavedDefaultWithPutAndResetsItWithDelete() throws Exception {
        ReleaseSourceActivity form = openForm();
        save(open(form, form.findViewById(R.id.tv_right_text)), "35", "默认备注" + System.nanoTime());
        // Kept to compare after the edit and after the cancelled reset.
        String code = s(saved(), "code");
        Activity setting = open(form, form.findViewById(R.id.tv_right_text));
        pickGoods(setting, setting.findViewById(R.id.ll_layout1), "矿石", "铁矿石");
        setText(setting, R.id.et_cargoNumber, "40");
        ((CompoundButton) setting.findViewById(R.id.sc_switch3)).setChecked(true);
        setText(setting, R.id.et_highestOffer, "300");
        click(setting.findViewById(R.id.btn_commit));
        assertEquals("保存成功", toast());
        JsonObject d = saved();
        assertEquals(code, s(d, "code"));
        assertEquals("40", s(d, "weight"));
        // The third level of the saved 煤炭/动力煤/原煤 goes with the new two-level choice.
        assertEquals("0201", s(d, "coalType"));
        assertEquals("", s(d, "coalTypeTwo"));
        assertEquals("1", s(d, "isQuote"));
        assertEquals("300", s(d, "maxPrice"));
        setting = open(form, form.findViewById(R.id.tv_right_text));
        assertTrue(((CompoundButton) setting.findViewById(R.id.sc_switch3)).isChecked());
        assertEquals("300", text(setting, R.id.et_highestOffer));
        click(setting.findViewById(R.id.btn_reset));
        // Cancelling the reset popup keeps the stored default.
        click(popup().getContentView().findViewById(R.id.tv_cancel));
        assertEquals(code, s(saved(), "code"));
        reset(setting);
        assertEquals("重置成功", toast());
        assertFalse(saved().has("code"));
        assertEquals("", text(setting, R.id.tv_goodsName));
        assertEquals("", text(setting, R.id.et_cargoNumber));
        assertEquals("", text(setting, R.id.et_freightUnitPrice));
        // After a reset the cargo unit falls back to 吨.
        assertEquals("吨", text(setting, R.id.tv_cargoUnit));
        assertFalse(((CompoundButton) setting.findViewById(R.id.sc_switch3)).isChecked());
    }

    /** Fills a default through the screen's pickers and saves it. */
    public static void save(Activity setting, String weight, String remark) {
        // Picks three levels, so the edit test can check that a two-level pick drops the third.
        pickGoods(setting, setting.findViewById(R.id.ll_layout1), "煤炭", "动力煤", "原煤");
        setText(setting, R.id.et_cargoNumber, weight);
        setText(setting, R.id.et_unitPriceOfGoods, "800");
        choose(setting, setting.findViewById(R.id.ll_price), "运价185元");
        setText(setting, R.id.et_coalName, remark);
        click(setting.findViewById(R.id.btn_commit));
    }

    private static void reset(Activity setting) {
        click(setting.findViewById(R.id.btn_reset));
        assertTrue(popup().isShowing());
        // Only confirming the popup deletes; callers check the toast and the store afterwards.
        click(popup().getContentView().findViewById(R.id.tv_confirm));
    }

    private static JsonObject saved() throws Exception {
        return get(UrlContent.DEFAULT_SET_ORDER_URL + "/default").getAsJsonObject("data");
    }
}
