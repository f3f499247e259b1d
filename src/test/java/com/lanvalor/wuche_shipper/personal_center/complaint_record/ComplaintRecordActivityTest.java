/*
 * Checks the complaint list's two tabs, its paging, its refresh and its recovery after failed
 * loads. Each check compares the adapter's rows with the same pages fetched straight from
 * COMPLAINT_RECORD_URL. records gathers the expected rows page by page for one tab. descs and
 * shown reduce the expected and shown rows to abnormalDesc strings, and pageToTheEnd compares them
 * for the first page and again after one load-more. abnormalFrom 0 is the tab shown first, and 1
 * is 投诉我的.
 */
package com.lanvalor.wuche_shipper.personal_center.complaint_record;

import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.lanvalor.wuche_shipper.AppTestBase;
import com.lanvalor.wuche_shipper.R;
import com.lanvalor.wuche_shipper.common.UrlContent;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

public class ComplaintRecordActivityTest extends AppTestBase {

    /** The server's complaints of this tab, pages 1..pages. */
    private static List<JsonObject> records(int from, int pages) throws Exception {
        List<JsonObject> records = new ArrayList<>();
        for (int page = 1; page <= pages; page++) {
            // Each page is a separate GET with abnormalFrom and pageNum in the query; page 1's
            // records come before page 2's, the order in which the screen appends them.
            for (JsonElement e : get(UrlContent.COMPLAINT_RECORD_URL + "?abnormalFrom=" + from + "&pageNum=" + page)
                    .getAsJsonObject("data").getAsJsonArray("records")) {
                records.add(e.getAsJsonObject());
            }
        }
        return records;
    }

    /**
     * Reduces each record to its abnormalDesc, the same field shown() reads from the adapter, so
     * both sides compare as lists of strings.
     */
    private static List<String> descs(List<JsonObject> records) {
        List<String> descs = new ArrayList<>();
        for (JsonObject r : records) descs.add(r.get("abnormalDesc").getAsString());
        return descs;
    }

    /**
     * Reads the adapter's whole data list in adapter order, including rows that are not laid out
     * yet.
     */
    private static List<String> shown(RecyclerView list) {
        List<String> descs = new ArrayList<>();
        for (ComplaintRecordBean.RecordsBean r : ((ComplaintRecordAdapter) list.getAdapter()).getData()) {
            descs.add(r.getAbnormalDesc());
        }
        return descs;
    }

    /** Shows page 1, then binds its last row so the next page loads. */
    private static void pageToTheEnd(RecyclerView list, int from) throws Exception {
        assertEquals(descs(records(from, 1)), shown(list));
        row(list, 9);
        assertEquals(descs(records(from, 2)), shown(list));
    }

    @Test
    public void bothTabsPageToTheEndAndATapOpensTheComplaint() throws Exception {
        ComplaintRecordActivity complaints = start(ComplaintRecordActivity.class,
                fromLauncher("投诉记录", ComplaintRecordActivity.class));
        RecyclerView list = complaints.findViewById(R.id.recyclerView);
        pageToTheEnd(list, 0);
        // Switching to 投诉我的 must reset the list to that tab's page 1 instead of appending to the
        // first tab's rows.
        clickText(complaints, "投诉我的");
        pageToTheEnd(list, 1);

        // The last record of the second tab's two pages is tapped; row both binds that position
        // and returns its view.
        List<JsonObject> all = records(1, 2);
        click(row(list, all.size() - 1));
        ComplaintDetailsActivity details = start(ComplaintDetailsActivity.class,
                opened(complaints, ComplaintDetailsActivity.class));
        // Each field on the details screen is the record's value after a fixed Chinese label.
        JsonObject last = all.get(all.size() - 1);
        assertEquals("运单号：" + last.get("orderDetailNumber").getAsString(), text(details, R.id.tv_orderDetailNumber));
        assertEquals("投诉类型：" + last.get("abnormalTypeName").getAsString(), text(details, R.id.tv_abnormalTypeName));
        assertEquals("处理状态：" + last.get("statusName").getAsString(), text(details, R.id.tv_statusName));
        assertEquals("投诉时间：" + last.get("gmtCreated").getAsString(), text(details, R.id.tv_gmtCreated));
        assertEquals("投诉内容：" + last.get("abnormalDesc").getAsString(), text(details, R.id.tv_abnormalDesc));
    }

    @Test
    public void refreshStartsAgainFromPageOne() throws Exception {
        ComplaintRecordActivity complaints = start(ComplaintRecordActivity.class,
                fromLauncher("投诉记录", ComplaintRecordActivity.class));
        RecyclerView list = complaints.findViewById(R.id.recyclerView);
        pageToTheEnd(list, 0);
        // onRefresh() is called on the activity itself. The second pageToTheEnd then shows that
        // page 1 replaced both loaded pages and that paging starts again at page 2.
        complaints.onRefresh();
        settle();
        pageToTheEnd(list, 0);
    }

    @Test
    public void afterAFailedLoadAPullShowsTheListAndAFailedPageIsAskedForAgain() throws Exception {
        // The first load is pointed at missing() and must fail with the 404 text.
        UrlContent.COMPLAINT_RECORD_URL = missing();
        ComplaintRecordActivity complaints = start(ComplaintRecordActivity.class,
                fromLauncher("投诉记录", ComplaintRecordActivity.class));
        assertEquals("请求失败：HTTP 404", ShadowToast.getTextOfLatestToast());
        RecyclerView list = complaints.findViewById(R.id.recyclerView);
        // After UrlContent.init(), the next pull is expected to bring page 1.
        UrlContent.init();
        pull(complaints);
        assertEquals(descs(records(0, 1)), shown(list));

        // The list must end holding both pages, so the page whose load failed was asked for again
        // rather than skipped.
        UrlContent.COMPLAINT_RECORD_URL = missing();
        pull(complaints);
        failPageTwoThenShowRowNineAgain(complaints, () -> UrlContent.COMPLAINT_RECORD_URL = missing());
        assertEquals(descs(records(0, 2)), shown(list));
    }
}
