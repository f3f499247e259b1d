/*
 * Drives the order form end to end against the server: each test opens the form from the launcher,
 * fills it through its pickers and sub-screens, places the order and reads the stored order back
 * by its plan number. The public static helpers at the bottom are also used by
 * DefaultSettingActivityTest. Those helpers keep one order of steps: open starts the screen that a
 * click asked for, that screen finishes, and back hands its result to the caller before the caller
 * is read. Each helper that changes a view then settles the main looper, so network answers and
 * toasts are in place before the next assertion.
 */
package com.lanvalor.wuche_shipper.home.send_goods;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.CompoundButton;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.lanvalor.wuche_shipper.AppTestBase;
import com.lanvalor.wuche_shipper.R;
import com.lanvalor.wuche_shipper.WebActivity;
import com.lanvalor.wuche_shipper.common.UrlContent;
import com.lanvalor.wuche_shipper.home.send_goods.default_setting.DefaultSettingActivityTest;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Locale;

public class ReleaseSourceActivityTest extends AppTestBase {

    /**
     * Checks the form's starting units, then fills the form, places the order and compares the
     * stored fields with what the pickers chose. Times are computed from today, so the
     * expectations hold on any day.
     */
    @Test
    public void placesAnOrderFilledThroughThePickers() throws Exception {
        ReleaseSourceActivity form = openForm();
        assertEquals("吨", text(form, R.id.tv_cargoUnit));
        assertEquals("元/吨", text(form, R.id.tv_freightUnit));
        assertEquals("不计", text(form, R.id.tv_reasonableLossUnit));
        assertEquals("公路运输", text(form, R.id.tv_transportType));
        String plan = fill(form);
        assertEquals("山西省太原市小店区龙城大街88号", text(form, R.id.tv_shipperAddress));
        assertEquals("倒运", text(form, R.id.tv_orderType));
        // The distance is whatever the form computed for the route, so the expected value is read
        // from the screen instead of being fixed.
        String km = text(form, R.id.tv_distance).replace("公里", "");
        click(form.findViewById(R.id.btn_placeOrder));
        assertEquals("下单成功", toast());
        assertTrue(form.isFinishing());
        // The form has finished by now, so the order is found on the server by its plan number
        // rather than read from the screen.
        JsonObject o = order(plan);
        // Key and value pairs: even indexes are field names and odd indexes their values.
        // orderType 1 is what the 倒运 pick stores, and the two times are the tomorrow 08:00 and
        // in-three-days 18:00 picks made by fill.
        String[] expected = {"shipperSubdivisionCode", "140105", "consigneeSubdivisionCode", "130209", "consigneeName", "李明",
                "coalBigType", "01", "coalType", "0101", "orderType", "1", "industryCode", "C06", "price", "185", "lineCode", "L001",
                "weight", "30", "coalPrice", "800", "transportType", "1", "limitWastageAmount", "0", "distance", km,
                "lastLoadingTime", day(1) + " 08:00:00", "lastUnloadingTime", day(3) + " 18:00:00"};
        // Each assertion is labelled with the field name, so a failure names the field that
        // differs.
        for (int i = 0; i < expected.length; i += 2) assertEquals(expected[i], expected[i + 1], s(o, expected[i]));
    }

