/*
 * Login screen: collects phone and password, checks them locally, requires the agreement box to be
 * ticked, and hands them with a saved push id to the injected presenter. The answer arrives in
 * login, which on success stores the token and phone and opens the main screen, otherwise shows
 * the server message. Other taps toggle password visibility and the agreement box, or open the
 * agreement and privacy pages in a web view.
 */
package com.smart.trade.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.smart.trade.BaseApplication;
import com.smart.trade.R;
import com.smart.trade.base.BaseActivity;
import com.smart.trade.model.LoginResult;
import com.smart.trade.presenter.LoginPresenter;
import com.smart.trade.pview.LoginView;
import com.smart.trade.utils.KeyboardUtils;
import com.smart.trade.utils.SPUtils;
import com.smart.trade.utils.ToastUtil;
import com.smart.trade.utils.UIUtils;

import javax.inject.Inject;

public class LoginActivity extends BaseActivity implements LoginView {

    @BindView(R.id.et_phone)
    EditText et_phone;
    @BindView(R.id.et_pwd)
    EditText et_pwd;


    @BindView(R.id.img_check)
    ImageView img_check;
    @BindView(R.id.iv_login_look1)
    ImageView iv_login_look1;
    @BindView(R.id.ll_return)
    LinearLayout ll_return;
    @Inject
    LoginPresenter loginPresenter;

    private String pwd;
    /**
     * 0 means the agreement box is unticked and 1 ticked; it starts unticked, so login is blocked
     * until the user taps it.
     */
    private int checkIndex=0;
    /**
     * Kept from the last login tap so login() saves the same number that was submitted.
     */
    private String phone;
    private boolean isShowPassword1 = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_login_new);

        BaseApplication.getInstance().getActivityComponent().inject(this);
        loginPresenter.attachView(this);
        // Hides both ll_return and the inherited layout_base_top, so this screen shows no top bar.
        ll_return.setVisibility(View.GONE);
        layout_base_top.setVisibility(View.GONE);
        // Makes the status bar transparent with dark icons and lets content draw under it.
        ImmersionBar.with(this)
                .statusBarColor(R.color.transparent)
                .fitsSystemWindows(false)
                .statusBarDarkFont(true, 1.0f)
                .init();
    }


    @OnClick({R.id.tv_login, R.id.img_check, R.id.iv_login_look1, R.id.tv_xieyi, R.id.tv_yinsi})
    public void onClick(View view) {
        if (view.getId() == R.id.tv_login) {
            phone = et_phone.getText().toString().trim();
            if(TextUtils.isEmpty(phone)){
                ToastUtil.getInstance(this, "请输入手机号").show();
                return;
            }
            // Length is checked on trimmed text only: an 11-digit entry with one inner space has
            // length 12 and is rejected, and nothing checks that the characters are digits.
            if(phone.length()!=11){
                ToastUtil.getInstance(this, "请输入11位手机号").show();
                return;
            }
            if (TextUtils.isEmpty(phone)) {
                ToastUtil.getInstance(this, "请输入手机号").show();
                return;
            }
            pwd = et_pwd.getText().toString().trim();
            if (TextUtils.isEmpty(pwd)) {
                ToastUtil.getInstance(this, "请输入密码").show();
                return;
            }
            // Checked after both fields pass, so an unticked box is reported only once phone and
            // password are filled.
            if (checkIndex == 0) {
                KeyboardUtils.hideSoftKeyboard(et_phone, this);
                ToastUtil.getInstance(this, "请认真阅读并勾选《用户协议》和《隐私政策》后登录").show();
                return;
            }
            KeyboardUtils.hideSoftKeyboard(et_phone, this);
            // The push id defaults to an empty string when none has been stored.
            String pushId = SPUtils.getString(this, "push_id", "");
            loginPresenter.getLogin(phone,"1", pwd,pushId);
        } else if (view.getId() == R.id.iv_login_look1) {
            // The flag, the eye icon and the transformation method switch together between masked
            // and plain text.
            if (isShowPassword1) {
                isShowPassword1 = false;
                iv_login_look1.setImageResource(R.mipmap.ic_pwd_close);
                et_pwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
            } else {
                isShowPassword1 = true;
                iv_login_look1.setImageResource(R.mipmap.ic_pwd_open);
                et_pwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            }

            String pwd = et_pwd.getText().toString();
            // Puts the cursor back at the end of the text after the switch.
            if (!TextUtils.isEmpty(pwd)) {
                et_pwd.setSelection(pwd.length());
            }
        } else if (view.getId() == R.id.tv_xieyi) {
            Intent intent = new Intent(this, WebViewActivity.class);
            intent.putExtra("url",WebViewActivity.userAgreenment);
            startActivity(intent);
        } else if (view.getId() == R.id.tv_yinsi) {
            Intent intent = new Intent(this, WebViewActivity.class);
            intent.putExtra("url","http://static.company.example/gxyh/yinsi.html");
            startActivity(intent);

        }else if(view.getId()==R.id.img_check){
            if(checkIndex==0){
                checkIndex=1;
            }else{
                checkIndex=0;
            }
            img_check.setImageResource(checkIndex==1?R.mipmap.icon_login_selet:R.mipmap.icon_login_no_selet);
        }
    }


    @Override
    public void login(LoginResult value) {
        // Code 1 takes the success path; token and phone are written under the keys "token" and
        // "phone" before finish() closes this screen.
        if (value.getCode() == 1) {
            UIUtils.intentActivity(MainActivity.class, null, this);
            SPUtils.putString(this, "token", value.getData().getToken());
            SPUtils.putString(this, "phone", phone);
            finish();

        } else {
            ToastUtil.getInstance(this, value.getMsg()).show();
        }
    }

}
