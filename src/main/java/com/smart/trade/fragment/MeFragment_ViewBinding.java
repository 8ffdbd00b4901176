/*
 * Connects MeFragment to its inflated layout: the constructor looks up 13 TextViews by id and
 * writes them into the fragment's fields, then finds 13 clickable views and routes their clicks to
 * the fragment's onClick. unbind undoes both, clearing the fragment's view fields and the
 * listeners so neither side keeps the views alive. It must be called at most once; a second call
 * throws.
 */
package com.smart.trade.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.smart.trade.R;

public class MeFragment_ViewBinding implements Unbinder {
    /**
     * Null after unbind, which is also how a repeated unbind is detected.
     */
    private MeFragment target;

    /**
     * Each clickable view is kept here, under the name it has, so unbind can remove its listener
     * later.
     */
    private View view2131231033;
    private View view2131231030;
    private View view2131230999;
    private View view2131231010;
    private View view2131231014;
    private View view2131231152;
    private View view2131231006;
    private View view2131231011;
    private View view2131231398;
    private View view2131231015;
    private View view2131231017;
    private View view2131230994;
    private View view2131231026;

    /**
     * source has to be the root view that contains every id below; the fragment's fields are
     * filled as a side effect.
     */
    public MeFragment_ViewBinding(final MeFragment target, View source) {
        this.target = target;

        // Each lookup throws an exception naming the field if the id is missing from source or the
        // view is not a TextView.
        target.tv_cate = Utils.findRequiredViewAsType(source, R.id.tv_cate, "field 'tv_cate'", TextView.class);
        target.tv_addr = Utils.findRequiredViewAsType(source, R.id.tv_addr, "field 'tv_addr'", TextView.class);
        target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
        target.tv_version = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tv_version'", TextView.class);
        target.tv_total2 = Utils.findRequiredViewAsType(source, R.id.tv_total2, "field 'tv_total2'", TextView.class);
        target.tv_total3 = Utils.findRequiredViewAsType(source, R.id.tv_total3, "field 'tv_total3'", TextView.class);
        target.tv_money1 = Utils.findRequiredViewAsType(source, R.id.tv_money1, "field 'tv_money1'", TextView.class);
        target.tv_money2 = Utils.findRequiredViewAsType(source, R.id.tv_money2, "field 'tv_money2'", TextView.class);
        target.tv_money3 = Utils.findRequiredViewAsType(source, R.id.tv_money3, "field 'tv_money3'", TextView.class);
        target.tv_money4 = Utils.findRequiredViewAsType(source, R.id.tv_money4, "field 'tv_money4'", TextView.class);
        target.tv_money5 = Utils.findRequiredViewAsType(source, R.id.tv_money5, "field 'tv_money5'", TextView.class);
        target.tv_pwd_status = Utils.findRequiredViewAsType(source, R.id.tv_pwd_status, "field 'tv_pwd_status'", TextView.class);
        target.tv_score = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'tv_score'", TextView.class);

        // The text "method 'onClick'" only shows up in the error message when this id is missing.
        view2131231033 = Utils.findRequiredView(source, R.id.ll_exit, "method 'onClick'");
        // DebouncingOnClickListener drops a second click that comes in before the first one has
        // finished being handled, so a double tap does not open a screen twice.
        view2131231033.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Every listener forwards to the same onClick, which uses the view id to tell the
                // rows apart.
                target.onClick(p0);
            }
        });
        view2131231030 = Utils.findRequiredView(source, R.id.ll_login_pwd, "method 'onClick'");
        view2131231030.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view2131230999 = Utils.findRequiredView(source, R.id.ll_card, "method 'onClick'");
        view2131230999.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view2131231010 = Utils.findRequiredView(source, R.id.ll_month, "method 'onClick'");
        view2131231010.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view2131231014 = Utils.findRequiredView(source, R.id.ll_order, "method 'onClick'");
        view2131231014.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view2131231152 = Utils.findRequiredView(source, R.id.ll_pay_pwd, "method 'onClick'");
        view2131231152.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view2131231006 = Utils.findRequiredView(source, R.id.ll_about, "method 'onClick'");
        view2131231006.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view2131231011 = Utils.findRequiredView(source, R.id.ll_out, "method 'onClick'");
        view2131231011.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view2131231398 = Utils.findRequiredView(source, R.id.tv_take, "method 'onClick'");
        view2131231398.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The score row is set up the same way; onClick sends it to MyScoreActivity.
        view2131231017 = Utils.findRequiredView(source, R.id.ll_score, "method 'onClick'");
        view2131231017.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view2131231015 = Utils.findRequiredView(source, R.id.ll_today, "method 'onClick'");
        view2131231015.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view2131230994 = Utils.findRequiredView(source, R.id.ll_yesterday, "method 'onClick'");
        view2131230994.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view2131231026 = Utils.findRequiredView(source, R.id.rl_yue, "method 'onClick'");
        view2131231026.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    /**
     * Calling this once more after it has finished throws IllegalStateException.
     */
    @Override
    public void unbind() {
        MeFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared first, so a second call fails at the check above before it touches
        // anything.
        this.target = null;

        // tv_score is set to null along with the others even though the shown fragment code never
        // writes to it.
        target.tv_cate = null;
        target.tv_addr = null;
        target.tv_name = null;
        target.tv_version = null;
        target.tv_total2 = null;
        target.tv_total3 = null;
        target.tv_money1 = null;
        target.tv_money2 = null;
        target.tv_money3 = null;
        target.tv_money4 = null;
        target.tv_money5 = null;
        target.tv_pwd_status = null;
        target.tv_score = null;

        // Each listener is removed before its reference is dropped, since the listener holds the
        // fragment through target.
        view2131231033.setOnClickListener(null);
        view2131231033 = null;
        view2131231030.setOnClickListener(null);
        view2131231030 = null;
        view2131230999.setOnClickListener(null);
        view2131230999 = null;
        view2131231010.setOnClickListener(null);
        view2131231010 = null;
        view2131231014.setOnClickListener(null);
        view2131231014 = null;
        view2131231152.setOnClickListener(null);
        view2131231152 = null;
        view2131231006.setOnClickListener(null);
        view2131231006 = null;
        view2131231011.setOnClickListener(null);
        view2131231011 = null;
        view2131231398.setOnClickListener(null);
        view2131231398 = null;
        view2131231017.setOnClickListener(null);
        view2131231017 = null;
        view2131231015.setOnClickListener(null);
        view2131231015 = null;
        view2131230994.setOnClickListener(null);
        view2131230994 = null;
        view2131231026.setOnClickListener(null);
        view2131231026 = null;
    }
}