    /**
     * Walks the form's refusals in the order the form checks them: each click of the place button
     * must stop at the next unmet condition until the last one is met.
     */
    @Test
    public void refusesMissingFieldsAndChecksTheConditionalOnes() throws Exception {
        ReleaseSourceActivity form = openForm();
        View place = form.findViewById(R.id.btn_placeOrder);
        click(place);
        // With nothing filled, the route is the first thing refused.
        assertEquals("请选择配送路线", toast());
        String plan = fill(form);
        // An unload time of tomorrow 07:00 is earlier than the tomorrow 08:00 load time set by
        // fill, so it is refused and the earlier end time stays.
        pickTime(form.findViewById(R.id.ll_timeLayout2), 1, 7);
        assertEquals("卸车时间不能小于当前装车时间", toast());
        assertEquals(day(3) + " 18:00:00", text(form, R.id.tv_endTime));
        // Unit 件 takes whole numbers: the quantity is emptied and the freight units follow the unit.
        click(form.findViewById(R.id.tv_cargoUnit));
        pick("件");
        assertEquals("", text(form, R.id.et_cargoNumber));
        assertEquals("元/件", text(form, R.id.tv_freightUnit));
        assertEquals("元/件", text(form, R.id.tv_unitPrice));
        // The quantity was emptied by the unit change, so placing stops at the quantity check.
        click(place);
        assertEquals("请填写货物数量", toast());
        setText(form, R.id.et_cargoNumber, "30");
        // Charging freight per car makes the car count a required field.
        click(form.findViewById(R.id.tv_freightUnit));
        pick("元/车");
        click(place);
        assertEquals("请填写车数", toast());
        setText(form, R.id.et_carNumber, "3");
        // Turning insurance on makes an insured amount required.
        check(form, R.id.sc_switch1, true);
        click(place);
        assertEquals("请选择投保金额", toast());
        click(form.findViewById(R.id.tv_insuredAmount));
        pick("10元/车");
        check(form, R.id.sc_switch3, true);
        // A highest offer of 0 counts as missing once quoting is on.
        setText(form, R.id.et_highestOffer, "0");
        click(place);
        assertEquals("请填写最高价", toast());
        setText(form, R.id.et_highestOffer, "200");
        // The agreement checkbox is the last check, so its refusal comes only after every field
        // passes; the form stays open after any refusal.
        check(form, R.id.checkbox, false);
        click(place);
        assertEquals("请阅读并同意《物流协议》", toast());
        assertFalse(form.isFinishing());
        check(form, R.id.checkbox, true);
        click(place);
        assertEquals("下单成功", toast());
        JsonObject o = order(plan);
        // coalUnit 2 and isTrunk 3 are what the 件 and 元/车 picks stored; coalNumber holds the car
        // count and insuranceFee the 10 of the picked amount.
        String[] expected = {"coalUnit", "2", "weight", "30", "isTrunk", "3", "coalNumber", "3", "isInsure", "1",
                "insuranceFee", "10", "isQuote", "1", "maxPrice", "200"};
        for (int i = 0; i < expected.length; i += 2) assertEquals(expected[i], expected[i + 1], s(o, expected[i]));
    }

    @Test
    public void showsTheSavedDefault() throws Exception {
        ReleaseSourceActivity form = openForm();
        Activity setting = open(form, form.findViewById(R.id.tv_right_text));
        // The nanoTime suffix keeps this remark distinct from any remark saved by an earlier test
        // against the same running server.
        String remark = "默认备注" + System.nanoTime();
        DefaultSettingActivityTest.save(setting, "20", remark);
        back(form, setting);
        for (ReleaseSourceActivity shown : new ReleaseSourceActivity[]{form, openForm()}) {
            // 动力煤 and 800 come from DefaultSettingActivityTest.save, which picks those values on
            // every call.
            assertEquals("动力煤", text(shown, R.id.tv_goodsName));
            assertEquals("20", text(shown, R.id.et_cargoNumber));
            assertEquals("800", text(shown, R.id.et_unitPriceOfGoods));
            assertEquals(remark, text(shown, R.id.et_coalName));
        }
    }

    @Test
    public void upstreamFeeFollowsItsChargingType() {
        ReleaseSourceActivity form = openForm();
        View upstream = form.findViewById(R.id.ll_upstreamCustomerLayout);
        click(upstream);
        assertEquals("请先选择配送路线", toast());
        route(form);
        setText(form, R.id.et_cargoNumber, "");
        click(upstream);
        assertEquals("请先输入货物数量", toast());
        setText(form, R.id.et_cargoNumber, "20");
        pickGoods(form, form.findViewById(R.id.ll_layout1), "煤炭", "焦煤");
        choose(form, upstream, "太原钢铁贸易有限公司"); // 12.5 a unit
        assertEquals("太原钢铁贸易有限公司", text(form, R.id.tv_upstreamCustomer));
        // 12.5 a unit times 20 units gives 250.0; lowering the quantity to 10 gives 125.0 without
        // picking the customer again.
        assertEquals("250.0", text(form, R.id.et_inFee));
        setText(form, R.id.et_cargoNumber, "10");
        assertEquals("125.0", text(form, R.id.et_inFee));
        choose(form, upstream, "唐山港煤炭销售公司"); // 0.35 a unit and kilometre
        // Charging by unit and kilometre: 0.35 times 10 units times the distance, that is 3.5
        // times the kilometres shown.
        double km = Double.parseDouble(text(form, R.id.tv_distance).replace("公里", ""));
        // A distance over 100 shows the route produced a real distance, so the product checked
        // below is not trivially zero.
        assertTrue(km > 100);
        assertEquals(3.5 * km, Double.parseDouble(text(form, R.id.et_inFee)), 0.011);
        choose(form, upstream, "山西焦煤物流有限公司"); // a fixed 5000
        setText(form, R.id.et_cargoNumber, "30");
        // The fixed fee stays 5000.0 after the quantity changes to 30.
        assertEquals("5000.0", text(form, R.id.et_inFee));
    }

