/*
 * Shows the signed-in user's profile, balance and order totals on one screen and sends taps on its
 * rows to other screens. The injected UserInfoPresenter fetches the data; lazyLoad makes the first
 * request, and the getUserInfo callback fills the text views and caches bankno, pay_bank, balance
 * and payPwdStatus, which onClick then passes on in bundles. isFirst stays true until that first
 * reply arrives, so onResume, getNewData and OrderRecEvent only refetch after it. The presenter is
 * injected in onCreate, attached in onActivityCreated and detached in onDestroy. Logging out and
 * closing the account both remove the "token" preference and open LoginActivity; closing goes
 * through the presenter first.
 */
package com.smart.trade.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.smart.trade.BaseApplication;
import com.smart.trade.R;
import com.smart.trade.activity.AboutOusActivity;
import com.smart.trade.activity.ChangePwdActivity;
import com.smart.trade.activity.LoginActivity;
import com.smart.trade.activity.MainActivity;
import com.smart.trade.activity.MyBankListActivity;
import com.smart.trade.activity.MyGoodsOrderActivity;
import com.smart.trade.activity.MyScoreActivity;
import com.smart.trade.activity.SetPayPwdActivity;
import com.smart.trade.activity.TakeCaheActivity;
import com.smart.trade.activity.UserYueActivity;
import com.smart.trade.base.BaseFragment;
import com.smart.trade.base.BaseResult;
import com.smart.trade.base.LazyLoadFragment;
import com.smart.trade.base.PageState;
import com.smart.trade.dialog.TwoButtonNotTitleDialog;
import com.smart.trade.event.OrderRecEvent;
import com.smart.trade.model.UserInfoResult;
import com.smart.trade.presenter.UserInfoPresenter;
import com.smart.trade.pview.MeView;
import com.smart.trade.utils.SPUtils;
import com.smart.trade.utils.StringUtils;
import com.smart.trade.utils.UIUtils;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 我的
 */

public class MeFragment extends LazyLoadFragment implements MeView {
    /**
     * Set by the activity component in onCreate; it reports back through the MeView methods
     * getUserInfo, userOffResult and offBankResult.
     */
    @Inject
    UserInfoPresenter userInfoPresenter;

