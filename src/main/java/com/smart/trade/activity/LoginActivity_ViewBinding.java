/*
 * Finds LoginActivity's phone and password inputs, agreement tick image, password eye icon and
 * back row by id and stores them in its fields, then routes taps on five views to its single
 * onClick, which tells them apart by id. Each clickable view is also kept here so unbind can
 * detach its listener.
 */
package com.smart.trade.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.smart.trade.R;

public class LoginActivity_ViewBinding implements Unbinder {
    private LoginActivity target;

    /**
     * Holds the img_check view for listener removal; the four fields below do the same for the eye
     * icon, the login button and the two web-page links, in that order of assignment.
     */
    private View view7f0a00a4;

    private View view7f0a00e1;

    private View view7f0a01af;

    private View view7f0a01b0;

    private View view7f0a01b1;

    @UiThread
    public LoginActivity_ViewBinding(LoginActivity target) {
        // Uses the decor view as root, which works only after setContentView, since the ids are
        // looked up in the content.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LoginActivity_ViewBinding(final LoginActivity target, View source) {
        this.target = target;

        View view;
        target.et_phone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'et_phone'", EditText.class);
        target.et_pwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'et_pwd'", EditText.class);
        // img_check and iv_login_look1 are both a field and a click source, so one lookup feeds
        // castView and the listener.
        view = Utils.findRequiredView(source, R.id.img_check, "field 'img_check' and method 'onClick'");
        target.img_check = Utils.castView(view, R.id.img_check, "field 'img_check'", ImageView.class);
        view7f0a00a4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_login_look1, "field 'iv_login_look1' and method 'onClick'");
        target.iv_login_look1 = Utils.castView(view, R.id.iv_login_look1, "field 'iv_login_look1'", ImageView.class);
        view7f0a00e1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.ll_return = Utils.findRequiredViewAsType(source, R.id.ll_return, "field 'll_return'", LinearLayout.class);
        // tv_login, tv_xieyi and tv_yinsi get only a listener; the activity holds no field for
        // them.
        view = Utils.findRequiredView(source, R.id.tv_login, "method 'onClick'");
        view7f0a01af = view;
        // Every listener forwards the tapped view to the same onClick, so a new clickable id added
        // here also needs a branch there.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_xieyi, "method 'onClick'");
        view7f0a01b0 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_yinsi, "method 'onClick'");
        view7f0a01b1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        LoginActivity target = this.target;
        // A second unbind throws instead of touching the already-nulled views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.et_phone = null;
        target.et_pwd = null;
        target.img_check = null;
        target.iv_login_look1 = null;
        target.ll_return = null;

        view7f0a00a4.setOnClickListener(null);
        view7f0a00a4 = null;
        view7f0a00e1.setOnClickListener(null);
        view7f0a00e1 = null;
        view7f0a01af.setOnClickListener(null);
        view7f0a01af = null;
        view7f0a01b0.setOnClickListener(null);
        view7f0a01b0 = null;
        view7f0a01b1.setOnClickListener(null);
        view7f0a01b1 = null;
    }
}
