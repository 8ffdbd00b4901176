package com.xuexiang.xupdate.proxy;

import java.io.File;

/**
 * Stand-in for XUpdate's IUpdateHttpService (com.xuexiang.xupdate), which is not served: only the
 * download that the app calls (MainActivity, through http.OKHttpUpdateHttpService).
 */
public interface IUpdateHttpService {

    void download(String url, String path, String fileName, DownloadCallback callback);

    interface DownloadCallback {
        void onStart();

        void onProgress(float progress, long total);

        void onSuccess(File file);

        void onError(Throwable throwable);
    }
}
