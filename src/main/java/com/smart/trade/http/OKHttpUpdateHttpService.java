/*
 * Implements the update library's download hook: download posts onStart, queues the request on one
 * shared OkHttp client, and streams the body into the target file on OkHttp's callback thread.
 * Start, progress, error and success are each posted back through a main-looper handler.
 */
package com.smart.trade.http;

import android.os.Handler;
import android.os.Looper;

import com.xuexiang.xupdate.proxy.IUpdateHttpService;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Downloads the update apk to path/fileName. Every callback runs on the main thread; progress is
 * the fraction done (0..1) and the total size in bytes.
 */
public class OKHttpUpdateHttpService implements IUpdateHttpService {

    private static final OkHttpClient client = new OkHttpClient();
    private final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public void download(String url, String path, String fileName, DownloadCallback callback) {
        handler.post(callback::onStart);
        client.newCall(new Request.Builder().url(url).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                handler.post(() -> callback.onError(e));
            }

            @Override
            public void onResponse(Call call, Response response) {
                File file = new File(path, fileName);
                // Creates any missing parent folders; the file itself is created when the output
                // stream opens.
                file.getParentFile().mkdirs();
                try (ResponseBody body = response.body(); InputStream in = body.byteStream();
                     OutputStream out = new FileOutputStream(file)) {
                    // A non-2xx status is turned into an IOException, so it reaches onError
                    // through the same catch as a read failure.
                    if (!response.isSuccessful()) {
                        throw new IOException("HTTP " + response.code());
                    }
                    long total = body.contentLength();
                    long done = 0;
                    byte[] buffer = new byte[8192];
                    int len;
                    while ((len = in.read(buffer)) != -1) {
                        out.write(buffer, 0, len);
                        done += len;
                        // Progress is recomputed after each chunk of up to 8192 bytes: for a
                        // 16384-byte body the first full chunk gives 0.5 and the second 1.0. It is
                        // a fresh local on each pass, which lets the posted lambda capture it.
                        float progress = (float) done / total;
                        handler.post(() -> callback.onProgress(progress, total));
                    }
                } catch (IOException e) {
                    // Reusing onFailure posts onError, and the return keeps onSuccess from also
                    // firing.
                    onFailure(call, e);
                    return;
                }
                handler.post(() -> callback.onSuccess(file));
            }
        });
    }
}
