/*
 * Checks the supply-order details screen against orders placed on the test server. order POSTs a
 * form-encoded orderDTO, built from a fixed base plus extra fields, and returns the order the
 * server holds. open reaches the details screen through that order's waybill list. The first test
 * checks the shown figures, their formatting, the price tiers and the folding QR panels. The
 * second checks the defaults shown when optional fields are absent, with IS_TAX set to "0" while
 * the screen is built, and that seeded order S1003 hides its QR section.
 */
package com.lanvalor.wuche_shipper.my_supply;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lanvalor.wuche_shipper.AppTestBase;
import com.lanvalor.wuche_shipper.R;
import com.lanvalor.wuche_shipper.common.UrlContent;
import com.lanvalor.wuche_shipper.my_supply.waybill.WaybillListActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

public class DetailsActivityTest extends AppTestBase {

    @Test
    public void showsTheOrderItsTiersAndFoldingQrPanels() throws Exception {
        // Extra fields for a full order: quoted with a maximum price, insured, with wastage,
        // upstream name and in-fee.
        JsonObject o = order("\"weight\":\"30.500\",\"coalNumber\":\"3\",\"lineCode\":\"L008\",\"isQuote\":\"1\",\"maxPrice\":\"200\","
                + "\"limitWastageTypeName\":\"千分比\",\"limitWastageAmount\":\"2.50\",\"coalName\":\"5000大卡\",\"isInsure\":\"1\","
                + "\"insuranceFee\":\"10\",\"upstreamName\":\"晋能煤业\",\"inFee\":\"300\"");
        DetailsActivity details = open(o);
        // Expected texts line up by index with ids below. Trailing zeros are trimmed: 30.500 shows
        // as 30.5吨 and 2.50 as 2.5千分比. The tier prices and weights are not among the posted
        // fields; they come back with the order for line L008.
        String[] shown = {o.get("mainOrderNumber").getAsString(), "山西省太原市龙城大街1号", "30.5吨", "2.5千分比", "3", "200元/吨",
                "5000大卡", "10元/车", "晋能煤业", "300元", "承运运价1    192", " 30吨", "承运运价2    188", " 50吨", "50吨", "承运运价3    185"};
        int[] ids = {R.id.tv_carNumber, R.id.tv_shipperAddress, R.id.tv_weight, R.id.tv_limitWastageAmount, R.id.tv_numberOfMissCars,
                R.id.tv_highestPrice, R.id.tv_coalName, R.id.tv_insuredAmount, R.id.tv_upstreamName, R.id.tv_inFee, R.id.tv_acceptPrice1,
                R.id.tv_acceptWeightEnd1, R.id.tv_acceptPrice2, R.id.tv_acceptWeightEnd2, R.id.tv_acceptWeightStart3, R.id.tv_acceptPrice3};
        for (int i = 0; i < ids.length; i++) {
            assertEquals(shown[i], text(details, ids[i]));
            // Visibility is checked up the parent chain, so a view inside a hidden row counts as
            // not shown.
            assertEquals(shown[i], View.VISIBLE, shownOnScreen(details.findViewById(ids[i])));
        }
        assertEquals(View.VISIBLE, details.findViewById(R.id.ll_QR).getVisibility());
        View loadQr = details.findViewById(R.id.el_loadQR);
        // The load QR panel starts folded. Each tap on its header toggles the panel and flips
        // arrow1 between up and down.
        assertEquals(View.GONE, loadQr.getVisibility());
        click(details.findViewById(R.id.cl_loadQR));
        assertEquals(View.VISIBLE, loadQr.getVisibility());
        assertEquals(R.mipmap.arrow_up, arrow(details, R.id.iv_arrow1));
        click(details.findViewById(R.id.cl_loadQR));
        assertEquals(View.GONE, loadQr.getVisibility());
        assertEquals(R.mipmap.arrow_down, arrow(details, R.id.iv_arrow1));
        // The unload panel is unfolded first; tapping its image then opens QRActivity with the
        // order's unloading QR URL.
        click(details.findViewById(R.id.cl_unloadQR));
        click(details.findViewById(R.id.iv_unloadQR));
        assertEquals(o.get("unloadingQr").getAsString(), opened(details, QRActivity.class).getStringExtra("url"));
    }

