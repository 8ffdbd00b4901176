package com.smart.trade.dagger;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.smart.trade.BaseApplication;
import com.smart.trade.base.BaseResult;
import com.smart.trade.event.MessageEvent;
import com.smart.trade.http.APIService;
import com.smart.trade.http.Constant;
import com.smart.trade.utils.SPUtils;

import org.greenrobot.eventbus.EventBus;

import java.util.concurrent.atomic.AtomicBoolean;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;
import okhttp3.OkHttpClient;
import okhttp3.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

@Module
public class AppModule {
    private final BaseApplication application;
    private final AtomicBoolean restartPosted = new AtomicBoolean();

    public AppModule(BaseApplication application) {
        this.application = application;
    }

    /**
     * Built on first use, after Constant.setBaseUrl has run, so BASEURL is read here and not in
     * the constructor. Every request carries the stored login token in the header "token". The
     * first reply with code 401 (token missing or expired) posts "restart_app", and BaseActivity
     * then asks the user to log in again.
     */
    @Provides
    @Singleton
    APIService provideAPIService() {
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(chain -> {
            Response response = chain.proceed(chain.request().newBuilder()
                    .header("token", SPUtils.getString(application, "token", "")).build());
            try {
                BaseResult result = new Gson().fromJson(response.peekBody(4096).string(), BaseResult.class);
                if (result != null && result.getCode() == 401 && restartPosted.compareAndSet(false, true)) {
                    EventBus.getDefault().post(new MessageEvent("restart_app", result.getMsg()));
                }
            } catch (JsonParseException e) {
                // 不是 JSON 的回复（如文件）不检查
            }
            return response;
        }).build();
        return new Retrofit.Builder()
                .baseUrl(Constant.BASEURL)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(APIService.class);
    }
}
