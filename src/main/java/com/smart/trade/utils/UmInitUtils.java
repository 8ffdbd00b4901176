/*
 * Initialises the Umeng common SDK and push at most once per process, however many callers reach
 * it. Both public methods are static synchronized, so they share the class lock, and initCommon,
 * which has its own guard, always runs under that lock. initPush first runs initCommon, then
 * installs a message handler and registers for push. The two flags are separate, so umShareInit
 * can bring up the common SDK alone and a later initPush still does the push part.
 */
package com.smart.trade.utils;

import android.content.Context;

import com.smart.trade.R;
import com.smart.trade.event.MsgRecEvent;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.message.PushAgent;
import com.umeng.message.UmengMessageHandler;
import com.umeng.message.api.UPushRegisterCallback;
import com.umeng.message.entity.UMessage;

import org.greenrobot.eventbus.EventBus;

/**
 * 友盟初始化。BaseApplication（子线程）与 SplashActivity 都会调用 initPush，所以只执行一次
 */
public class UmInitUtils {

    private static boolean commonInit;
    private static boolean pushInit;

    /**
     * 友盟正式初始化并注册推送。device token 由 SplashActivity 的注册回调保存
     */
    public static synchronized void initPush(Context context) {
        if (pushInit) {
            return;
        }
        pushInit = true;
        initCommon(context);
        // 收到推送消息时通知消息页刷新，通知栏照常显示
        PushAgent.getInstance(context).setMessageHandler(new UmengMessageHandler() {
            @Override
            public void dealWithNotificationMessage(Context context, UMessage msg) {
                // The event carries no payload, so subscribers only learn that a message arrived,
                // not what it says.
                EventBus.getDefault().post(new MsgRecEvent());
                super.dealWithNotificationMessage(context, msg);
            }
        });
        PushAgent.getInstance(context).register(new UPushRegisterCallback() {
            @Override
            public void onSuccess(String deviceToken) {
                RDZLog.i("友盟推送注册成功：deviceToken：" + deviceToken);
            }

            @Override
            public void onFailure(String s, String s1) {
                RDZLog.i("友盟推送注册失败：s:" + s + ",s1:" + s1);
            }
        });
    }

    /**
     * 分享依赖友盟基础组件已初始化（分享 SDK 本身不在工程内）
     */
    public static synchronized void umShareInit(Context context) {
        initCommon(context);
    }

    private static void initCommon(Context context) {
        if (commonInit) {
            return;
        }
        commonInit = true;
        // Same channel as UMConfigure.preInit in BaseApplication. The app has no push secret.
        UMConfigure.init(context, context.getString(R.string.umeng_appkey), "Umeng", UMConfigure.DEVICE_TYPE_PHONE, "");
    }
}
