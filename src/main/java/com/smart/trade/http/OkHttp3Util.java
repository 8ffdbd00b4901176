package com.smart.trade.http;

import android.os.Handler;
import android.os.Looper;

import com.smart.trade.BaseApplication;
import com.smart.trade.utils.SPUtils;

import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Posts that bypass Retrofit (file upload, withdrawal). All share one client that sends the stored
 * login token in the header "token". The callback runs on the main thread with the HTTP status and
 * the raw body; a transport failure gives status 0 and a body with code -2.
 */
public class OkHttp3Util {

    private static final OkHttpClient client = new OkHttpClient.Builder().addInterceptor(chain ->
            chain.proceed(chain.request().newBuilder()
                    .header("token", SPUtils.getString(BaseApplication.getInstance(), "token", "")).build()))
            .build();
    private static final Handler handler = new Handler(Looper.getMainLooper());

    public interface MyCallback {
        void onRequestComplete(String url, int httpCode, String body);
    }

    /**
     * Multipart post: each param as a field, each file as a part named fileKey. what is not used.
     */
    public static void upLoadFiles(int what, String url, Map<String, String> params, String fileKey, List<File> files, MyCallback callback) {
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        for (Map.Entry<String, String> entry : params.entrySet()) {
            builder.addFormDataPart(entry.getKey(), entry.getValue());
        }
        for (File file : files) {
            builder.addFormDataPart(fileKey, file.getName(), RequestBody.create(MediaType.parse("application/octet-stream"), file));
        }
        post(url, builder.build(), callback);
    }

    //提现
    public static void doPostTakeMoney(String url, String timestamp, String sign, String amount, String payPassword, MyCallback callback) {
        post(url, new FormBody.Builder().add("timestamp", timestamp).add("sign", sign)
                .add("amount", amount).add("pay_password", payPassword).build(), callback);
    }

    //提现状态查询
    public static void queryStatus(String url, String timestamp, String sign, String serialNumber, MyCallback callback) {
        post(url, new FormBody.Builder().add("timestamp", timestamp).add("sign", sign)
                .add("serial_number", serialNumber).build(), callback);
    }

    private static void post(String url, RequestBody body, MyCallback callback) {
        client.newCall(new Request.Builder().url(url).post(body).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                handler.post(() -> callback.onRequestComplete(url, 0, "{\"code\":-2,\"msg\":\"网络错误，请检查网络\"}"));
            }

            @Override
            public void onResponse(Call call, Response response) {
                try (ResponseBody responseBody = response.body()) {
                    String result = responseBody.string();
                    handler.post(() -> callback.onRequestComplete(url, response.code(), result));
                } catch (IOException e) {
                    onFailure(call, e);
                }
            }
        });
    }
}