    @BindView(R.id.tv_cate)
    TextView tv_cate;
    @BindView(R.id.tv_addr)
    TextView tv_addr;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_version)
    TextView tv_version;
    @BindView(R.id.tv_total2)
    TextView tv_total2;
    @BindView(R.id.tv_total3)
    TextView tv_total3;
    @BindView(R.id.tv_money1)
    TextView tv_money1;
    @BindView(R.id.tv_money2)
    TextView tv_money2;
    @BindView(R.id.tv_money3)
    TextView tv_money3;
    @BindView(R.id.tv_money4)
    TextView tv_money4;
    @BindView(R.id.tv_money5)
    TextView tv_money5;
    @BindView(R.id.tv_pwd_status)
    TextView tv_pwd_status;
    @BindView(R.id.tv_score)
    TextView tv_score;

    @Override
    protected int setContentViewLayoutID() {
        return R.layout.frg_me;
    }

    /**
     * bankno, pay_bank and balance are null until the first successful getUserInfo and keep the
     * last values after that; the pay password, withdrawal, balance, score and bank list screens
     * receive them.
     */
    private String bankno;
    private String pay_bank;
    private String balance;

    /**
     * Cleared by the first getUserInfo reply, whether it succeeded or not; until then every
     * refetch path except lazyLoad and the reload button does nothing.
     */
    private boolean isFirst = true;//是否初始化第一次加载

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The component has to exist before inject runs, and injection has to happen before
        // anything uses userInfoPresenter.
        BaseApplication.getInstance().createActivityComponent(getActivity());
        BaseApplication.getInstance().getActivityComponent().inject(this);
        // Subscribes callEvent to OrderRecEvent; the matching unregister is in onDestroy.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setPageState(PageState.LOADING);
        // Attaching here, before lazyLoad or the reload button can call getUserInfo, is what lets
        // the results reach this view.
        userInfoPresenter.attachView(this);
        setReloadInterface(new BaseFragment.ReloadInterface() {
            @Override
            public void reloadClickListener() {
                userInfoPresenter.getUserInfo();
            }
        });
        tv_version.setText("V：" + StringUtils.getVersion());
    }

    /**
     * Public refetch hook for callers; it does nothing before the first result or while the
     * presenter is still null.
     */
    public void getNewData() {
        if (!isFirst) {
            if (userInfoPresenter != null) {
                userInfoPresenter.getUserInfo();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refetches on each resume once the first load is done, so figures changed on a screen
        // opened from here show up on return.
        if (!isFirst) {
            if (userInfoPresenter != null) {
                userInfoPresenter.getUserInfo();
            }
        }
    }

    @Override
    protected void lazyLoad() {
        userInfoPresenter.getUserInfo();
    }

    /**
     * BACKGROUND mode delivers the event off the main thread, so the presenter call starts from
     * there.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void callEvent(OrderRecEvent event) {
        if (!isFirst) {
            if (userInfoPresenter != null) {
                userInfoPresenter.getUserInfo();
            }
        }
    }

    @Override
    public void offBankResult(BaseResult result) {
    }

    @Override
    public void userOffResult(BaseResult result) {
        // Hides the progress dialog that the close-account confirmation showed before calling
        // userOff.
        hideProgressDialog();
        // A code of 1 counts as success; any other code only shows the server message.
        if (result.getCode() == 1) {
            showMessage("注销成功！");
            // Clears the stored token, opens the login screen and finishes the host activity, so
            // back navigation cannot return here.
            SPUtils.remove("token");
            UIUtils.intentActivity(LoginActivity.class, null, getActivity());
            getActivity().finish();
        } else {
            showMessage(result.getMsg());
        }
    }

    @Override
    public void getUserInfo(UserInfoResult result) {
        if (result.getCode() == 1) {
            tv_name.setText(result.getData().getName());
            tv_cate.setText(result.getData().getBooth_type_name() + "  " + result.getData().getBooth_code());
            tv_addr.setText("摊位所在市场:" + result.getData().getSubject_name());
            tv_money1.setText(result.getData().getBalance());
            tv_money2.setText(result.getData().getToday());
            tv_money3.setText(result.getData().getYesterday());
            tv_money4.setText(result.getData().getMonth());
            tv_money5.setText(result.getData().getOrder_count());
            // Stored for the pay password screen as "hasPwd"; the same value drives the status
            // text below.
            payPwdStatus = result.getData().getPay_password();
            tv_total2.setText(result.getData().getToday_count());
            tv_total3.setText(result.getData().getYesterday_count());

            bankno = result.getData().getBankno();
            pay_bank = result.getData().getPay_bank();
            // balance is the same string shown in tv_money1, kept for the screens that receive it.
            balance = result.getData().getBalance();

            // Only 1 shows 已设置; every other value, 0 for example, shows 未设置.
            tv_pwd_status.setText(result.getData().getPay_password() == 1 ? "已设置" : "未设置");
        } else {
            showMessage(result.getMsg());
        }
        // Set on failure too, so a later resume or event can retry the load.
        isFirst = false;
    }

    /**
     * Stays -1 until a successful reply, so opening the pay password screen before then sends
     * hasPwd = -1.
     */
    private int payPwdStatus = -1;

    /**
     * Requires the host activity to be MainActivity; the cast fails with any other host.
     */
    private void setOrderPage(int position) {
        ((MainActivity) getActivity()).setOrderPage(position);
    }

    /**
     * One handler for the 13 view ids listed here; each case either starts an activity, opens a
     * confirmation dialog or switches the host's order page.
     */
    @OnClick({R.id.ll_exit, R.id.ll_login_pwd, R.id.tv_take, R.id.rl_yue, R.id.ll_today, R.id.ll_yesterday,
            R.id.ll_month, R.id.ll_pay_pwd, R.id.ll_card, R.id.ll_out, R.id.ll_order, R.id.ll_about, R.id.ll_score})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_pay_pwd:
                Bundle bundle = new Bundle();
                bundle.putInt("hasPwd", payPwdStatus);
                bundle.putString("bankno", bankno);
                bundle.putString("pay_bank", pay_bank);
                bundle.putString("balance", balance);
                UIUtils.intentActivity(SetPayPwdActivity.class, bundle, getActivity());
                break;
            case R.id.ll_about:
                UIUtils.intentActivity(AboutOusActivity.class, null, getActivity());
                break;
            case R.id.ll_order:
                UIUtils.intentActivity(MyGoodsOrderActivity.class, null, getActivity());
                break;
            case R.id.ll_exit:
                TwoButtonNotTitleDialog exitDialog = new TwoButtonNotTitleDialog(getActivity());
                exitDialog.setTitle("确认退出登录吗？");
                exitDialog.setContent("");
                exitDialog.setOnItemClickListener(new TwoButtonNotTitleDialog.OnItemClickListener() {
                    @Override
                    public void OnOkItemClick() {
                        exitDialog.hide();

                        // Logging out only drops the local token, with no server call, unlike the
                        // close-account path below.
                        SPUtils.remove("token");
                        UIUtils.intentActivity(LoginActivity.class, null, getActivity());
                        getActivity().finish();
                    }

                    @Override
                    public void OnCancelItemClick() {
                        exitDialog.hide();
                    }
                });
                break;
            case R.id.ll_out:
                TwoButtonNotTitleDialog outDialog = new TwoButtonNotTitleDialog(getActivity());
                outDialog.setTitle("确认注销帐号吗？");
                outDialog.setContent("");
                outDialog.setOnItemClickListener(new TwoButtonNotTitleDialog.OnItemClickListener() {
                    @Override
                    public void OnOkItemClick() {
                        outDialog.hide();

                        // The progress dialog stays up until userOffResult hides it.
                        showProgressDialog();
                        userInfoPresenter.userOff();
                    }

                    @Override
                    public void OnCancelItemClick() {
                        outDialog.hide();
                    }
                });
                break;
            case R.id.tv_take:
                // TextUtils.isEmpty also covers null, so tapping before the first load succeeds
                // also leads to the bank list instead of withdrawal.
                if (TextUtils.isEmpty(bankno)) {
                    showMessage("请先绑定银行卡！");
                    toBankList();
                } else {
                    Bundle bundle2 = new Bundle();
                    bundle2.putString("bankno", bankno);
                    bundle2.putString("pay_bank", pay_bank);
                    bundle2.putString("balance", balance);
                    UIUtils.intentActivity(TakeCaheActivity.class, bundle2, getActivity());
                }
                break;
            case R.id.rl_yue:
                Bundle bundle3 = new Bundle();
                bundle3.putString("bankno", bankno);
                bundle3.putString("pay_bank", pay_bank);
                bundle3.putString("balance", balance);
                UIUtils.intentActivity(UserYueActivity.class, bundle3, getActivity());
                break;
            case R.id.ll_card:
                toBankList();
                break;
            case R.id.ll_score:
                Bundle bundle4 = new Bundle();
                bundle4.putString("balance", balance);
                UIUtils.intentActivity(MyScoreActivity.class, bundle4, getActivity());
                break;
            case R.id.ll_today:
                // Today, yesterday and month map to order pages 1, 2 and 3 of the host activity.
                setOrderPage(1);
                break;
            case R.id.ll_yesterday:
                setOrderPage(2);
                break;
            case R.id.ll_month:
                setOrderPage(3);
                break;
            case R.id.ll_login_pwd:
                UIUtils.intentActivity(ChangePwdActivity.class, null, getActivity());
                break;
            default:
                break;
        }
    }

    /**
     * Unlike the other bundles, this one carries no balance.
     */
    private void toBankList() {
        Bundle bundle2 = new Bundle();
        bundle2.putString("bankno", bankno);
        bundle2.putString("pay_bank", pay_bank);
        UIUtils.intentActivity(MyBankListActivity.class, bundle2, getActivity());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops event delivery and detaches the presenter, so late results no longer reach this
        // fragment.
        EventBus.getDefault().unregister(this);
        userInfoPresenter.detachView();
    }
}
