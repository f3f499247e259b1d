package com.lanvalor.wuche_shipper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lanvalor.wuche_shipper.common.UrlContent;
import com.lzy.okgo.OkGo;
import com.xu.xbase.bases.BaseModelImpl;

import okhttp3.OkHttpClient;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/** Shared driving of screens against the backend stand-in (started once per JVM). */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    @Before
    public void startBackend() {
        backend.BackendServer.start();
        // Points every address at the server again: a test may have pointed one at a missing path.
        UrlContent.init();
    }

    /** An address on the server that answers 404, so that a request sent to it fails. */
    protected static String missing() {
        return UrlContent.BASE_URL + "missing";
    }

    /** Pulls the screen's list down and settles: its answer, or its failure, stops the spinner. */
    protected static void pull(Activity screen) {
        SwipeRefreshLayout swipe = screen.findViewById(R.id.swipe_layout);
        swipe.setRefreshing(true);
        ReflectionHelpers.<SwipeRefreshLayout.OnRefreshListener>getField(swipe, "mListener").onRefresh();
        settle();
        assertFalse(swipe.isRefreshing());
    }

    /** Binding row 9 asks for page 2, which fails; with every address back, row 9 shown again asks for it again. */
    protected static void failPageTwoThenShowRowNineAgain(Activity screen, Runnable breakTheAddress) {
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        breakTheAddress.run();
        row(list, 9);
        UrlContent.init();
        list.getAdapter().notifyItemChanged(9);
        row(list, 9);
    }

    /** Runs the main looper until no OkHttp call is under way and nothing is left queued. */
    protected static void settle() {
        long end = System.currentTimeMillis() + 10000;
        int quiet = 0;
        while (quiet < 3 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            quiet = requestUnderWay() ? 0 : quiet + 1;
            try {
                Thread.sleep(15);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A call counts as running from enqueue until its callback has returned (it posts to the main looper). */
    private static boolean requestUnderWay() {
        try {
            Field client = BaseModelImpl.class.getDeclaredField("CLIENT");
            client.setAccessible(true);
            return ((OkHttpClient) client.get(null)).dispatcher().runningCallsCount()
                    + OkGo.CLIENT.dispatcher().runningCallsCount() > 0;
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    protected static <T extends Activity> T start(Class<T> screen, Intent intent) {
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        settle();
        return activity;
    }

    /** Taps the launcher's row with this text: the Intent it started, which must be for this screen. */
    protected static Intent fromLauncher(String row, Class<? extends Activity> screen) {
        MainActivity main = start(MainActivity.class, null);
        ListView list = main.findViewById(R.id.lv_main);
        TextView item = withText(list, row).get(0);
        int position = list.getPositionForView(item);
        list.performItemClick(item, position, list.getItemIdAtPosition(position));
        return opened(main, screen);
    }

    /** The Intent this screen started last, which must be for the given screen. */
    protected static Intent opened(Activity caller, Class<? extends Activity> screen) {
        Intent intent = shadowOf(caller).getNextStartedActivity();
        assertEquals(screen.getName(), intent == null ? null : intent.getComponent().getClassName());
        return intent;
    }

    /** Lays the list out showing this row (binding it may ask for the next page), settles, lays it out again: the row. */
    protected static View row(RecyclerView list, int position) {
        for (int pass = 0; pass < 2; pass++) {
            settle();
            list.scrollToPosition(position);
            list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 720, 1280);
        }
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The shown views whose text is exactly this text. */
    protected static List<TextView> withText(View root, String text) {
        List<TextView> found = new ArrayList<>();
        collect(root, text, found);
        return found;
    }

    private static void collect(View view, String text, List<TextView> found) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            found.add((TextView) view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), text, found);
            }
        }
    }

    /** Clicks the one shown view with this text (or its clickable parent) and settles. */
    protected static void clickText(Activity activity, String text) {
        List<TextView> found = withText(activity.getWindow().getDecorView(), text);
        if (found.size() != 1) {
            throw new AssertionError(found.size() + " views show " + text);
        }
        click(found.get(0));
    }

    protected static void click(View view) {
        View target = view;
        while (!target.isClickable() && target.getParent() instanceof View) {
            target = (View) target.getParent();
        }
        target.performClick();
        settle();
    }

    protected static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Reads the server's state back: GET on one of UrlContent's addresses, the whole envelope. */
    protected static JsonObject get(String url) throws Exception {
        try (InputStream in = new URL(url).openStream()) {
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }
}
