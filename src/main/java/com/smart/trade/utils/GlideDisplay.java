package com.smart.trade.utils;

import android.app.Activity;
import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * Glide loads with one resource as both placeholder and error image. A null url shows that image.
 */
public class GlideDisplay {

    public static void display(Context context, ImageView imageView, String url, int placeholder) {
        // Glide refuses a destroyed activity; a late network callback can hit that case.
        if (context instanceof Activity && ((Activity) context).isDestroyed()) {
            return;
        }
        Glide.with(context).load(url).placeholder(placeholder).error(placeholder).into(imageView);
    }

    public static void load(Context context, String url, ImageView imageView, int placeholder) {
        display(context, imageView, url, placeholder);
    }
}
