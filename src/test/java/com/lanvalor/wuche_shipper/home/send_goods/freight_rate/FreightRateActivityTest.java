/*
 * Drives the freight-rate picker through Robolectric against the seeded line prices. It opens the
 * picker from the release form's price row and checks paging: 10 rows a page, 13 lines in all. It
 * then checks pull-to-refresh, keyword search with its empty placeholder, and the price tiers each
 * row lays out. Last, it confirms that a tapped row's line code and price reach the form. Rows are
 * read through codes, so assertions see what the adapter holds, not what happens to be laid out.
 */
package com.lanvalor.wuche_shipper.home.send_goods.freight_rate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.lanvalor.wuche_shipper.AppTestBase;
import com.lanvalor.wuche_shipper.R;
import com.lanvalor.wuche_shipper.common.UrlContent;
import com.lanvalor.wuche_shipper.home.send_goods.ReleaseSourceActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;

public class FreightRateActivityTest extends AppTestBase {

    @Test
    public void searchRefreshLoadMoreAndATapReturnsPriceAndLine() {
        // The picker is reached as a user would reach it: launch the release form, tap its price
        // row, and start the activity it asked for. The same request intent is kept so the result
        // can be handed back to the form at the end.
        ReleaseSourceActivity form = start(ReleaseSourceActivity.class, fromLauncher("发布货源", ReleaseSourceActivity.class));
        click(form.findViewById(R.id.ll_price));
        Intent intent = opened(form, FreightRateActivity.class);
        FreightRateActivity rates = start(FreightRateActivity.class, intent);
        RecyclerView list = rates.findViewById(R.id.recyclerView);
        // The first page holds 10 lines.
        assertEquals(10, codes(list).size());
        // Bringing row 9, the last of page 1, into view leads the list to fetch more. It then
        // holds 13 lines ending with L013, so page 2 added three.
        row(list, 9);
        assertEquals(13, codes(list).size());
        assertEquals("L013", codes(list).get(12));
        // A pull starts again from page 1.
        SwipeRefreshLayout swipe = rates.findViewById(R.id.swipe_layout);
        // The layout's refresh listener is read from its private mListener field and called
        // directly, as a pull gesture would call it. settle lets the reload finish.
        ReflectionHelpers.<SwipeRefreshLayout.OnRefreshListener>getField(swipe, "mListener").onRefresh();
        settle();
        // Refresh replaces the 13 rows with page 1's 10 and must switch the spinner off
        // afterwards.
        assertEquals(10, codes(list).size());
        assertFalse(swipe.isRefreshing());
        search(rates, "唐山");
        // 唐山 matches three lines, kept in code order.
        assertEquals("[L001, L005, L010]", codes(list).toString());
        // The second match is L005; tapping it sets the picker's result code and puts the line
        // code in the result intent.
        click(row(list, 1));
        assertEquals(FreightRateActivity.FREIGHT_RATE_CODE, shadowOf(rates).getResultCode());
        Intent result = shadowOf(rates).getResultIntent();
        assertEquals("L005", result.getStringExtra("lineCode"));
        // The result is delivered back to the form with the original request intent. The form then
        // shows L005's price, 175.
        shadowOf(form).receiveResult(intent, shadowOf(rates).getResultCode(), result);
        settle();
        assertEquals("175", text(form, R.id.et_freightUnitPrice));
    }

    @Test
    public void aFailedPullStopsItsSpinnerAndAFailedPageIsAskedForAgain() {
        FreightRateActivity rates = start(FreightRateActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), FreightRateActivity.class));
        RecyclerView list = rates.findViewById(R.id.recyclerView);
        // Breaks the line-price endpoint so the pull below fails.
        UrlContent.LINE_PRICE_URL = missing();
        pull(rates);
        // The lambda breaks the endpoint again for the page-2 request. Once page 2 is asked for
        // again, the list ends at 13 with L013 last, so the failed page was neither lost nor added
        // twice.
        failPageTwoThenShowRowNineAgain(rates, () -> UrlContent.LINE_PRICE_URL = missing());
        assertEquals(13, codes(list).size());
        assertEquals("L013", codes(list).get(12));
    }

    @Test
    public void anEmptySearchShowsThePlaceholder() {
        FreightRateActivity rates = start(FreightRateActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), FreightRateActivity.class));
        RecyclerView list = rates.findViewById(R.id.recyclerView);
        View empty = rates.findViewById(R.id.default_img);
        // 北京 matches no line: the adapter is empty and the placeholder image shows.
        search(rates, "北京");
        assertEquals(0, codes(list).size());
        assertEquals(View.VISIBLE, empty.getVisibility());
        // A search that matches again (9 lines for 山西) must hide the placeholder, so an earlier
        // empty state does not linger.
        search(rates, "山西");
        assertEquals(9, codes(list).size());
        assertEquals(View.GONE, empty.getVisibility());
    }

    @Test
    public void rowsShowPriceTiersUpToTheFirstOpenOne() {
        FreightRateActivity rates = start(FreightRateActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), FreightRateActivity.class));
        RecyclerView list = rates.findViewById(R.id.recyclerView);
        // Row 0 carries three tiers. Its headline price is 185, its third tier is 172, and a
        // 60-ton bound shows in the exact spacing "60  吨 ".
        View three = row(list, 0);
        assertEquals("运价185元", ((TextView) three.findViewById(R.id.tv_price)).getText().toString());
        assertEquals(1, withText(three, "承运运价3    172").size());
        assertEquals(1, withText(three, "60  吨 ").size());
        // Row 1's first tier has no upper limit (无上限), and its second tier layout is gone.
        View one = row(list, 1);
        assertEquals(1, withText(one, " 无上限").size());
        assertEquals(View.GONE, one.findViewById(R.id.layout_acceptPrice2).getVisibility());
        // Row 2's open-ended tier is the second one, and its third tier layout is gone.
        View two = row(list, 2);
        assertEquals(1, withText(two, "承运运价2    200").size());
        assertEquals(1, withText(two, " 无上限").size());
        assertEquals(View.GONE, two.findViewById(R.id.layout_acceptPrice3).getVisibility());
    }

    /**
     * Puts the keyword in the search box and taps the search icon, as a user would.
     */
    private static void search(FreightRateActivity rates, String text) {
        ((EditText) rates.findViewById(R.id.et_searchContent)).setText(text);
        click(rates.findViewById(R.id.iv_search));
    }

    /**
     * Collects line codes from the adapter's data in adapter order, so the count includes rows
     * that are off screen.
     */
    private static List<String> codes(RecyclerView list) {
        List<String> codes = new ArrayList<>();
        for (FreightRateBean.RecordsBean bean : ((FreightRateAdapter) list.getAdapter()).getData()) codes.add(bean.getCode());
        return codes;
    }
}