    @Test
    public void ocrFillsTheFormFromAPickedImage() throws Exception {
        ReleaseSourceActivity form = openForm();
        ocr(form, "模糊的图片");
        assertEquals("未识别到订单信息", toast());
        assertEquals("", text(form, R.id.tv_shipperName));
        ocr(form, "shipperName=孙立平\nshipperPhone=13800000001\nshipperSubdivisionCode=140214\nshipperAddress=山西省大同市云冈区\n"
                + "shipperDetailAddress=云冈路1号\nconsigneeName=钱海燕\nconsigneePhone=13800000002\nconsigneeSubdivisionCode=130302\n"
                + "consigneeAddress=河北省秦皇岛市海港区\nconsigneeDetailAddress=东港路2号\ncoalBigType=01\ncoalBigTypeName=煤炭\n"
                + "coalType=0102\ncoalTypeName=焦煤\ncoalUnit=1\ncoalUnitName=吨\nweight=33.50\ncoalPrice=760\nprice=165\n"
                + "isTrunk=1\nisTrunkName=元/吨\nlimitWastageType=1\nlimitWastageTypeName=吨\nlimitWastageAmount=2\n"
                + "lastLoadingTime=2030-01-02 08:00:00\nlastUnloadingTime=2030-01-03 18:00:00\n");
        assertEquals("孙立平", text(form, R.id.tv_shipperName));
        assertEquals("山西省大同市云冈区云冈路1号", text(form, R.id.tv_shipperAddress));
        assertEquals("钱海燕", text(form, R.id.tv_consigneeName));
        assertEquals("焦煤", text(form, R.id.tv_goodsName));
        // 33.50 is shown as 33.5, so the weight goes through a number on its way to the field.
        assertEquals("33.5", text(form, R.id.et_cargoNumber));
        assertEquals("760", text(form, R.id.et_unitPriceOfGoods));
        assertEquals("2", text(form, R.id.et_reasonableLoss));
        // Loss type 1 (吨) leaves the loss field editable.
        assertTrue(form.findViewById(R.id.et_reasonableLoss).isEnabled());
        assertEquals("165", text(form, R.id.et_freightUnitPrice));
        assertEquals("2030-01-02 08:00:00", text(form, R.id.tv_startTime));
        assertTrue(text(form, R.id.tv_distance).endsWith("公里"));
        // Route and goods are in the order now: the first refusal is the order type.
        click(form.findViewById(R.id.btn_placeOrder));
        assertEquals("请选择订单类型", toast());
    }

