/*
 * Checks the about screen: the texts it takes from string resources, the version toast on the
 * logo, and the intents behind the website and hotline rows. It also checks that each agreement
 * link opens WebActivity on the right page. agreement follows a link into a started WebActivity,
 * then fetches the loaded URL itself to check that page's content.
 */
package com.lanvalor.wuche_shipper.personal_center.about_us;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import com.lanvalor.wuche_shipper.AppTestBase;
import com.lanvalor.wuche_shipper.R;
import com.lanvalor.wuche_shipper.WebActivity;
import com.lanvalor.wuche_shipper.common.UrlContent;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.URL;

public class AboutUsActivityTest extends AppTestBase {

    @Test
    public void showsItsTextsAndOpensEachLink() throws Exception {
        AboutUsActivity about = start(AboutUsActivity.class, fromLauncher("关于我们", AboutUsActivity.class));
        String website = about.getString(R.string.about_website), hotline = about.getString(R.string.about_hotline);
        assertEquals(about.getString(R.string.app_name), text(about, R.id.tv_appName));
        // The version is compared with a fixed V1.0, here and in the toast text below.
        assertEquals("V1.0", text(about, R.id.tv_versionNumber));
        assertEquals(website, text(about, R.id.tv_url));
        assertEquals(hotline, text(about, R.id.tv_tel));
        assertEquals(about.getString(R.string.about_text), text(about, R.id.tv_text));
        assertEquals(about.getString(R.string.about_text1), text(about, R.id.tv_text1));

        click(about.findViewById(R.id.iv_logo));
        assertEquals("当前版本：V1.0", ShadowToast.getTextOfLatestToast());
        clickText(about, "官方网站");
        // getNextStartedActivity takes the intent off Robolectric's queue, so each tap's intent is
        // read right after that tap.
        Intent site = shadowOf(about).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, site.getAction());
        assertEquals(website, site.getDataString());
        clickText(about, "客服热线");
        Intent dial = shadowOf(about).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:" + hotline, dial.getDataString());
        agreement(about, "《用户协议》", "用户协议", "1");
        agreement(about, "《隐私政策》", "隐私政策", "2");
    }

    private static void agreement(AboutUsActivity about, String link, String title, String page) throws Exception {
        clickText(about, link);
        // The intent the link started is fed into a new WebActivity so that its title and WebView
        // can be checked.
        WebActivity web = start(WebActivity.class, opened(about, WebActivity.class));
        assertEquals(title, text(web, R.id.tv_title));
        String url = shadowOf((WebView) web.findViewById(R.id.webView)).getLastLoadedUrl();
        // The page number is appended to AGREEMENT_URL: "1" for the user agreement, "2" for the
        // privacy policy.
        assertEquals(UrlContent.AGREEMENT_URL + page, url);
        // The URL is really fetched and its body must contain the title, so a wrong page number
        // fails even when the URL has the right form.
        try (InputStream in = new URL(url).openStream()) {
            assertTrue(new String(in.readAllBytes(), UTF_8).contains(title));
        }
    }
}
