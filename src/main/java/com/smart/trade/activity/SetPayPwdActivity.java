/*
 * Sets a new payment password or changes an existing one on one screen, with two password boxes
 * shown one at a time. The hasPwd extra picks the flow. With 1, the first box takes the old
 * password and the second the new one: ChangePwdPresenter trades the old password for a reset
 * code, then saves the new password with that code. Otherwise both boxes take the new password,
 * and they must match before changePayPwd is called. The ChangePwdView methods handle the outcomes
 * by switching panels or restoring the entry state, and on success a next button forwards the bank
 * and balance extras to TakeCaheActivity.
 */
package com.smart.trade.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.smart.trade.BaseApplication;
import com.smart.trade.R;
import com.smart.trade.base.BaseActivity;
import com.smart.trade.base.BaseResult;
import com.smart.trade.model.PayPwdCodeResult;
import com.smart.trade.presenter.ChangePwdPresenter;
import com.smart.trade.pview.ChangePwdView;
import com.smart.trade.utils.KeyboardUtils;
import com.smart.trade.utils.UIUtils;
import com.smart.trade.widget.PayPwdEditText;

import javax.inject.Inject;

public class SetPayPwdActivity extends BaseActivity implements ChangePwdView {

    @Inject
    ChangePwdPresenter changePwdPresenter;

    @BindView(R.id.tv_page_name)
    TextView tv_page_name;
    @BindView(R.id.tv_tag)
    TextView tv_tag;
    @BindView(R.id.ppe_pwd)
    PayPwdEditText payPwdEditText;
    @BindView(R.id.ppe_pwd2)
    PayPwdEditText payPwdEditText2;
    @BindView(R.id.tv_next)
    TextView tv_next;
    @BindView(R.id.ll_next)
    LinearLayout ll_next;
    @BindView(R.id.ll_reset)
    LinearLayout ll_reset;