    @Test
    public void defaultsShowAsNoLimitAndHideTheirRows() throws Exception {
        JsonObject o = order("\"weight\":\"20\",\"limitWastageTypeName\":\"不计\"");
        // IS_TAX is a shared static. It is set to "0" only while the screen is built, and restored
        // in finally so a failed open does not carry it into other tests.
        String tax = UrlContent.IS_TAX;
        UrlContent.IS_TAX = "0";
        DetailsActivity details;
        try {
            details = open(o);
        } finally {
            UrlContent.IS_TAX = tax;
        }
        // With only weight and wastage type sent, the defaults show: 不计, car counts 不限, coal name
        // 暂无, the last weight equal to the full 20吨, and one open-ended tier.
        String[] shown = {"不计", "不限", "不限", "暂无", "20吨", " 无上限"};
        int[] ids = {R.id.tv_limitWastageAmount, R.id.tv_NumberOfCarsRequired, R.id.tv_numberOfMissCars, R.id.tv_coalName,
                R.id.tv_lastWeight, R.id.tv_acceptWeightEnd1};
        for (int i = 0; i < ids.length; i++) assertEquals(shown[i], text(details, ids[i]));
        // Each of these rows must be hidden for this sparse order, which was opened while IS_TAX
        // was "0".
        for (int id : new int[]{R.id.rl_layout, R.id.rl_insuredAmount, R.id.rl_highestPrice, R.id.rl_maximumTaxIncludedPrice,
                R.id.rl_upstreamName, R.id.rl_inFee, R.id.layout_acceptPrice2, R.id.layout_acceptPrice3}) {
            assertEquals(View.GONE, details.findViewById(id).getVisibility());
        }
        // The seeded S1003 has its QR codes off.
        details = open(get(UrlContent.SUPPLY_LIST_URL + "/S1003").getAsJsonObject("data"));
        assertEquals(View.GONE, details.findViewById(R.id.ll_QR).getVisibility());
    }

    /** Opens the order's waybill list, as a supply order does, and its 货源单号 row. */
    private static DetailsActivity open(JsonObject order) {
        // The waybill list is keyed by the order's code. Its supply row must show the order's main
        // order number before it is tapped.
        WaybillListActivity list = start(WaybillListActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                WaybillListActivity.class).putExtra("code", order.get("code").getAsString()));
        assertEquals("货源单号：" + order.get("mainOrderNumber").getAsString(), text(list, R.id.tv_supply));
        click(list.findViewById(R.id.tv_supply));
        return start(DetailsActivity.class, opened(list, DetailsActivity.class));
    }

    /**
     * Walks from the view up through its View parents and returns the first visibility that is not
     * VISIBLE. It returns VISIBLE when the whole chain is shown, and stops when a parent is not a
     * View.
     */
    private static int shownOnScreen(View view) {
        for (View v = view; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            if (v.getVisibility() != View.VISIBLE) return v.getVisibility();
        }
        return View.VISIBLE;
    }

    /**
     * Reads, through Robolectric's shadow, which drawable resource the ImageView was given, so an
     * arrow icon can be compared by id.
     */
    private static int arrow(DetailsActivity details, int id) {
        return shadowOf(((ImageView) details.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    /** Places an order on the server (POST as the form does): the order the server holds. */
    private static JsonObject order(String more) throws Exception {
        // The base order runs from Taiyuan to Tangshan. more is spliced in just before the closing
        // brace, after a comma, so it must be non-empty, must not start with a comma, and must
        // hold complete JSON pairs.
        String json = "{\"shipperSubdivisionCode\":\"140105\",\"consigneeSubdivisionCode\":\"130209\",\"shipperAddress\":\"山西省太原市\","
                + "\"shipperDetailAddress\":\"龙城大街1号\",\"consigneeAddress\":\"河北省唐山市\",\"consigneeDetailAddress\":\"港口路2号\","
                + "\"coalBigType\":\"01\",\"coalTypeName\":\"动力煤\",\"orderType\":\"0\",\"coalUnit\":\"1\",\"isTrunk\":\"1\",\"coalUnitName\":\"吨\",\"isTrunkName\":\"元/吨\","
                + "\"coalPrice\":\"800\",\"price\":\"190\",\"transportType\":\"1\",\"lastLoadingTime\":\"2024-07-01 08:00:00\","
                + "\"lastUnloadingTime\":\"2024-07-03 18:00:00\"," + more + "}";
        // Writing to the output stream makes HttpURLConnection send a POST. The body is
        // form-encoded, with the URL-encoded JSON under orderDTO.
        HttpURLConnection c = (HttpURLConnection) new URL(UrlContent.PLACE_ORDER_URL).openConnection();
        c.setDoOutput(true);
        try (OutputStream out = c.getOutputStream()) {
            out.write(("orderDTO=" + URLEncoder.encode(json, "UTF-8")).getBytes(UTF_8));
        }
        try (InputStream in = c.getInputStream()) {
            // Returns the reply's data object, so fields the server fills in (code,
            // mainOrderNumber, unloadingQr) are there for the checks.
            return JsonParser.parseString(new String(in.readAllBytes(), UTF_8)).getAsJsonObject().getAsJsonObject("data");
        }
    }
}
