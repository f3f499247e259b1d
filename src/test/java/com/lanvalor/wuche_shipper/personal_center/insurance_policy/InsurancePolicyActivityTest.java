/*
 * Checks the insurance policy list: paging, opening a policy's PDF, recovery after failed loads,
 * and the search form whose filters come back as an activity result. Expected rows come from
 * INSURED_LIST_URL, fetched page by page without filters, and are compared with the adapter by
 * policyNo. search runs one round trip to InsurancePolicySearchActivity by hand: it starts the
 * form from the intent the list sent, fills it, leaves it, and delivers the form's result to the
 * list. pick drives the date dialog and then the time dialog of one time field.
 */
package com.lanvalor.wuche_shipper.personal_center.insurance_policy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.lanvalor.wuche_shipper.AppTestBase;
import com.lanvalor.wuche_shipper.R;
import com.lanvalor.wuche_shipper.common.UrlContent;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.Consumer;

public class InsurancePolicyActivityTest extends AppTestBase {

    /** The server's policies without filters, pages 1..pages. */
    private static List<JsonObject> records(int pages) throws Exception {
        List<JsonObject> records = new ArrayList<>();
        for (int page = 1; page <= pages; page++) {
            for (JsonElement e : get(UrlContent.INSURED_LIST_URL + "?pageNum=" + page).getAsJsonObject("data").getAsJsonArray("records")) {
                records.add(e.getAsJsonObject());
            }
        }
        return records;
    }

    /**
     * Reduces records to their policyNo in order, the same key shown() takes from the adapter.
     */
    private static List<String> numbers(List<JsonObject> records) {
        List<String> numbers = new ArrayList<>();
        for (JsonObject r : records) numbers.add(r.get("policyNo").getAsString());
        return numbers;
    }

    private static List<String> shown(RecyclerView list) {
        List<String> numbers = new ArrayList<>();
        for (InsurancePolicyBean.RecordsBean r : ((InsurancePolicyAdapter) list.getAdapter()).getData()) {
            numbers.add(r.getPolicyNo());
        }
        return numbers;
    }

    /**
     * Every test starts the list from the launcher in the same way, and the first assertions show
     * that page 1 is loaded on start.
     */
    private static InsurancePolicyActivity open() {
        return start(InsurancePolicyActivity.class, fromLauncher("保单列表", InsurancePolicyActivity.class));
    }

    /** From the search icon: fills the form, leaves it by this view and hands its result back. */
    private static void search(InsurancePolicyActivity policies, int leaveBy, Consumer<InsurancePolicySearchActivity> form) {
        // The form is started from the very intent the list sent, because receiveResult needs that
        // intent later to find the request it answers.
        click(policies.findViewById(R.id.iv_right_image));
        Intent intent = opened(policies, InsurancePolicySearchActivity.class);
        InsurancePolicySearchActivity search = start(InsurancePolicySearchActivity.class, intent);
        form.accept(search);
        // leaveBy closes the form: btn_search applies it and iv_back leaves it, and either way the
        // form must finish.
        click(search.findViewById(leaveBy));
        assertTrue(search.isFinishing());
        // Robolectric does not hand a finished activity's result to its caller by itself, so the
        // form's result code and intent are passed to the list here.
        shadowOf(policies).receiveResult(intent, shadowOf(search).getResultCode(), shadowOf(search).getResultIntent());
        settle();
    }

    /** Taps the time field and confirms this date, then this time, in the picker's dialogs. */
    private static void pick(InsurancePolicySearchActivity search, int field, int year, int month, int day, int hour) {
        click(search.findViewById(field));
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePickerDialog months are zero-based, so June is passed as 5. The minutes are set to 0
        // below.
        date.updateDate(year, month - 1, day);
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
        // The latest dialog must be a TimePickerDialog once the date is confirmed; otherwise the
        // cast throws.
        TimePickerDialog time = (TimePickerDialog) ShadowDialog.getLatestDialog();
        time.updateTime(hour, 0);
        time.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
    }