    @Test
    public void fillsTheFormFromItsOtherScreens() throws Exception {
        ReleaseSourceActivity earlier = openForm();
        fill(earlier);
        click(earlier.findViewById(R.id.btn_placeOrder));
        ReleaseSourceActivity form = openForm();
        Activity shipments = open(form, form.findViewById(R.id.tv_frequentShipments));
        // Each order placed by fill has the same route and goods, so row 0 shows those fields
        // whichever earlier order it is.
        click(row(shipments.findViewById(R.id.recyclerView), 0));
        back(form, shipments);
        assertEquals("王建华", text(form, R.id.tv_shipperName));
        assertEquals("河北省唐山市曹妃甸区曹妃甸港区煤码头", text(form, R.id.tv_consigneeAddress));
        assertEquals("30", text(form, R.id.et_cargoNumber));
        assertEquals("倒运", text(form, R.id.tv_orderType));
        assertEquals(day(1) + " 08:00:00", text(form, R.id.tv_startTime));
        // Picking a route entry replaces both ends of the route, not just one.
        choose(form, form.findViewById(R.id.tv_commentSit), "马俊杰 → 吴雪梅");
        assertEquals("马俊杰", text(form, R.id.tv_shipperName));
        assertEquals("陕西省榆林市榆阳区榆阳工业园区3号", text(form, R.id.tv_shipperAddress));
        assertEquals("天津市滨海新区临港经济区渤海十路", text(form, R.id.tv_consigneeAddress));

        // The delete icon is visible while something is designated; clicking it at the end clears
        // the designation and hides the icon again.
        View driver = form.findViewById(R.id.ll_designatedDriver), delete = form.findViewById(R.id.iv_delete);
        choose(form, driver, "王海涛");
        assertEquals("王海涛", text(form, R.id.tv_designatedDriver));
        assertEquals(View.VISIBLE, delete.getVisibility());
        Activity drivers = open(form, driver);
        // The driver screen shows the current pick. Switching to the 车队 tab and tapping row 1
        // replaces the driver with a fleet.
        assertEquals("当前指定：王海涛", text(drivers, R.id.tv_current));
        clickText(drivers, "车队");
        click(row(drivers.findViewById(R.id.recyclerView), 1));
        back(form, drivers);
        assertEquals("晋通运输车队", text(form, R.id.tv_designatedDriver));

        View carType = form.findViewById(R.id.tv_carType);
        Activity cars = open(form, carType);
        // The joined text lists the tags in the reverse of the order they were tapped here.
        for (String tag : new String[]{"矿石运输", "重型自卸货车", "重型半挂牵引车"}) clickText(cars, tag);
        click(cars.findViewById(R.id.btn_determine));
        back(form, cars);
        assertEquals("重型半挂牵引车,重型自卸货车,矿石运输", text(form, R.id.tv_carType));
        // Reopening shows the saved tags as selected; tapping one again deselects it and drops it
        // from the text.
        cars = open(form, carType);
        assertTrue(withText(cars.getWindow().getDecorView(), "矿石运输").get(0).isSelected());
        clickText(cars, "重型半挂牵引车");
        click(cars.findViewById(R.id.btn_determine));
        back(form, cars);
        assertEquals("重型自卸货车,矿石运输", text(form, R.id.tv_carType));

        WebActivity web = (WebActivity) open(form, form.findViewById(R.id.tv_agreement));
        assertEquals("物流协议", text(web, R.id.tv_title));
        assertEquals(UrlContent.AGREEMENT_URL + "10", shadowOf((WebView) web.findViewById(R.id.webView)).getLastLoadedUrl());
        click(form.findViewById(R.id.tv_ocr));
        // The template entry in the OCR popup opens an image viewer holding only the template
        // address, on its first page.
        Activity pager = open(form, popup().getContentView().findViewById(R.id.tv_template));
        assertEquals(Arrays.asList(UrlContent.OCR_TEMPLATE_URL), pager.getIntent().getSerializableExtra("imageList"));
        ViewPager viewPager = pager.findViewById(R.id.viewPager);
        assertEquals(1, viewPager.getAdapter().getCount());
        assertEquals(0, viewPager.getCurrentItem());

        // A fresh plan number keeps order(plan) from matching the order placed by the earlier
        // form.
        String plan = "JH" + System.nanoTime();
        setText(form, R.id.et_planNo, plan);
        check(form, R.id.checkbox, true);
        click(form.findViewById(R.id.btn_placeOrder));
        assertEquals("下单成功", toast());
        JsonObject o = order(plan);
        // isTeam 1 and pushTarget T02 come from the fleet picked on the 车队 tab, which replaced the
        // earlier driver.
        String[] expected = {"shipperName", "马俊杰", "consigneeSubdivisionCode", "120116", "coalType", "0101", "weight", "30",
                "orderType", "1", "price", "185", "isTeam", "1", "pushTarget", "T02", "pushVehicleUse", "重型自卸货车,矿石运输"};
        for (int i = 0; i < expected.length; i += 2) assertEquals(expected[i], expected[i + 1], s(o, expected[i]));
        click(delete);
        assertEquals("", text(form, R.id.tv_designatedDriver));
        assertEquals(View.GONE, delete.getVisibility());
    }