    /**
     * 1 selects the change flow for an existing password; any other value, including the -1 used
     * when the extra is absent, runs the set flow, and resetPayPwd switches it to 0 after a
     * successful reset.
     */
    private int hasPwd = -1;
    /**
     * These three extras are only read here to be passed on to TakeCaheActivity by the next
     * button.
     */
    private String pay_bank;
    private String balance;
    private String bankno;
    /**
     * Text of the first box: the old password in the change flow, the new password in the set
     * flow.
     */
    private String pwd1;
    /**
     * Text of the second box: the new password in the change flow, the confirmation compared with
     * pwd1 in the set flow.
     */
    private String pwd2;
    /**
     * Returned by getPayPwdCode and sent together with pwd2 to editPayPwd.
     */
    private String reset_code;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_pwd);
        // Injection must run before attachView, because changePwdPresenter stays null until the
        // component fills it.
        BaseApplication.getInstance().getActivityComponent().inject(this);
        changePwdPresenter.attachView(this);

        pay_bank = getIntent().getStringExtra("pay_bank");
        balance = getIntent().getStringExtra("balance");
        bankno = getIntent().getStringExtra("bankno");

        hasPwd = getIntent().getIntExtra("hasPwd", -1);
        // The reset link is offered only in the change flow, where an old password would otherwise
        // be required.
        if (hasPwd == 1){
            tv_page_name.setText("修改支付密码");
            tv_tag.setText("请先输入原支付密码，以验证身份");
            ll_reset.setVisibility(View.VISIBLE);
        }else {
            tv_page_name.setText("设置支付密码");
        }

        payPwdEditText.initStyle(R.drawable.edit_num_bg, 6, 0.75f, R.color.color_999999, R.color.color_999999, 20);
        // Finishing the first box stores its text, hides it and the reset link, and moves input to
        // the second box.
        payPwdEditText.setOnTextFinishListener(new PayPwdEditText.OnTextFinishListener() {
            @Override
            public void onFinish(String password) {
                if (hasPwd == 1) {
                    tv_tag.setText("请输入新的支付密码");
                } else {
                    tv_tag.setText("请再次输入支付密码");
                }
                pwd1 = password;
                ll_reset.setVisibility(View.GONE);
                payPwdEditText.setVisibility(View.GONE);
                payPwdEditText2.setVisibility(View.VISIBLE);
                //显示输入法
                payPwdEditText2.setFocus();
            }
        });

        payPwdEditText2.initStyle(R.drawable.edit_num_bg, 6, 0.75f, R.color.color_999999, R.color.color_999999, 20);
        payPwdEditText2.setOnTextFinishListener(new PayPwdEditText.OnTextFinishListener() {
            @Override
            public void onFinish(String password) {
                pwd2 = password;

                // In the change flow pwd1 is the old password, so no match check is made; it goes
                // to getPayPwdCode and the new password waits for getCodeResult. In the set flow,
                // 123456 then 654321 shows the mismatch message and returns without a request,
                // while 123456 twice calls changePayPwd.
                if (hasPwd == 1) {
                    showProgressDialog();
                    changePwdPresenter.getPayPwdCode(pwd1);
                } else {
                    if (!pwd1.equals(pwd2)){
                        showMessage("两次输入密码不一致");
                        return;
                    }
                    showProgressDialog();
                    changePwdPresenter.changePayPwd(pwd1, pwd2);
                }

                //隐藏键盘
                try {
                    // A failure to hide the keyboard is printed and ignored, so the request
                    // already sent is unaffected.
                    KeyboardUtils.hideSoftKeyboard(payPwdEditText2.getEditText(), SetPayPwdActivity.this);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        // The answer arrives in resetPayPwd, which moves the screen into the set flow.
        ll_reset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showProgressDialog();
                changePwdPresenter.resetPayPwd();
            }
        });

        // finish removes this screen, so Back from the withdrawal page does not return to password
        // entry.
        tv_next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Bundle bundle = new Bundle();
                bundle.putString("pay_bank", pay_bank);
                bundle.putString("balance", balance);
                bundle.putString("bankno", bankno);
                UIUtils.intentActivity(TakeCaheActivity.class, bundle, SetPayPwdActivity.this);
                finish();
            }
        });
        // The keyboard is opened only when the box exposes an EditText.
        if (payPwdEditText.getEditText() != null) {
            payPwdEditText.setFocus();
            KeyboardUtils.showSoftKeyboard(payPwdEditText.getEditText(), this);//显示键盘
        }
    }

    /**
     * A successful reset turns the screen into the set flow: hasPwd becomes 0 and both boxes are
     * emptied, with the first shown again, so the next two entries must match.
     */
    @Override
    public void resetPayPwd(BaseResult result) {
        if (result.getCode() == 1) {
            tv_page_name.setText("设置支付密码");
            tv_tag.setText("请先设置6位数的支付密码，以提现余额");
            hasPwd = 0;
            showMessage("重置成功！");
            payPwdEditText.clearText();
            payPwdEditText2.clearText();
            payPwdEditText.setVisibility(View.VISIBLE);
            payPwdEditText2.setVisibility(View.GONE);
            ll_reset.setVisibility(View.GONE);
        } else {
            showMessage(result.getMsg());
        }
    }

    /**
     * Last step of the change flow, reached after getCodeResult; on code 1 both boxes are hidden
     * and the next panel is shown.
     */
    @Override
    public void editPayPwdResult(BaseResult result) {
        if (result.getCode() == 1) {
            showMessage("设置成功！");
            payPwdEditText.setVisibility(View.GONE);
            payPwdEditText2.setVisibility(View.GONE);
            ll_next.setVisibility(View.VISIBLE);

        } else {
            showMessage(result.getMsg());
        }
    }

    /**
     * Last step of the set flow, after changePayPwd; it makes the same panel switch as
     * editPayPwdResult.
     */
    @Override
    public void changeResult(BaseResult result) {
        if (result.getCode() == 1) {
            showMessage("设置成功！");
            payPwdEditText.setVisibility(View.GONE);
            payPwdEditText2.setVisibility(View.GONE);
            ll_next.setVisibility(View.VISIBLE);

        } else {
            showMessage(result.getMsg());
        }
    }

    /**
     * On code 1 the old password was accepted, and its reset code is sent with pwd2 to editPayPwd,
     * whose answer arrives in editPayPwdResult.
     */
    @Override
    public void getCodeResult(PayPwdCodeResult result) {
        if (result.getCode() == 1) {
            showProgressDialog();
            reset_code = result.getData().getReset_code();
            changePwdPresenter.editPayPwd(pwd2, reset_code);
        } else {
            showMessage(result.getMsg());
            // A refused old password starts the change flow again from the first box.
            tv_tag.setText("请先输入原支付密码，以验证身份");
            payPwdEditText.clearText();
            payPwdEditText2.clearText();
            payPwdEditText.setVisibility(View.VISIBLE);
            payPwdEditText2.setVisibility(View.GONE);
            ll_reset.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Detaches the view from the presenter, then hides the keyboard; a failure there is printed
     * and ignored so teardown continues.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        changePwdPresenter.detachView();
        try {
            KeyboardUtils.hideSoftKeyboard(payPwdEditText.getEditText(), this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
