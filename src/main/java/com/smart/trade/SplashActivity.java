/*
 * Launch screen that gates startup on privacy consent. If "isUserCheck" is unset it shows
 * PrivacyDialog: cancelling closes the activity, while agreeing saves the flag, starts the
 * deferred SDKs in BaseApplication and continues. Continuing registers for push, starts the
 * external IP lookup, and after 1.5 seconds opens the login or main screen depending on the stored
 * token.
 */
package com.smart.trade;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.gyf.immersionbar.ImmersionBar;
import com.smart.trade.activity.LoginActivity;
import com.smart.trade.activity.MainActivity;
import com.smart.trade.dialog.PrivacyDialog;
import com.smart.trade.utils.AppCache;
import com.smart.trade.utils.RDZLog;
import com.smart.trade.utils.SPUtils;
import com.smart.trade.utils.UIUtils;
import com.smart.trade.utils.UmInitUtils;
import com.umeng.message.PushAgent;
import com.umeng.message.api.UPushRegisterCallback;

public class SplashActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_splash);
        ButterKnife.bind(this);
        ImmersionBar.with(this)
                .statusBarColor(R.color.white) //状态栏颜色
                .fitsSystemWindows(true)
                .statusBarDarkFont(true, 1.0f)
                .init();

        // This is the same flag BaseApplication.onCreate checks, so after the first consent later
        // cold starts skip the dialog and start the SDKs in the application.
        if(!SPUtils.getBoolean("isUserCheck", false)) {
            PrivacyDialog dialog = new PrivacyDialog(this);
            dialog.setOnCancelClickListener(new PrivacyDialog.OnCancelClickListener() {//取消按钮
                @Override
                public void onClick() {
                    finish();
                }
            });
            dialog.setOnCheckClickListener(new PrivacyDialog.OnCheckClickListener() {//同意按钮
                @Override
                public void onClick() {
                    SPUtils.putBoolean("isUserCheck", true);
                    BaseApplication.getInstance().initOtherSdk();
                    toNext();
                }
            });
        }else{
            toNext();
        }

    }

    private void toNext() {
        initPush();
        BaseApplication.getInstance().getIPAddr();
        // Handler() binds to this thread's looper, here the main thread, so the routing runs on
        // the UI thread after 1500 ms.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                String loginToken = SPUtils.getString(SplashActivity.this, "token", "");
                // A missing or empty token leads to LoginActivity; any non-empty token goes to
                // MainActivity without being checked here.
                if (TextUtils.isEmpty(loginToken)){
                    UIUtils.intentActivity(LoginActivity.class, null, SplashActivity.this);
                }else {
                    UIUtils.intentActivity(MainActivity.class, null, SplashActivity.this);
                }
                // Finishing after starting the next screen keeps the splash out of the back stack.
                finish();
            }
        }, 1500);
    }

    private void initPush() {
        // Runs on every toNext, in addition to any push setup BaseApplication has done.
        UmInitUtils.initPush(getApplicationContext());

        PushAgent mPushAgent = PushAgent.getInstance(getApplicationContext());
        //注册推送服务
        mPushAgent.register(new UPushRegisterCallback() {
            @Override
            public void onSuccess(String deviceToken) {
                //注册成功会返回device token
                RDZLog.i("初始化友盟推送注册成功：deviceToken：-------->  " + deviceToken);
                // The device token is kept both in preferences under "push_id" and in AppCache.
                SPUtils.put("push_id", deviceToken);
                AppCache.setDeviceToken(deviceToken);
            }
            @Override
            public void onFailure(String s, String s1) {
                // Failure is only logged, so any previously saved "push_id" stays as it was.
                RDZLog.i("初始化友盟推送注册失败：-------->  s:"+s+",s1:"+s1);
            }
        });
    }
}
