/*
 * Privacy consent dialog that shows immediately and cannot be closed by back or outside taps. It
 * fills its body with an agreement sentence whose two bracketed titles are clickable and open
 * WebViewActivity. The agree and cancel buttons each close the dialog and then call their own
 * listener, so both setOnCheckClickListener and setOnCancelClickListener must be called before the
 * user can press either.
 */
package com.smart.trade.dialog;

import android.content.Context;
import android.content.Intent;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import com.smart.trade.R;
import com.smart.trade.activity.WebViewActivity;

public class PrivacyDialog {

    private Context mContext;
    private AlertDialog dlg;
    private TextView mCheckButton;
    private TextView mCancelButton;
    private TextView mTitle;
    private TextView mContent;
    private Window window;

    //两个按钮监听事件
    private OnCheckClickListener onCheckClickListener;
    private OnCancelClickListener onCancelClickListener;

    public PrivacyDialog(Context mContext) {
        this.mContext = mContext;
        initView();
    }

    public void initView() {
        // This uses the lowercase mydialog style, a different resource from the MyDialog style
        // used by the other dialogs.
        dlg = new AlertDialog.Builder(mContext, R.style.mydialog).create();
        dlg.show();
        dlg.setCanceledOnTouchOutside(false);
        dlg.setCancelable(false);
        window = dlg.getWindow();
        window.setContentView(R.layout.dialog_privacy_layout);

        mTitle = window.findViewById(R.id.tv_upversion_title);
        mContent = window.findViewById(R.id.upversion_tv);
        mCheckButton = window.findViewById(R.id.toupdate_btn);
        mCancelButton = window.findViewById(R.id.toupdate_cancel);

        dlg.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);

        mCheckButton.setOnClickListener(view -> {
            hide();
            onCheckClickListener.onClick();
        });

        mCancelButton.setOnClickListener(view -> {
            hide();
            onCancelClickListener.onClick();
        });
        // userAgreement runs last and writes the body text, so a later setContent call replaces
        // the clickable sentence with plain text.
        userAgreement();
    }

    public void setTitle(String title) {
        if (mTitle != null) {
            mTitle.setText(title);
        }
    }

    public void setContent(String content) {
        if (mContent != null) {
            mContent.setText(content);
        }
    }

    public void setButton(String text) {
        if (mCheckButton != null)
            mCheckButton.setText(text);
    }


    /**
     * Only hide and cancel are called; cancel itself dismisses the AlertDialog.
     */
    public void hide() {
        if (dlg != null) {
            dlg.hide();
            dlg.cancel();
        }
    }

    public interface OnCheckClickListener {
        void onClick();
    }

    public void setOnCheckClickListener(OnCheckClickListener onCheckClickListener) {
        this.onCheckClickListener = onCheckClickListener;
    }

    public interface OnCancelClickListener {
        void onClick();
    }

    public void setOnCancelClickListener(OnCancelClickListener onCancelClickListener) {
        this.onCancelClickListener = onCancelClickListener;
    }


    /**
     * 同意并使用声明
     */
    private void userAgreement() {
        // The app name is read from the content view's resources and inserted twice into the
        // sentence.
        String appName = mContent.getResources().getString(R.string.app_name);
        String userAgreement = "感谢您选择使用"+appName+"，在使用我们的服务前，请您阅读《"+appName+"用户协议》和《隐私政策》的全部内容，了解您的个人信息与自主选择的权力。";
        SpannableString spannable = new SpannableString(userAgreement);
        // The span ranges 26 to 36 and 37 to 43 are fixed character indices into the built string,
        // with the end exclusive. They are not computed from appName, so they match the bracketed
        // titles only for the name length they were counted for, and editing the sentence or the
        // name means recounting them.
        spannable.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View textView) {
                Intent intent = new Intent(mContext, WebViewActivity.class);
                // The agreement address comes from the WebViewActivity constant and is passed
                // under the extra key url.
                intent.putExtra("url", WebViewActivity.userAgreenment);
                mContext.startActivity(intent);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                // Overrides the default link look: the color resource replaces the theme link
                // color, and the underline and shadow are removed.
                ds.setColor(ContextCompat.getColor(mContext, R.color.color_include_top_bg));
                ds.setUnderlineText(false);
                ds.clearShadowLayer();
            }
        }, 26, 36, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannable.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View textView) {
                Intent intent = new Intent(mContext, WebViewActivity.class);
                // The privacy policy page is a fixed address, not a WebViewActivity constant.
                intent.putExtra("url", "http://static.policy-host.example/docs/privacy.html");
                mContext.startActivity(intent);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(ContextCompat.getColor(mContext, R.color.color_include_top_bg));
                ds.setUnderlineText(false);
                ds.clearShadowLayer();
            }
        }, 37, 43, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // A transparent highlight removes the colored flash when a link is tapped, and
        // LinkMovementMethod is what lets ClickableSpan receive clicks at all.
        mContent.setHighlightColor(mContext.getResources().getColor(android.R.color.transparent));
        mContent.setMovementMethod(LinkMovementMethod.getInstance());
        mContent.setText(spannable);
    }


}