    @Test
    public void listsLoadsMoreAndOpensOnlyPoliciesWithAPdf() throws Exception {
        InsurancePolicyActivity policies = open();
        RecyclerView list = policies.findViewById(R.id.recyclerView);
        // The first page matches the unfiltered page 1, and binding row 9 adds page 2.
        assertEquals(numbers(records(1)), shown(list));
        row(list, 9);
        List<JsonObject> all = records(2);
        assertEquals(numbers(all), shown(list));

        // withPdf scans back from the last record to the last one with a non-empty openInsurePDF,
        // and without scans forward to the first one with an empty value. If either kind is
        // absent, the index runs off the list and the test throws.
        int withPdf = all.size() - 1, without = 0;
        while (all.get(withPdf).get("openInsurePDF").getAsString().isEmpty()) withPdf--;
        while (!all.get(without).get("openInsurePDF").getAsString().isEmpty()) without++;
        // The row shows the policyNo after a fixed label.
        View row = row(list, withPdf);
        assertEquals("保单号：" + all.get(withPdf).get("policyNo").getAsString(),
                ((TextView) row.findViewById(R.id.tv_policyNo)).getText().toString());
        // A row with a PDF opens its openInsurePDF address with ACTION_VIEW.
        click(row);
        Intent pdf = shadowOf(policies).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, pdf.getAction());
        assertEquals(all.get(withPdf).get("openInsurePDF").getAsString(), pdf.getDataString());

        // A row without a PDF only shows a toast. The PDF intent was already taken off the queue,
        // so null here means no new activity started.
        click(row(list, without));
        assertEquals("保单详情无法查看", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(policies).getNextStartedActivity());
    }

    @Test
    public void afterAFailedLoadAPullShowsTheListAndAFailedPageIsAskedForAgain() throws Exception {
        // The first load is pointed at missing() and must fail with the 404 text.
        UrlContent.INSURED_LIST_URL = missing();
        InsurancePolicyActivity policies = open();
        assertEquals("请求失败：HTTP 404", ShadowToast.getTextOfLatestToast());
        RecyclerView list = policies.findViewById(R.id.recyclerView);
        // After UrlContent.init(), a pull must bring page 1.
        UrlContent.init();
        pull(policies);
        assertEquals(numbers(records(1)), shown(list));

        // The list must end with both pages, so the failed page 2 was requested again.
        UrlContent.INSURED_LIST_URL = missing();
        pull(policies);
        failPageTwoThenShowRowNineAgain(policies, () -> UrlContent.INSURED_LIST_URL = missing());
        assertEquals(numbers(records(2)), shown(list));
    }

    @Test
    public void searchFiltersReachTheServerAndRefreshClearsThem() throws Exception {
        InsurancePolicyActivity policies = open();
        RecyclerView list = policies.findViewById(R.id.recyclerView);
        // Applies filters on goods and driver text plus a creation-time range from 2024-06-01
        // 00:00 to 2024-06-12 23:00, using btn_search.
        search(policies, R.id.btn_search, search -> {
            ((EditText) search.findViewById(R.id.et_shipmentInfo)).setText("动力煤");
            ((EditText) search.findViewById(R.id.et_driverInfo)).setText("王建华");
            pick(search, R.id.tv_gmtCreatedStart, 2024, 6, 1, 0);
            pick(search, R.id.tv_gmtCreatedEnd, 2024, 6, 12, 23);
            // The picked date and hour show as yyyy-MM-dd HH:mm:ss, with minutes and seconds at
            // zero.
            assertEquals("2024-06-01 00:00:00", text(search, R.id.tv_gmtCreatedStart));
            assertEquals("2024-06-12 23:00:00", text(search, R.id.tv_gmtCreatedEnd));
        });
        // The combined filters leave exactly one policy.
        assertEquals(Collections.singletonList("PC2024060400006"), shown(list));

        // iv_refresh drops the filters and reloads the unfiltered page 1.
        click(policies.findViewById(R.id.iv_refresh));
        assertEquals(numbers(records(1)), shown(list));
    }

    @Test
    public void loadMoreKeepsTheSearchAndLeavingTheSearchKeepsTheList() throws Exception {
        InsurancePolicyActivity policies = open();
        RecyclerView list = policies.findViewById(R.id.recyclerView);
        // A policy number typed into a form that is left by iv_back is not applied: the list stays
        // the unfiltered page 1.
        search(policies, R.id.iv_back, search -> ((EditText) search.findViewById(R.id.et_policyNo)).setText("PC2024051600001"));
        assertEquals(numbers(records(1)), shown(list));

        // This search applies only a start time of 2024-05-17 00:00, and the policy number from
        // the abandoned form must not come back with it.
        search(policies, R.id.btn_search, search -> pick(search, R.id.tv_gmtCreatedStart, 2024, 5, 17, 0));
        // Loading more must keep the time filter: the expected list is the unfiltered two pages
        // minus PC2024051600001, the one policy the start time excludes.
        row(list, 9);
        List<String> expected = numbers(records(2));
        expected.remove("PC2024051600001");
        assertEquals(expected, shown(list));
    }
}
