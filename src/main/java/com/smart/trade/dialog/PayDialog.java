/*
 * Password-entry dialog built on BaseDialog: when first created it inflates the input layout,
 * styles the PayPwdEditText and moves focus to it shortly afterwards. Once the field reports a
 * finished entry, the soft keyboard is hidden and the password is passed to the OnInputOkListener
 * if one is set.
 */
package com.smart.trade.dialog;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;

import com.smart.trade.R;
import com.smart.trade.utils.KeyboardUtils;
import com.smart.trade.widget.PayPwdEditText;

public class PayDialog extends BaseDialog {

    private PayPwdEditText payPwdEditText;

    private OnInputOkListener onInputOkListener;

    public void setOnInputOkListener(OnInputOkListener onInputOkListener) {
        this.onInputOkListener = onInputOkListener;
    }

    public PayDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.input_dialog_lyaout);
        payPwdEditText = findViewById(R.id.ppet);
        payPwdEditText.initStyle(R.drawable.edit_num_bg, 6, 0.75f, R.color.color_999999, R.color.color_999999, 20);
        payPwdEditText.setOnTextFinishListener(new PayPwdEditText.OnTextFinishListener() {
            @Override
            public void onFinish(String password) {
                KeyboardUtils.hideSoftKeyboard(payPwdEditText.getEditText(), context);
                if (onInputOkListener != null) onInputOkListener.onInputOk(password);
            }
        });

        // Focus is requested 100 ms later through a Handler on the creating thread's looper, so it
        // runs only after onCreate has returned.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                payPwdEditText.setFocus();
            }
        }, 100);
    }

    public interface OnInputOkListener {
        void onInputOk(String password);
    }
}
