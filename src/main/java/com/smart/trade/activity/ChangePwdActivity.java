/*
 * Changes the login password. The user enters the old password and the new one twice, each
 * trimmed, and the fields are checked in order: old, new, repeat, then that the two new entries
 * match. Only then is a progress dialog shown and the change sent through ChangePwdPresenter.
 * changeResult reports the outcome: code 1 closes the screen, and any other code shows the server
 * message. The presenter is attached after injection in onCreate and detached in onDestroy.
 */
package com.smart.trade.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.smart.trade.BaseApplication;
import com.smart.trade.R;
import com.smart.trade.base.BaseActivity;
import com.smart.trade.base.BaseResult;
import com.smart.trade.model.PayPwdCodeResult;
import com.smart.trade.presenter.ChangePwdPresenter;
import com.smart.trade.pview.ChangePwdView;

import javax.inject.Inject;

/**
 * 修改登录密码
 */
public class ChangePwdActivity extends BaseActivity implements ChangePwdView {
    /**
     * Injected in onCreate before attachView; it is null before that.
     */
    @Inject
    ChangePwdPresenter pwdPresenter;
    
    @BindView(R.id.tv_page_name)
    TextView tv_page_name;
    @BindView(R.id.edt_pwd_old)
    EditText edt_pwd_old;
    @BindView(R.id.edt_new_pwd)
    EditText edt_new_pwd;
    @BindView(R.id.edt_new_pwd2)
    EditText edt_new_pwd2;
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_pwd);
        BaseApplication.getInstance().getActivityComponent().inject(this);
        pwdPresenter.attachView(this);
        
        tv_page_name.setText("修改登录密码");
    }
    
    @OnClick({R.id.tv_commit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_commit://提交
                // Trimming means input made only of spaces counts as empty, and surrounding spaces
                // are never sent.
                String old_pwd = edt_pwd_old.getText().toString().trim();
                if (TextUtils.isEmpty(old_pwd)) {
                    showMessage("请输入原登录密码");
                    return;
                }
                
                String new_pwd = edt_new_pwd.getText().toString().trim();
                if (TextUtils.isEmpty(new_pwd)) {
                    showMessage("请输入新登录密码");
                    return;
                }
                
                String new_pwd2 = edt_new_pwd2.getText().toString().trim();
                if (TextUtils.isEmpty(new_pwd2)) {
                    showMessage("请再次输入新登录密码");
                    return;
                }
                
                // Compared after trimming, so "abc " and "abc" count as equal.
                if (!new_pwd.equals(new_pwd2)) {
                    showMessage("两次密码输入不一致，请重新输入");
                    return;
                }
                showProgressDialog();
                // Both new-password copies are forwarded, even though they were just checked to be
                // equal.
                pwdPresenter.changePwd(old_pwd, new_pwd, new_pwd2);
                break;
        }
    }
    
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detached so the presenter stops calling back into a destroyed screen.
        pwdPresenter.detachView();
    }
    
    @Override
    public void editPayPwdResult(BaseResult result) {
        
    }
    
    @Override
    public void changeResult(BaseResult result) {
        if (result.getCode() == 1) {
            showMessage("修改成功");
            finish();
        } else {
            showMessage(result.getMsg());
        }
    }
    
    @Override
    public void getCodeResult(PayPwdCodeResult result) {
        
    }
    
    @Override
    public void resetPayPwd(BaseResult result) {
        
    }
}
