package com.umeng.message;

import android.content.Context;
import android.content.SharedPreferences;

import com.umeng.message.api.UPushRegisterCallback;
import com.umeng.message.entity.UMessage;

import java.util.UUID;

/**
 * Stand-in for Umeng push's PushAgent (com.umeng.message), which cannot be had here. There is no push
 * service: register reports a device token made on this device and kept for the install, and a
 * message reaches the handler that was set only through {@link #deliver}, by which the device
 * stand-in (or a test) pushes one as the push service would.
 */
public class PushAgent {

    /** Kept for the install, as the push library keeps it, not per getInstance call. */
    private static UmengMessageHandler messageHandler = new UmengMessageHandler();

    private final Context context;

    private PushAgent(Context context) {
        this.context = context.getApplicationContext();
    }

    public static PushAgent getInstance(Context context) {
        return new PushAgent(context);
    }

    public void register(UPushRegisterCallback callback) {
        SharedPreferences sp = context.getSharedPreferences("umeng_push_stand_in", Context.MODE_PRIVATE);
        String deviceToken = sp.getString("device_token", null);
        if (deviceToken == null) {
            deviceToken = UUID.randomUUID().toString().replace("-", "");
            sp.edit().putString("device_token", deviceToken).apply();
        }
        callback.onSuccess(deviceToken);
    }

    public void setMessageHandler(UmengMessageHandler handler) {
        messageHandler = handler;
    }

    /** Stand-in only: a message pushed to this device arrives. */
    public void deliver(String title, String text) {
        UMessage msg = new UMessage();
        msg.title = title;
        msg.text = text;
        messageHandler.dealWithNotificationMessage(context, msg);
    }
}
