/*
 * Shows the user's bound bank card, or an empty state with an add option, and lets the user unbind
 * the card. Each onResume sets the page to loading and reloads user info, so returning from the
 * add-card screen refreshes the view. getUserInfo switches between the empty and card layouts
 * based on the bank number, and offBankResult switches to the empty layout after a successful
 * unbind.
 */
package com.smart.trade.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.smart.trade.BaseApplication;
import com.smart.trade.R;
import com.smart.trade.base.BaseActivity;
import com.smart.trade.base.BaseResult;
import com.smart.trade.base.PageState;
import com.smart.trade.model.UserInfoResult;
import com.smart.trade.presenter.UserInfoPresenter;
import com.smart.trade.pview.MeView;
import com.smart.trade.utils.UIUtils;

import javax.inject.Inject;

public class MyBankListActivity extends BaseActivity implements MeView{

    @BindView(R.id.tv_page_name)
    TextView tv_page_name;

    @BindView(R.id.ll_empty)
    LinearLayout ll_empty;

    @BindView(R.id.rl_bank)
    RelativeLayout rl_bank;

    @BindView(R.id.tv_off)
    TextView tv_off;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_num)
    TextView tv_num;

    @OnClick({R.id.tv_add_card,R.id.tv_off})
    public void onBankClick(View v) {
       switch (v.getId()){
           case R.id.tv_add_card:
               // Opens the add-card screen. The card list refreshes through onResume when the user
               // comes back.
               UIUtils.intentActivity(AddBankCardActivity.class,null,this);
               break;
           case R.id.tv_off:
               showProgressDialog();
               // The reply arrives in offBankResult.
               userInfoPresenter.offBank();
               break;
       }
    }

    @Inject
    UserInfoPresenter userInfoPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bank_list);
        BaseApplication.getInstance().getActivityComponent().inject(this);
        userInfoPresenter.attachView(this);
        tv_page_name.setText("我的银行卡");
        setReloadInterface(new ReloadInterface() {
            @Override
            public void reloadClickListener() {
                userInfoPresenter.getUserInfo();
            }
        });

    }


    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, not only on creation.
        setPageState(PageState.LOADING);
        userInfoPresenter.getUserInfo();
    }

    @Override
    public void getUserInfo(UserInfoResult result) {
        if (result.getCode()==1){
            bankno = result.getData().getBankno();
            pay_bank = result.getData().getPay_bank();
            // No bank number means no bound card, so only the empty layout is shown.
            if (TextUtils.isEmpty(bankno)){
                ll_empty.setVisibility(View.VISIBLE);
                rl_bank.setVisibility(View.GONE);
                tv_off.setVisibility(View.GONE);
            }  else {
                // Shows only the last four digits, for example "6222021234567890" becomes "****
                // **** **** 7890". A number shorter than four characters leaves tv_num unchanged.
                if (!TextUtils.isEmpty(bankno)&&bankno.length()>=4){
                    String substring = bankno.substring(bankno.length() - 4, bankno.length());
                    tv_num.setText("**** **** **** "+substring);
                }

                tv_name.setText(pay_bank);
                tv_off.setVisibility(View.VISIBLE);
                rl_bank.setVisibility(View.VISIBLE);
                ll_empty.setVisibility(View.GONE);
            }
        }else {
            showMessage(result.getMsg());
        }
    }

    @Override
    public void offBankResult(BaseResult result) {
        if (result.getCode()==1){
            showMessage("解绑成功");
            // Cleared locally so the screen matches the unbound state without another request.
            bankno = "";
            ll_empty.setVisibility(View.VISIBLE);
            rl_bank.setVisibility(View.GONE);
            tv_off.setVisibility(View.GONE);
        }else {
            showMessage(result.getMsg());
        }
    }

    private String bankno,pay_bank;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        userInfoPresenter.detachView();
    }

    /**
     * Part of MeView, with nothing to do on this screen.
     */
    @Override
    public void userOffResult(BaseResult result) {

    }
}
