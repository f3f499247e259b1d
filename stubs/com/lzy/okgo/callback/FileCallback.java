package com.lzy.okgo.callback;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;

/**
 * Stand-in for OkGo's FileCallback: saves the body as a file named after the URL's last path
 * segment, in java.io.tmpdir (on Android the app's cache folder).
 */
public abstract class FileCallback extends Callback<File> {
    @Override
    public File convertResponse(okhttp3.Response response) throws Exception {
        List<String> segments = response.request().url().pathSegments();
        String name = segments.get(segments.size() - 1);
        File file = new File(System.getProperty("java.io.tmpdir"), name.isEmpty() ? "download" : name);
        try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
        }
        return file;
    }
}
