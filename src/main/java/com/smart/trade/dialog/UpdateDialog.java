/*
 * Wraps an AlertDialog that shows a title, a message and a confirm and a cancel button from the
 * dialog_update layout. The constructor builds and shows the dialog at once and looks up its
 * views, so the setters only change text and visibility on a window that is already on screen.
 * Button taps are passed to the OnItemClickListener given to setOnItemClickListener, which is read
 * at tap time, so it can be set after construction but must be set before any tap.
 */
package com.smart.trade.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.smart.trade.R;

public class UpdateDialog {

    private Context context;
    private AlertDialog dlg;
    private TextView tv_title;
    private TextView tv_content;
    private TextView button_yes;
    private TextView button_no;
    private Window window;

    public interface OnListener {
        void onCancel(Dialog dialog);

        void onConfirm(Dialog dialog);
    }

    private OnListener mListener;

    public UpdateDialog(Context context) {
        this.context = context;
        initView();
    }

    public void initView() {
        // The dialog is shown before its window content is replaced, so the window already exists
        // and the layout set below is what stays on screen.
        dlg = new AlertDialog.Builder(context, R.style.mydialog).create();
        dlg.show();

        // Neither an outside touch nor the back key closes the dialog, and the buttons only notify
        // the listener, so within this class it closes only through hide().
        dlg.setCanceledOnTouchOutside(false);
        dlg.setCancelable(false);
        window = dlg.getWindow();
        window.setContentView(R.layout.dialog_update);

        tv_title = window.findViewById(R.id.tv_dialog_title);
        tv_content = window.findViewById(R.id.tv_dialog_content);

        button_yes = window.findViewById(R.id.send_news_yes_three);
        button_no = window.findViewById(R.id.send_news_no_three);

        // Clearing FLAG_ALT_FOCUSABLE_IM lets an input field in this window bring up the soft
        // keyboard, which an AlertDialog window blocks by default.
        dlg.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);

        // Each button calls only the matching OnItemClickListener method and does not dismiss the
        // dialog itself.
        button_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.OnCancelItemClick();
            }
        });

        button_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.OnOkItemClick();
            }
        });


    }

    /**
     * Returns false when no dialog exists rather than throwing.
     */
    public boolean isShow() {

        if (dlg != null) {
            return dlg.isShowing();
        }

        return false;
    }

    public void show() {
        if (dlg != null) {
            dlg.show();
        }

    }

    private OnItemClickListener listener;

    public interface OnItemClickListener {
        void OnOkItemClick();

        void OnCancelItemClick();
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
        if (tv_content != null) {
            tv_content.setText(content);
        }
    }

    public void hide() {
        if (dlg != null) {
            // Hides and then cancels, so the dialog is closed and not merely made invisible.
            dlg.hide();
            dlg.cancel();
        }
    }

    public void setButton(String yes, String no) {
        // The buttons were looked up in the constructor, so they are set by the time this runs.
        button_yes.setText(yes);
        button_no.setText(no);
    }

    public void setCancelButtonVisble(boolean visible) {

        if (visible) {
            button_no.setVisibility(View.VISIBLE);
        } else {
            // GONE rather than INVISIBLE takes the cancel button out of the layout, so it leaves
            // no empty space.
            button_no.setVisibility(View.GONE);
        }

    }


}
