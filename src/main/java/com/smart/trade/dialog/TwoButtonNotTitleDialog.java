/*
 * Two-button confirm dialog with optional body text, shown from the constructor; back closes it
 * but outside taps do not. The buttons only forward to the OnItemClickListener and leave the
 * dialog open, so the caller must call hide from its callbacks, and the listener must be
 * registered before the first tap. Text and the confirm button color are set after construction.
 */
package com.smart.trade.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.smart.trade.R;

public class TwoButtonNotTitleDialog {

    private Context context;
    private AlertDialog dlg;
    private TextView tv_title;
    private TextView button_yes, button_no;
    private OnItemClickListener listener;
    private Window window;
    private TextView tv_content;
    private OnListener mListener;

    public TwoButtonNotTitleDialog(Context context) {
        this.context = context;
        initView();
    }

    public void initView() {
        dlg = new AlertDialog.Builder(context, R.style.MyDialog).create();
        dlg.show();
        dlg.setCanceledOnTouchOutside(false);
        dlg.setCancelable(true);
        window = dlg.getWindow();
        window.setContentView(R.layout.dialog_tow_button_not_title);
        tv_title = window.findViewById(R.id.tv_dialog_title);
        tv_content = window.findViewById(R.id.tv_dialog_content);
        button_yes = window.findViewById(R.id.send_news_yes_three);
        button_no = window.findViewById(R.id.send_news_no_three);
        dlg.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        button_no.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                listener.OnCancelItemClick();
            }
        });

        button_yes.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                listener.OnOkItemClick();

            }
        });

    }


    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public void setTitle(String title) {
        if (tv_title != null) {
            tv_title.setText(title);
        }
    }

    public void setContent(String content) {
        if (TextUtils.isEmpty(content)) {
            // Empty content hides the view, and a later non-empty call shows it again.
            tv_content.setVisibility(View.GONE);
        } else {
            tv_content.setVisibility(View.VISIBLE);
        }
        if (tv_content != null) {
            tv_content.setText(content);
        }
    }

    public void hide() {
        if (dlg != null) {
            dlg.hide();
            // cancel also dismisses the AlertDialog and fires any cancel listener on it.
            dlg.cancel();
        }
    }

    /**
     * Both buttons are looked up in initView, which the constructor already ran, so this can be
     * called any time after construction.
     */
    public void setButton(String flagYes, String flagNO) {
        button_yes.setText(flagYes);
        button_no.setText(flagNO);
    }

    /**
     * color is a resolved color value, not a resource id, so pass the result of
     * ContextCompat.getColor or a literal such as 0xFFFF0000.
     */
    public void setButtonSureColor(int color){
        button_yes.setTextColor(color);
    }


    public interface OnItemClickListener {
        void OnOkItemClick();

        void OnCancelItemClick();
    }

    public interface OnListener {
        void onConfirm(Dialog dialog);

        void onCancel(Dialog dialog);
    }



}
