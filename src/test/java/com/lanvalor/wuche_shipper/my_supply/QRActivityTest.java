/*
 * Checks the QR enlarge screen. Saving downloads the image at the intent's url to S1007-load.png
 * in the temp dir; it must show a toast, close the dialog and broadcast a media scan for the file.
 * A tap on the background then closes the screen. A download from a missing address toasts 保存失败
 * and leaves the screen open.
 */
package com.lanvalor.wuche_shipper.my_supply;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;

import com.lanvalor.wuche_shipper.AppTestBase;
import com.lanvalor.wuche_shipper.R;
import com.lanvalor.wuche_shipper.common.UrlContent;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.List;

public class QRActivityTest extends AppTestBase {

    @Test
    public void saveDownloadsTheImageAndABackgroundTapCloses() throws Exception {
        // The screen is reached from seeded order S1007's load QR, so the url extra is the one the
        // details screen passes on.
        DetailsActivity details = start(DetailsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), DetailsActivity.class).putExtra("code", "S1007"));
        click(details.findViewById(R.id.cl_loadQR));
        click(details.findViewById(R.id.iv_loadQR));
        QRActivity qr = start(QRActivity.class, opened(details, QRActivity.class));
        File saved = new File(System.getProperty("java.io.tmpdir"), "S1007-load.png");
        // Deletes any file left by an earlier run, so the byte comparison only passes if this save
        // wrote the file.
        saved.delete();
        click(qr.findViewById(R.id.tv_save));
        assertEquals("图片已保存至本地", ShadowToast.getTextOfLatestToast());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // The saved bytes must equal a fresh download from the same url.
        try (InputStream in = new URL(qr.getIntent().getStringExtra("url")).openStream()) {
            assertArrayEquals(in.readAllBytes(), Files.readAllBytes(saved.toPath()));
        }
        List<Intent> broadcasts = shadowOf(qr).getBroadcastIntents();
        // The media scan must be the latest broadcast, and it must point at the saved file.
        Intent scan = broadcasts.get(broadcasts.size() - 1);
        assertEquals(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, scan.getAction());
        assertEquals(Uri.fromFile(saved), scan.getData());
        click(qr.findViewById(R.id.cl_layout));
        assertTrue(qr.isFinishing());
    }

    @Test
    public void aFailedDownloadSaysSo() {
        QRActivity qr = start(QRActivity.class, new Intent(RuntimeEnvironment.getApplication(), QRActivity.class)
                .putExtra("url", UrlContent.BASE_URL + "img-missing.png"));
        click(qr.findViewById(R.id.tv_save));
        assertEquals("保存失败", ShadowToast.getTextOfLatestToast());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(qr.isFinishing());
    }
}
