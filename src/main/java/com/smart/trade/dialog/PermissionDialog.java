/*
 * Non-cancelable two-button prompt about a permission. Both buttons close the dialog before
 * calling the matching OnItemClickListener method, so the listener has to be registered before the
 * user can tap. The dialog is shown in the constructor and filled afterwards through setTitle and
 * setContent.
 */
package com.smart.trade.dialog;

import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.smart.trade.R;

/**
 * 提示权限提示 对话框
 */
public class PermissionDialog {

    private Context context;
    private AlertDialog dlg;
    private TextView tv_title;
    private TextView button_yes;
    private TextView button_no;
    private OnItemClickListener listener;
    private Window window;
    private TextView tv_content;

    public PermissionDialog(Context context) {
        this.context = context;
        initView();
    }

    public void initView() {
        dlg = new AlertDialog.Builder(context, R.style.MyDialog).create();
        dlg.show();
        dlg.setCanceledOnTouchOutside(false);
        dlg.setCancelable(false);
        window = dlg.getWindow();
        window.setContentView(R.layout.dialog_permisssion);
        tv_title = window.findViewById(R.id.tv_dialog_title);
        tv_content = window.findViewById(R.id.tv_dialog_content);
        button_yes = window.findViewById(R.id.send_news_yes_three);
        button_no = window.findViewById(R.id.send_news_no_three);

        dlg.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);

        button_no.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                hide();
                listener.OnCancelItemClick();
            }
        });

        button_yes.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                hide();
                listener.OnOkItemClick();
            }
        });
    }

    public interface OnItemClickListener {
        void OnOkItemClick();

        void OnCancelItemClick();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public void setTitle(String title) {
        if (tv_title != null) {
            // The app name from resources is wrapped in Chinese quotation marks and put in front
            // of the given text: with app name A, setTitle("请求相机权限") yields “A”请求相机权限.
            tv_title.setText("“"+context.getResources().getString(R.string.app_name)+"”"+title);
        }
    }

    public void setContent(String content) {
        if (tv_content != null) {
            tv_content.setText(content);
        }
    }

    public void hide() {
        if (dlg != null) {
            // cancel fires any cancel listener and closes the dialog, so the following dismiss
            // finds it already closed.
            dlg.hide();
            dlg.cancel();
            dlg.dismiss();
        }
    }
}
