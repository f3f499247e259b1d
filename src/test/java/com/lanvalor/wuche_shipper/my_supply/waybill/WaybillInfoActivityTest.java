/*
 * Checks the waybill info screen for seeded waybills: the settled W2010, reached from the 运单
 * list's 已结算 tab, and W2012 to W2014, opened by code. rows turns the visibility of six detail rows
 * into a string of 1s and 0s in ROWS order, so each status's pattern reads as one value. The tests
 * also check the intent each action starts (photo viewer, trace list, other fees, dialer, map
 * URL). A failed load must close its dialog and toast the HTTP status.
 */
package com.lanvalor.wuche_shipper.my_supply.waybill;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.lanvalor.wuche_shipper.AppTestBase;
import com.lanvalor.wuche_shipper.R;
import com.lanvalor.wuche_shipper.common.UrlContent;
import com.lanvalor.wuche_shipper.image.PictureViewActivity;
import com.lanvalor.wuche_shipper.my_supply.waybill.other_fee.ShowOtherFeeActivity;
import com.lanvalor.wuche_shipper.my_supply.waybill.trace_list.TraceListActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

public class WaybillInfoActivityTest extends AppTestBase {

    /**
     * The order matters: an expected pattern such as "111000" is read left to right against this
     * array.
     */
    private static final int[] ROWS = {R.id.rl_load, R.id.rl_unload, R.id.rl_settlementWeight, R.id.rl_shipmentActualFreight,
            R.id.rl_extraFee, R.id.rl_payTime};

    @Test
    public void aSettledWaybillShowsItsFiguresAndEachActionOpensItsScreen() {
        WaybillListActivity list = start(WaybillListActivity.class, fromLauncher("运单", WaybillListActivity.class));
        // Selects the settled tab by its label before taking that tab's first row.
        click(withText(list.findViewById(R.id.tab_layout), "已结算").get(0));
        click(row((RecyclerView) list.findViewById(R.id.recyclerView), 0));
        WaybillInfoActivity info = start(WaybillInfoActivity.class, opened(list, WaybillInfoActivity.class));
        assertEquals("已结算", text(info, R.id.tv_text));
        assertEquals(R.mipmap.banner4, shadowOf(((ImageView) info.findViewById(R.id.iv_image)).getDrawable()).getCreatedFromResId());
        // A settled waybill shows all six rows.
        assertEquals("111111", rows(info));
        assertEquals("YD202406090010", text(info, R.id.tv_orderNumber));
        assertEquals("4.7", text(info, R.id.tv_driverScore));
        assertEquals("34吨", text(info, R.id.tv_loadQuantity));
        // Money amounts show two decimals followed by 元.
        assertEquals("50.00元", text(info, R.id.tv_abnormalFee));
        assertEquals("470.00元", text(info, R.id.tv_extraFee));

        click(info.findViewById(R.id.rl_load));
        Intent photos = opened(info, PictureViewActivity.class);
        assertEquals("装车单照片", photos.getStringExtra("title"));
        // The load photo row carries two image URLs; the unload row carries one.
        assertEquals(2, ((List<?>) photos.getSerializableExtra("imageUrls")).size());
        click(info.findViewById(R.id.rl_unload));
        photos = opened(info, PictureViewActivity.class);
        assertEquals("卸车单照片", photos.getStringExtra("title"));
        assertEquals(1, ((List<?>) photos.getSerializableExtra("imageUrls")).size());
        click(info.findViewById(R.id.rl_transportationTrack));
        assertEquals(4, ((List<?>) opened(info, TraceListActivity.class).getSerializableExtra("traceList")).size());
        click(info.findViewById(R.id.tv_extraFee));
        // The extra-fee link opens the fee screen keyed by the waybill code.
        assertEquals("W2010", opened(info, ShowOtherFeeActivity.class).getStringExtra("code"));
        click(info.findViewById(R.id.iv_phone));
        Intent dial = shadowOf(info).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // ACTION_DIAL only opens the dialer with the number filled in; it does not place the call.
        assertEquals("tel:13903510005", dial.getDataString());
        click(info.findViewById(R.id.rl_vehicleTrajectory));
        Intent map = shadowOf(info).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, map.getAction());
        // The trajectory row opens MAP_URL with the waybill code appended.
        assertEquals(UrlContent.MAP_URL + "W2010", map.getDataString());
    }

    @Test
    public void eachEarlierStatusHidesTheRowsItHasNotReached() {
        // Each case holds the code, status text, expected ROWS pattern and load quantity. 已接单
        // shows no row and 0吨, 已装货 shows only the load photos, and 已卸货 adds the unload photos and
        // settlement weight.
        String[][] cases = {{"W2014", "已接单", "000000", "0吨"}, {"W2013", "已装货", "100000", "31.2吨"}, {"W2012", "已卸货", "111000", "32.5吨"}};
        for (String[] c : cases) {
            WaybillInfoActivity info = start(WaybillInfoActivity.class,
                    new Intent(RuntimeEnvironment.getApplication(), WaybillInfoActivity.class).putExtra("code", c[0]));
            assertEquals(c[1], text(info, R.id.tv_text));
            // The waybill code is the failure message, so a failing case names itself.
            assertEquals(c[0], c[2], rows(info));
            assertEquals(c[0], c[3], text(info, R.id.tv_loadQuantity));
            // The separators follow the unload photo row.
            assertEquals(info.findViewById(R.id.rl_unload).getVisibility(), info.findViewById(R.id.view1).getVisibility());
        }
    }

    @Test
    public void aFailedLoadIsShownAndClosesTheLoadingDialog() {
        // Breaks the waybill endpoint, which the info screen loads from, so the load fails with
        // HTTP 404.
        UrlContent.WAYBILL_LIST_URL = missing();
        start(WaybillInfoActivity.class, new Intent(RuntimeEnvironment.getApplication(), WaybillInfoActivity.class).putExtra("code", "W2010"));
        // The loading dialog must close on failure too.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals("请求失败：HTTP 404", ShadowToast.getTextOfLatestToast());
    }

    private static String rows(WaybillInfoActivity info) {
        StringBuilder shown = new StringBuilder();
        // One digit per row: 1 when the row is VISIBLE, 0 for INVISIBLE and GONE alike. Only the
        // row itself is checked, not its parents.
        for (int id : ROWS) shown.append(info.findViewById(id).getVisibility() == View.VISIBLE ? 1 : 0);
        return shown.toString();
    }
}
