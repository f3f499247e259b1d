/*
 * Checks the goods-type picker, where each list row is one level of tags. A tap picks a tag at its
 * level and opens the level below. The confirm button returns the picked names and codes, each
 * joined by commas, top level first. The first test starts from the release form and checks which
 * name the form then shows. The second checks the toasts that refuse fewer than two picked levels,
 * and that unpicking or moving a pick drops the rows below it.
 */
package com.lanvalor.wuche_shipper.home.send_goods.goods;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.lanvalor.wuche_shipper.AppTestBase;
import com.lanvalor.wuche_shipper.R;
import com.lanvalor.wuche_shipper.home.send_goods.ReleaseSourceActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

public class GoodsNameFiveActivityTest extends AppTestBase {

    @Test
    public void tagsPickedLevelByLevelReturnNamesAndCodes() {
        ReleaseSourceActivity form = start(ReleaseSourceActivity.class, fromLauncher("发布货源", ReleaseSourceActivity.class));
        click(form.findViewById(R.id.ll_layout1));
        Intent intent = opened(form, GoodsNameFiveActivity.class);
        GoodsNameFiveActivity goods = start(GoodsNameFiveActivity.class, intent);
        RecyclerView list = goods.findViewById(R.id.recyclerView);
        // Picking 煤炭, 动力煤 and 原煤 in turn opens a fourth row that holds 末煤.
        tap(list, 0, "煤炭");
        tap(list, 1, "动力煤");
        tap(list, 2, "原煤");
        assertEquals(1, withText(row(list, 3), "末煤").size());
        click(goods.findViewById(R.id.btn_determine));
        assertEquals(GoodsNameFiveActivity.GOODS_NAME_CODE_FIVE, shadowOf(goods).getResultCode());
        Intent result = shadowOf(goods).getResultIntent();
        // Each code extends its parent's code: 01, 0101, 010101.
        assertEquals("煤炭,动力煤,原煤", result.getStringExtra("typeName"));
        assertEquals("01,0101,010101", result.getStringExtra("typeCode"));
        shadowOf(form).receiveResult(intent, shadowOf(goods).getResultCode(), result);
        settle();
        // The form's goods name shows the second-level pick, 动力煤, not the deepest one.
        assertEquals("动力煤", text(form, R.id.tv_goodsName));
    }

    @Test
    public void tooFewPicksAreRefusedAndAnUnpickDropsTheRowsBelow() {
        GoodsNameFiveActivity goods = start(GoodsNameFiveActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), GoodsNameFiveActivity.class));
        RecyclerView list = goods.findViewById(R.id.recyclerView);
        // With nothing picked, confirm is refused with 请选择分类.
        click(goods.findViewById(R.id.btn_determine));
        assertEquals("请选择分类", ShadowToast.getTextOfLatestToast());
        tap(list, 0, "煤炭");
        // A single level is not enough; confirm is refused with 请选择小类.
        click(goods.findViewById(R.id.btn_determine));
        assertEquals("请选择小类", ShadowToast.getTextOfLatestToast());
        tap(list, 1, "动力煤");
        tap(list, 2, "原煤");
        // Tapping the picked 动力煤 again unpicks it. The 原煤 row goes, two rows remain, and confirm
        // is refused again without the screen finishing.
        tap(list, 1, "动力煤");
        assertEquals(2, list.getAdapter().getItemCount());
        click(goods.findViewById(R.id.btn_determine));
        assertEquals("请选择小类", ShadowToast.getTextOfLatestToast());
        assertFalse(goods.isFinishing());
        // A level holds one tag: a tap on another moves the pick and drops the levels below.
        tap(list, 1, "焦煤");
        tap(list, 2, "肥煤");
        tap(list, 1, "无烟煤");
        assertEquals(2, list.getAdapter().getItemCount());
        click(goods.findViewById(R.id.btn_determine));
        // Only the top pick and the moved pick remain in the result; the dropped 肥煤 is gone.
        assertEquals("煤炭,无烟煤", shadowOf(goods).getResultIntent().getStringExtra("typeName"));
        assertEquals("01,0103", shadowOf(goods).getResultIntent().getStringExtra("typeCode"));
    }

    /**
     * Taps the first view in the given level's row whose text equals the tag; it fails if no view
     * matches.
     */
    private static void tap(RecyclerView list, int level, String tag) {
        click(withText(row(list, level), tag).get(0));
    }
}
