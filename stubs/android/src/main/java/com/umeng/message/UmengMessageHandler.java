package com.umeng.message;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import com.umeng.message.entity.UMessage;

/**
 * Stand-in for Umeng push's message handler (com.umeng.message), which cannot be had here. There is
 * no push service: a message reaches it only through {@link PushAgent#deliver}. By default it shows
 * the message as a notification.
 */
public class UmengMessageHandler {

    public void dealWithNotificationMessage(Context context, UMessage msg) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification.Builder builder = new Notification.Builder(context);
        if (Build.VERSION.SDK_INT >= 26) {
            manager.createNotificationChannel(new NotificationChannel("upush_default", "Push", NotificationManager.IMPORTANCE_DEFAULT));
            builder.setChannelId("upush_default");
        }
        builder.setSmallIcon(context.getApplicationInfo().icon).setContentTitle(msg.title).setContentText(msg.text).setAutoCancel(true);
        manager.notify((int) System.currentTimeMillis(), builder.build());
    }
}
