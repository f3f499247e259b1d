/*
 * Walks a placed order through the supply list, using the release-form test's helpers to place it.
 * It opens 我的货源, then edits the order from its row's action and places it again from the other
 * action, checking the server each time. An edit must keep the order's code and the server's
 * total. Placing it again must create a new code and raise the total by one. The list controller
 * is paused while a form is in front and resumed afterwards. The last step follows the first row
 * to its waybill list and then to the order's details.
 */
package com.lanvalor.wuche_shipper.my_supply;

import static com.lanvalor.wuche_shipper.home.send_goods.ReleaseSourceActivityTest.check;
import static com.lanvalor.wuche_shipper.home.send_goods.ReleaseSourceActivityTest.day;
import static com.lanvalor.wuche_shipper.home.send_goods.ReleaseSourceActivityTest.fill;
import static com.lanvalor.wuche_shipper.home.send_goods.ReleaseSourceActivityTest.openForm;
import static com.lanvalor.wuche_shipper.home.send_goods.ReleaseSourceActivityTest.order;
import static com.lanvalor.wuche_shipper.home.send_goods.ReleaseSourceActivityTest.s;
import static com.lanvalor.wuche_shipper.home.send_goods.ReleaseSourceActivityTest.setText;
import static com.lanvalor.wuche_shipper.home.send_goods.ReleaseSourceActivityTest.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.lanvalor.wuche_shipper.AppTestBase;
import com.lanvalor.wuche_shipper.R;
import com.lanvalor.wuche_shipper.common.UrlContent;
import com.lanvalor.wuche_shipper.home.send_goods.ReleaseSourceActivity;
import com.lanvalor.wuche_shipper.my_supply.waybill.WaybillListActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

public class SupplyListActivityTest extends AppTestBase {

    @Test
    public void editsOrPlacesAnOrderAgainAndOpensItsDetails() throws Exception {
        ReleaseSourceActivity form = openForm();
        String plan = fill(form);
        click(form.findViewById(R.id.btn_placeOrder));
        // The order as read back for plan; its code and main order number anchor the later checks.
        JsonObject placed = order(plan);
        // The server's order count before any edit, used to tell an edit from a new order.
        int total = total();
        // Built as a controller so the list can be paused and resumed around the forms.
        ActivityController<SupplyListActivity> list = Robolectric.buildActivity(
                SupplyListActivity.class, fromLauncher("我的货源", SupplyListActivity.class)).setup();
        settle();
        RecyclerView rows = list.get().findViewById(R.id.recyclerView);
        // Freshly placed, the order heads the list.
        assertEquals("货源单号：" + s(placed, "mainOrderNumber"), shown(rows));

        ReleaseSourceActivity edit = form(list, R.id.tv_edit);
        // The edit form opens titled 修改订单 and prefilled from the stored order.
        assertEquals("修改订单", text(edit, R.id.tv_title));
        assertEquals("王建华", text(edit, R.id.tv_shipperName));
        assertEquals("动力煤", text(edit, R.id.tv_goodsName));
        assertEquals("30", text(edit, R.id.et_cargoNumber));
        assertEquals("倒运", text(edit, R.id.tv_orderType));
        assertEquals("煤炭开采和洗选业", text(edit, R.id.tv_industry));
        assertEquals("185", text(edit, R.id.et_freightUnitPrice));
        assertEquals(day(1) + " 08:00:00", text(edit, R.id.tv_startTime));
        setText(edit, R.id.et_cargoNumber, "45");
        place(edit, "修改成功");
        JsonObject edited = order(plan);
        // An edit updates in place: same code, the new weight 45, and an unchanged total.
        assertEquals(s(placed, "code"), s(edited, "code"));
        assertEquals("45", s(edited, "weight"));
        assertEquals(total, total());
        // Brings the list back before the next row action.
        list.resume();

        ReleaseSourceActivity again = form(list, R.id.tv_again);
        assertEquals("再次下单", text(again, R.id.tv_title));
        place(again, "下单成功");
        JsonObject copy = order(plan);
        // Placing again makes a new order that copies the edited weight of 45.
        assertNotEquals(s(placed, "code"), s(copy, "code"));
        assertEquals("45", s(copy, "weight"));
        assertEquals(total + 1, total());
        // Shown again, the list loads page 1 again: the new order heads it.
        list.resume();
        assertEquals("货源单号：" + s(copy, "mainOrderNumber"), shown(rows));

        // Tapping the first row opens its waybill list, whose supply row leads to the copy's
        // details.
        click(row(rows, 0));
        WaybillListActivity waybills = start(WaybillListActivity.class, opened(list.get(), WaybillListActivity.class));
        click(waybills.findViewById(R.id.tv_supply));
        DetailsActivity details = start(DetailsActivity.class, opened(waybills, DetailsActivity.class));
        assertEquals(s(copy, "mainOrderNumber"), text(details, R.id.tv_carNumber));
    }

    /** The number the list's first row shows. */
    private static String shown(RecyclerView rows) {
        return ((TextView) row(rows, 0).findViewById(R.id.tv_mainOrderNumber)).getText().toString();
    }

    /** Taps the first row's action and starts the release form it asked for. */
    private static ReleaseSourceActivity form(ActivityController<SupplyListActivity> list, int action) {
        // Pauses the list after the tap, as it would be while the form is in front, so the later
        // resume runs.
        click(row(list.get().findViewById(R.id.recyclerView), 0).findViewById(action));
        list.pause();
        return start(ReleaseSourceActivity.class, opened(list.get(), ReleaseSourceActivity.class));
    }

    private static void place(ReleaseSourceActivity form, String done) {
        // The checkbox is ticked before placing. done is the expected toast: 修改成功 for an edit,
        // 下单成功 for a new order.
        check(form, R.id.checkbox, true);
        click(form.findViewById(R.id.btn_placeOrder));
        assertEquals(done, toast());
    }

    private static int total() throws Exception {
        // Reads total from the data object of the supply list endpoint.
        return get(UrlContent.SUPPLY_LIST_URL).getAsJsonObject("data").get("total").getAsInt();
    }
}
