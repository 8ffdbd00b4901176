/*
 * Shows a non-cancelable download progress dialog as soon as it is constructed, with a bar and a
 * text line that the caller updates through setProgress and setProgressText. The user can only
 * leave through the cancel text, which closes the dialog and then notifies the registered
 * listener, so setOnItemClickListener has to be called right after construction.
 */
package com.smart.trade.dialog;

import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.smart.trade.R;

public class DownloadProgressDialog {

    private Context context;
    private AlertDialog dlg;
    private TextView tv_updata_progress, tv_cancel;
    private OnItemClickListener listener;
    private Window window;
    private ProgressBar mProgress;

    public DownloadProgressDialog(Context context) {
        this.context = context;
        initView();

    }

    public void initView() {
        dlg = new AlertDialog.Builder(context, R.style.MyDialog).create();
        dlg.show();
        dlg.setCanceledOnTouchOutside(false);
        dlg.setCancelable(false);
        window = dlg.getWindow();
        // The layout is set on the window after show(), because AlertDialog builds its own content
        // on first show and would replace anything set earlier.
        window.setContentView(R.layout.dialog_download_progress_dialog);
        mProgress = window.findViewById(R.id.update_progress);
        tv_updata_progress = window.findViewById(R.id.tv_updata_progress);
        tv_cancel = window.findViewById(R.id.tv_cancel);

        // AlertDialog sets this flag when its default content has no text field, which keeps the
        // soft keyboard away; clearing it lets views in the custom layout use the input method.
        dlg.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);


        tv_cancel.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                hide();
                listener.OnItemClick();
            }
        });
    }

    public void setProgressText(String text) {
        if (tv_updata_progress != null) {
            tv_updata_progress.setText(text);
        }
    }

    public void setProgress(int progress) {
        if (mProgress != null)
            mProgress.setProgress(progress);
    }

    public interface OnItemClickListener {
        void OnItemClick();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public void hide() {
        if (dlg != null) {
            dlg.hide();
            dlg.cancel();
            dlg.dismiss();
        }
    }

}
