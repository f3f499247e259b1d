/*
 * Drives the waybill list screen end to end: each test starts WaybillListActivity and then works
 * it through its status tabs, its search dialog, its swipe-to-refresh listener and the rows of its
 * RecyclerView. After each step the test checks what the adapter holds. The helpers tab, search
 * and find turn a tab title or a searched number into the clicks the screen needs. shown reduces
 * the adapter's data to "orderCode statusName" strings, so a whole list can be compared in one
 * assertion.
 */
package com.lanvalor.wuche_shipper.my_supply.waybill;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.lanvalor.wuche_shipper.AppTestBase;
import com.lanvalor.wuche_shipper.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;

public class WaybillListActivityTest extends AppTestBase {

    @Test
    public void listsFiltersSearchesLoadsMoreAndOpensAWaybill() {
        // Started this way the supply header tv_supply is hidden; the third test instead puts a
        // "code" extra in the intent to name a supply order.
        WaybillListActivity list = start(WaybillListActivity.class, fromLauncher("运单", WaybillListActivity.class));
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        assertEquals(View.GONE, list.findViewById(R.id.tv_supply).getVisibility());
        assertEquals(1, withText(row(rows, 0), "运单号：YD202406130014").size());
        // The first load holds 10 rows, and binding the row at index 9, the last one, makes the
        // list grow to 14, so a second page of 4 is appended rather than replacing the first.
        assertEquals(10, shown(rows).size());
        row(rows, 9);
        assertEquals(14, shown(rows).size());
        // The 已卸货 tab narrows the list to three waybills, which all show that status.
        tab(list, "已卸货");
        assertEquals("[YD202406110012 已卸货, YD202406040007 已卸货, YD202405260004 已卸货]", shown(rows).toString());
        // The search for 0012 leaves only YD202406110012. Its number is then echoed in
        // tv_searchNumber, and the rl_searchNumber bar becomes visible.
        search(list, "0012");
        assertEquals("[YD202406110012 已卸货]", shown(rows).toString());
        assertEquals("0012", text(list, R.id.tv_searchNumber));
        assertEquals(View.VISIBLE, list.findViewById(R.id.rl_searchNumber).getVisibility());
        // Tapping the row opens WaybillInfoActivity with the waybill's code W2012 in the "code"
        // extra, not the order number shown on the row.
        click(row(rows, 0));
        assertEquals("W2012", opened(list, WaybillInfoActivity.class).getStringExtra("code"));
    }

    @Test
    public void refreshStartsAgainAndEmptyNumberOrAllTabShowEverything() {
        // A bare intent with no extras, unlike the launcher start above.
        WaybillListActivity list = start(WaybillListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), WaybillListActivity.class));
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        // Loading a second page first gives the refresh something to drop: afterwards only the
        // first 10 rows may remain.
        row(rows, 9);
        SwipeRefreshLayout swipe = list.findViewById(R.id.swipe_layout);
        // The listener is read from SwipeRefreshLayout's private mListener field and called
        // directly, as a pull gesture would do; settle() runs before the count is checked.
        ReflectionHelpers.<SwipeRefreshLayout.OnRefreshListener>getField(swipe, "mListener").onRefresh();
        settle();
        assertEquals(10, shown(rows).size());
        // A number that matches nothing empties the adapter and brings up default_img.
        search(list, "YD2099");
        assertEquals(0, shown(rows).size());
        assertEquals(View.VISIBLE, list.findViewById(R.id.default_img).getVisibility());
        // An empty number clears the search: the number bar and the empty-state image both go
        // away.
        search(list, "");
        assertEquals(View.GONE, list.findViewById(R.id.rl_searchNumber).getVisibility());
        assertEquals(View.GONE, list.findViewById(R.id.default_img).getVisibility());
        // 已打款 shows 3 waybills, and 全部 goes back to the full first page of 10.
        tab(list, "已打款");
        assertEquals(3, shown(rows).size());
        tab(list, "全部");
        assertEquals(10, shown(rows).size());
    }

    @Test
    public void anUnknownSupplyOrderIsRefusedWithTheServersMessage() {
        // S0000 names a supply order that does not exist. The screen must show the server's
        // message as a toast and still take down both the loading dialog and the refresh spinner.
        WaybillListActivity list = start(WaybillListActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                WaybillListActivity.class).putExtra("code", "S0000"));
        assertEquals("订单不存在", ShadowToast.getTextOfLatestToast());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(((SwipeRefreshLayout) list.findViewById(R.id.swipe_layout)).isRefreshing());
    }

    /**
     * Clicks the first view under tab_layout whose text is the title; a title that is not there
     * makes get(0) throw.
     */
    private static void tab(WaybillListActivity list, String title) {
        click(withText(list.findViewById(R.id.tab_layout), title).get(0));
    }

    /**
     * Opens the dialog from rl_search, types the number into the first EditText of the latest
     * dialog and confirms with the positive button; an empty number is passed on as it is.
     */
    private static void search(WaybillListActivity list, String number) {
        click(list.findViewById(R.id.rl_search));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) find(dialog.getWindow().getDecorView())).setText(number);
        click(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
    }

    /**
     * Depth-first search that checks the view itself before its children, in child order, and
     * returns the first EditText or null. A view that is neither an EditText nor a ViewGroup ends
     * the loop at once.
     */
    private static View find(View view) {
        if (view instanceof EditText) return view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    /**
     * Maps every record the adapter holds, laid out or not, to a string such as "YD202406110012
     * 已卸货", so the list's toString() matches the expected text.
     */
    private static List<String> shown(RecyclerView rows) {
        List<String> shown = new ArrayList<>();
        for (WaybillListBean.RecordsBean bean : ((WaybillListAdapter) rows.getAdapter()).getData()) {
            shown.add(bean.getOrderCode() + " " + bean.getStatusName());
        }
        return shown;
    }
}
