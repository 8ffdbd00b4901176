/*
 * Collects a bank card number and a holder name, checks them locally and sends them through
 * AddBankCardPresenter, which answers through addCardResult. The presenter is injected, then
 * attached to this view in onCreate and detached in onDestroy.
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
import com.smart.trade.presenter.AddBankCardPresenter;
import com.smart.trade.pview.BankCardView;
import com.smart.trade.utils.RDZLog;
import com.smart.trade.widget.BankCardTextWatcher;

import javax.inject.Inject;

public class AddBankCardActivity extends BaseActivity implements BankCardView {


    @Inject
    AddBankCardPresenter addBankCardPresenter;
    @BindView(R.id.tv_page_name)
    TextView tv_page_name;
    @BindView(R.id.edt_num)
    EditText edt_num;
    @BindView(R.id.edt_name)
    EditText edt_name;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_card);
        BaseApplication.getInstance().getActivityComponent().inject(this);
        // attachView must come after inject, because the presenter field stays null until the
        // component fills it.
        addBankCardPresenter.attachView(this);
        tv_page_name.setText("添加银行卡");

        BankCardTextWatcher.bind(edt_num);
    }

    @OnClick({R.id.tv_commit})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_commit:
                String num = edt_num.getText().toString().trim();
                if (TextUtils.isEmpty(num)) {
                    showMessage("请输入您的民生银行卡号");
                    return;
                } else if (num.length() < 12) {
                    showMessage("银行卡号有误");
                    return;
                }
                String name = edt_name.getText().toString().trim();
                if (TextUtils.isEmpty(name)) {
                    showMessage("请输入持卡人姓名");
                    return;
                } else if (name.length() < 2) {
                    showMessage("姓名字数太短");
                    return;
                }
                showProgressDialog();
                // Spaces are removed from the number before it is logged and sent, so the
                // presenter gets digits only.
                String cardNo = num.replaceAll(" ", "");
                // only the last digits of the card number are logged
                RDZLog.i("银行卡：****" + cardNo.substring(Math.max(0, cardNo.length() - 4)));
                addBankCardPresenter.addBankCard(num.replaceAll(" ", ""), name);
                break;
        }
    }

    @Override
    public void addCardResult(BaseResult result) {
        // Code 1 means success and closes the screen. Any other code shows the server message and
        // leaves the form open for another try.
        if (result.getCode() == 1) {
            showMessage("添加成功");
            finish();
        } else {
            showMessage(result.getMsg());
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        addBankCardPresenter.detachView();
    }
}
