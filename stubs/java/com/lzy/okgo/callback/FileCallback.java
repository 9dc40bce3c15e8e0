package com.lzy.okgo.callback;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Part of the OkGo stand-in: saves the reply body as a file in the temporary folder (the app's cache
 * folder on Android), named by the last part of the address.
 */
public abstract class FileCallback extends AbsCallback<File> {
    @Override
    public File convertResponse(okhttp3.Response response) throws Throwable {
        String name = response.request().url().pathSegments().get(response.request().url().pathSize() - 1);
        File file = new File(System.getProperty("java.io.tmpdir"), name.isEmpty() ? "download" : name);
        try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
            }
        }
        return file;
    }
}
