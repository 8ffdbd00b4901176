package com.smart.trade.dialog;

import android.app.Dialog;
import android.content.Context;
import android.widget.ProgressBar;

/**
 * Modal loading spinner shown while a request runs. An outside tap does not close it; the back key
 * does.
 */
public class LoadingProgressDialog extends Dialog {

    public LoadingProgressDialog(Context context, int themeResId) {
        super(context, themeResId);
        setContentView(new ProgressBar(context));
        setCanceledOnTouchOutside(false);
    }
}
