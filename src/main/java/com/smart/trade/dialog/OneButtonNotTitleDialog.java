/*
 * One-button notice dialog, shown and made non-cancelable from the constructor; the caller sets
 * its message through setTitle and its label through setButtonText or setButton. Pressing the
 * button closes the dialog first and then calls the listener, which must already be registered.
 */
package com.smart.trade.dialog;

import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.smart.trade.R;

public class OneButtonNotTitleDialog {
    private Context context;
    private AlertDialog dlg;
    private TextView tv_title;
    private TextView button_yes;
    private OnItemClickListener listener;
    private Window window;

    public OneButtonNotTitleDialog(Context context) {
        this.context = context;
        initView();

    }

    public void initView() {
        dlg = new AlertDialog.Builder(context, R.style.MyDialog).create();
        dlg.show();
        dlg.setCanceledOnTouchOutside(false);
        dlg.setCancelable(false);
        window = dlg.getWindow();
        window.setContentView(R.layout.dialog_one_button_not_title);
        tv_title = window.findViewById(R.id.tv_dialog_title);

        button_yes = window.findViewById(R.id.send_news_yes_three);

        dlg.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);

        button_yes.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                hide();
                listener.OnItemClick();
            }
        });
    }

    public interface OnItemClickListener {
        void OnItemClick();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public void setTitle(String title) {
        if (tv_title != null) {
            tv_title.setText(title);
        }
    }

    public void setButtonText(String title) {
        if (button_yes != null) {
            button_yes.setText(title);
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
     * Only flagYes is applied; flagNo has no effect.
     */
    public void setButton(String flagYes, String flagNo) {
        button_yes.setText(flagYes);
    }


}