    // ---- driving helpers, shared with DefaultSettingActivityTest ----

    /** The form as the launcher opens it. */
    public static ReleaseSourceActivity openForm() {
        // fromLauncher asserts that the launcher's row leads here and returns that Intent, so the
        // form starts with the extras a user's tap would give it.
        return start(ReleaseSourceActivity.class, fromLauncher("发布货源", ReleaseSourceActivity.class));
    }

    /** Clicks the view and starts the screen it asked for with the Intent it sent. */
    public static Activity open(Activity caller, View view) {
        click(view);
        // If the click started nothing, intent is null and the next line fails the test.
        Intent intent = shadowOf(caller).getNextStartedActivity();
        try {
            // The screen named in the Intent is started with that same Intent, so its extras reach
            // the new screen.
            return start(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Hands the finished screen's result to its caller. */
    public static void back(Activity caller, Activity callee) {
        assertTrue(callee.isFinishing());
        // The result is matched to its request by the callee's own Intent, and the settle lets any
        // request triggered by the result finish.
        shadowOf(caller).receiveResult(callee.getIntent(), shadowOf(callee).getResultCode(), shadowOf(callee).getResultIntent());
        settle();
    }

    /** Opens the list screen behind the row, taps the entry showing this text and brings the pick back. */
    public static void choose(Activity caller, View row, String text) {
        Activity list = open(caller, row);
        RecyclerView recyclerView = list.findViewById(R.id.recyclerView);
        // The list is laid out before searching, because withText only sees the row views that
        // exist after layout.
        layout(recyclerView);
        // The first shown match is tapped; a text that is not shown fails with an index error.
        click(withText(recyclerView, text).get(0));
        back(caller, list);
    }

    /** Picks goods level by level in 选择货物名称. */
    public static void pickGoods(Activity caller, View row, String... names) {
        Activity goods = open(caller, row);
        RecyclerView recyclerView = goods.findViewById(R.id.recyclerView);
        for (String name : names) {
            // Laid out again before each level, since tapping a name changes the rows the list
            // shows.
            layout(recyclerView);
            click(withText(recyclerView, name).get(0));
        }
        click(goods.findViewById(R.id.btn_determine));
        back(caller, goods);
    }

    public static void setText(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
        settle();
    }

    public static String toast() {
        // Returns the latest toast of the whole test, so a step that shows none leaves an earlier
        // toast here.
        return ShadowToast.getTextOfLatestToast();
    }

    public static PopupWindow popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    private static void layout(View view) {
        // An exact 1080 by 1920 measure gives the list a size, so it creates and binds rows.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
    }

    public static void check(Activity activity, int id, boolean checked) {
        ((CompoundButton) activity.findViewById(id)).setChecked(checked);
        settle();
    }

    /** Picks the entry with this text from the picker dialog shown last. */
    public static void pick(String text) {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // The entry text must match exactly; otherwise the assertion below names the text that was
        // not found.
        int index = Arrays.asList(shadowOf(dialog).getItems()).indexOf(text);
        assertTrue(text, index >= 0);
        shadowOf(dialog).clickOnItem(index);
        settle();
    }

    /** Picks a day from today and an hour in the date, then time dialogs the row opens. */
    private static void pickTime(View row, int days, int hour) {
        // The row opens a date dialog; confirming it opens the time dialog, which is then the
        // latest dialog.
        click(row);
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, days);
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Calendar months start at 0, the same as DatePickerDialog expects, so the month passes
        // through unchanged.
        date.updateDate(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
        click(date.getButton(DialogInterface.BUTTON_POSITIVE));
        TimePickerDialog time = (TimePickerDialog) ShadowDialog.getLatestDialog();
        // Minutes are 0, so each pick lands on the hour, matching the HH:00:00 times the tests
        // expect.
        time.updateTime(hour, 0);
        click(time.getButton(DialogInterface.BUTTON_POSITIVE));
    }

    public static String day(int days) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, days);
        // Uses the same day arithmetic as pickTime, so day(1) matches a time picked with days 1
        // even across a month end.
        return new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(c.getTime());
    }

    private static void route(ReleaseSourceActivity form) {
        // Adds a route through the add-route screen: both parties, a region picked from the
        // dialog, and a detail line. Other tests expect exactly these names and addresses.
        Activity route = open(form, form.findViewById(R.id.rl_addRoute));
        setText(route, R.id.et_shipperName, "王建华");
        setText(route, R.id.et_shipperPhone, "13835100001");
        click(route.findViewById(R.id.tv_shipperAddress));
        pick("山西省太原市小店区");
        setText(route, R.id.et_shipperDetailAddress, "龙城大街88号");
        setText(route, R.id.et_consigneeName, "李明");
        setText(route, R.id.et_consigneePhone, "13931500001");
        click(route.findViewById(R.id.tv_consigneeAddress));
        pick("河北省唐山市曹妃甸区");
        setText(route, R.id.et_consigneeDetailAddress, "曹妃甸港区煤码头");
        click(route.findViewById(R.id.btn_determine));
        back(form, route);
    }

    /** Fills every field an order needs through its pickers; returns the order's own plan number. */
    public static String fill(ReleaseSourceActivity form) {
        // The route comes first, because the upstream row refuses to open without one.
        route(form);
        pickGoods(form, form.findViewById(R.id.ll_layout1), "煤炭", "动力煤");
        click(form.findViewById(R.id.ll_orderType));
        pick("倒运");
        choose(form, form.findViewById(R.id.ll_layout), "煤炭开采和洗选业");
        choose(form, form.findViewById(R.id.ll_price), "运价185元");
        setText(form, R.id.et_cargoNumber, "30");
        setText(form, R.id.et_unitPriceOfGoods, "800");
        // Loads tomorrow at 08:00 and unloads in three days at 18:00;
        // placesAnOrderFilledThroughThePickers compares against these.
        pickTime(form.findViewById(R.id.ll_timeLayout1), 1, 8);
        pickTime(form.findViewById(R.id.ll_timeLayout2), 3, 18);
        // nanoTime gives each order its own plan number, so order(plan) can tell this order apart
        // from every other order placed while the server runs.
        String plan = "JH" + System.nanoTime();
        setText(form, R.id.et_planNo, plan);
        check(form, R.id.checkbox, true);
        return plan;
    }

    /** Picks an image holding these lines, uploads it and confirms it in the popup. */
    private static void ocr(ReleaseSourceActivity form, String lines) throws Exception {
        click(form.findViewById(R.id.tv_ocr));
        click(popup().getContentView().findViewById(R.id.tv_album));
        Intent pickImage = shadowOf(form).getNextStartedActivity();
        // The album entry asks for content with ACTION_GET_CONTENT, and the test answers it below
        // with a file URI.
        assertEquals(Intent.ACTION_GET_CONTENT, pickImage.getAction());
        // The temp file has a .png name but holds plain text; deleteOnExit removes it when the JVM
        // ends.
        File image = File.createTempFile("ocr", ".png");
        image.deleteOnExit();
        Files.write(image.toPath(), lines.getBytes(StandardCharsets.UTF_8));
        shadowOf(form).receiveResult(pickImage, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(image)));
        settle();
        // After the upload settles the popup must be showing; confirming it applies what was
        // recognized.
        assertTrue(popup().isShowing());
        click(popup().getContentView().findViewById(R.id.tv_confirm));
    }

    /** The placed order with this plan number, read back from the server. */
    public static JsonObject order(String plan) throws Exception {
        // Searches the data.records of the supply list envelope for a matching planNo; if none
        // matches, the failure message names the plan.
        for (JsonElement e : get(UrlContent.SUPPLY_LIST_URL).getAsJsonObject("data").getAsJsonArray("records")) {
            if (plan.equals(s(e.getAsJsonObject(), "planNo"))) return e.getAsJsonObject();
        }
        throw new AssertionError("no order " + plan);
    }

    public static String s(JsonObject o, String key) {
        // Missing keys and JSON nulls both read as an empty string, so an absent field equals an
        // expected "".
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
    }
}
