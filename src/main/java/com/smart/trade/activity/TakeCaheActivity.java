/*
 * Withdraws balance to the card named in the extras. The user enters an amount that must pass
 * local checks, confirms with a payment password in PayDialog, and takeMoney posts a signed
 * request. When the server accepts it and returns a serial number, a timer posts a message to
 * handler every second. The handler runs queryStatus, with no more than one query at a time, until
 * withdrawal reaches 2 (success panel) or 3 (error message and submit enabled again). The progress
 * dialog stays up for the whole poll, and withdrawal, isQuery and orrerMsg are the state shared
 * between the query callback and the handler.
 */
package com.smart.trade.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.smart.trade.BaseApplication;
import com.smart.trade.R;
import com.smart.trade.base.BaseActivity;
import com.smart.trade.base.BaseResult;
import com.smart.trade.dialog.PayDialog;
import com.smart.trade.http.Constant;
import com.smart.trade.http.OkHttp3Util;
import com.smart.trade.model.TakeCaheResult;
import com.smart.trade.presenter.TakeCahePresenter;
import com.smart.trade.pview.TakeCaheView;
import com.smart.trade.utils.CashierInputFilter;
import com.smart.trade.utils.KeyboardUtils;
import com.smart.trade.utils.MD5Utils;
import com.smart.trade.utils.RDZLog;
import com.smart.trade.utils.ToastUtil;

import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import javax.inject.Inject;

public class TakeCaheActivity extends BaseActivity implements TakeCaheView {

    @Inject
    TakeCahePresenter takeCahePresenter;

    @BindView(R.id.tv_page_name)
    TextView tv_page_name;
    @BindView(R.id.tv_yue)
    TextView tv_yue;
    @BindView(R.id.tv_bank_info)
    TextView tv_bank_info;
    @BindView(R.id.edit_money)
    EditText editMoney;
    @BindView(R.id.tv_commit)
    TextView tv_commit;
    @BindView(R.id.sv)
    ScrollView scv;
    @BindView(R.id.ll_ok)
    LinearLayout ll_ok;

    /**
     * Extras from the previous screen; balance is both displayed and used as the upper limit for
     * an amount.
     */
    private String pay_bank;
    private String balance;
    private String bankno;
    /**
     * Set by an accepted submit and sent with each status query.
     */
    private String serial_number;
    /**
     * Last status from a query: 0 keeps polling, 2 ends in success, 3 ends in failure with
     * orrerMsg; each accepted submit resets it to 0.
     */
    private int withdrawal = 0;
    private String orrerMsg = "";
    /**
     * True while a status query is in flight, so timer ticks that arrive before its answer do not
     * start another one.
     */
    private boolean isQuery = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_take_cahe);
        BaseApplication.getInstance().getActivityComponent().inject(this);
        takeCahePresenter.attachView(this);

        pay_bank = getIntent().getStringExtra("pay_bank");
        balance = getIntent().getStringExtra("balance");
        bankno = getIntent().getStringExtra("bankno");
        tv_yue.setText("可提现金额：" + balance);
        tv_page_name.setText("提现");

        // Shows only the last four characters of the card number after the bank name; for example,
        // 1234567890 gives (****7890).
        if (!TextUtils.isEmpty(bankno)) {
            String bankTail = bankno.substring(bankno.length() - 4, bankno.length());
            tv_bank_info.setText(pay_bank + " (****" + bankTail + ")");
        } else {
            tv_bank_info.setText(pay_bank );
        }
        InputFilter[] filters = {new CashierInputFilter()};
        editMoney.setFilters(filters);
    }

    /**
     * Replaced by a new Timer in startTmier; onDestroy and each end of polling cancel whichever
     * timer is current.
     */
    private Timer timer = new Timer();
    private TimerTask task = new TimerTask() {
        @Override
        public void run() {
            Message message = new Message();
            message.what = 1;
            handler.sendMessage(message);
        }
    };

    /**
     * Built with the no-argument constructor while the activity is being constructed, so messages
     * are handled on the main looper, where views may be touched; the timer thread only sends
     * messages here.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Ticks that arrive after the activity starts finishing are dropped.
            if (isFinishing()) {
                return;
            }
            // With the status still 0 and no query pending, one query is started; its answer
            // updates withdrawal, and a later tick acts on it.
            if (withdrawal == 0 && !isQuery) {//查询订单状态，如果未有返回状态
                isQuery = true;
                queryStatus();
                RDZLog.i("执行任务！！");
            }
            // Success: polling stops and the form is swapped for the success panel.
            if (withdrawal == 2) {
                timer.cancel();
                RDZLog.i("成功");
                scv.setVisibility(View.GONE);
                ll_ok.setVisibility(View.VISIBLE);
                hideProgressDialog();
            }
            // Failure: polling stops, submit can be used again and the server's message is shown.
            if (withdrawal == 3) {
                timer.cancel();
                tv_commit.setEnabled(true);
                showMessage(orrerMsg);
                RDZLog.i("失败");
                hideProgressDialog();
            }

        }
    };

    /**
     * A new Timer is created each time because a cancelled java.util.Timer cannot schedule again;
     * the first tick comes one second after the call, then one every second.
     */
    private void startTmier() {
        timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                Message message = new Message();
                message.what = 1;
                handler.sendMessage(message);

            }
        }, 1000, 1000);

    }

    @OnClick({R.id.tv_all, R.id.tv_commit, R.id.tv_back_user})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_back_user:
                finish();
                break;
            case R.id.tv_all:
                // Fills the field with the whole balance and puts the cursor after it.
                editMoney.setText(balance);
                if (editMoney.getText().toString().trim().length() > 0) {
                    editMoney.setSelection(editMoney.getText().toString().trim().length());
                }
                break;
            case R.id.tv_commit:
                // Checks run in order: empty, a literal zero, then more than the balance. Only the
                // spellings 0, 0.0 and 0.00 count as zero here, so 0.01 goes on to the balance
                // check.
                if (TextUtils.isEmpty(editMoney.getText().toString().trim())) {
                    showMessage("请输入提现金额");
                    return;
                }
                String amountText = editMoney.getText().toString().trim();
                if (amountText.equals("0") || amountText.equals("0.0") || amountText.equals("0.00")) {
                    showMessage("金额需大于0元！");
                    return;
                }
                // Amounts are compared as doubles: with a balance of 100.50, an amount of 100.5
                // passes and 100.51 is refused.
                double all = Double.valueOf(balance);
                if (Double.valueOf(editMoney.getText().toString().trim()) > all) {
                    showMessage("提现金额不足！");
                    return;
                }

                // The amount is read again when the password is confirmed, so the field's text at
                // that moment is what gets sent.
                final PayDialog payDialog = new PayDialog(TakeCaheActivity.this);
                payDialog.setOnInputOkListener(new PayDialog.OnInputOkListener() {
                    @Override
                    public void onInputOk(String editString) {
                        payDialog.dismiss();
                        showProgressDialog();
                        takeMoney(editMoney.getText().toString().trim(), editString);
                    }
                });
                payDialog.show();
                break;
        }
    }

    private void takeMoney(String amount, final String pay_password) {
        // Blocks a second submit. It is re-enabled only when the submit, a status query or the
        // withdrawal fails.
        tv_commit.setEnabled(false);
        String timestamp = String.valueOf(System.currentTimeMillis());
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("timestamp", timestamp);
        map.put("amount", amount);
        map.put("pay_password", pay_password);

        // The signature is built from the same three values the request carries, and its MD5
        // through MD5Utils is what is sent.
        String sign = com.smart.trade.utils.SignUtil.getSign(map);
        OkHttp3Util.doPostTakeMoney(Constant.PAY_BASEURL + "index/bank/pay", timestamp,
                MD5Utils.getStringMD5(sign), amount, pay_password, new OkHttp3Util.MyCallback() {
                    @Override
                    public void onRequestComplete(String url, int resultCode, String resultJson) {
                        RDZLog.i("提现回调11111：" + resultJson);
                        // A response that arrives after the screen starts finishing is ignored.
                        if (isFinishing()) {
                            return;
                        }
                        com.alibaba.fastjson.JSONObject jsonObject = com.alibaba.fastjson.JSON.parseObject(resultJson);
                        if (jsonObject.getInteger("code") == 1) {

                            TakeCaheResult takeCaheResult = new Gson().fromJson(resultJson,
                                    new TypeToken<TakeCaheResult>() {
                                    }.getType());

                            // Accepted: the serial number is kept for queries, the status is reset
                            // and polling restarts; the progress dialog stays shown until the
                            // handler sees a final status.
                            serial_number = takeCaheResult.getData().getSerial_number();
                            withdrawal = 0;
                            // Any timer from an earlier submit is cancelled before the new one
                            // starts, so only one is polling.
                            timer.cancel();
                            startTmier();

                        } else {
                            if (isFinishing()) {
                                return;
                            }
                            // Refused: the progress dialog is dropped, another submit is allowed
                            // and the server's msg is shown if present.
                            hideProgressDialog();
                            tv_commit.setEnabled(true);
                            final String message = jsonObject.getString("msg");
                            if (!TextUtils.isEmpty(message)) {
                                ToastUtil.Show(TakeCaheActivity.this, message, ToastUtil.Type.ERROR).show();
                            }
                        }
                    }

                });
    }

    /**
     * Runs one status check for serial_number, signed like takeMoney with its own timestamp. It
     * only records the answer in withdrawal and orrerMsg; the handler's next tick turns that into
     * the UI change.
     */
    private void queryStatus() {
        String timestamp = String.valueOf(System.currentTimeMillis());
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("serial_number", serial_number);
        map.put("timestamp", timestamp);

        String sign = com.smart.trade.utils.SignUtil.getSign(map);
        OkHttp3Util.queryStatus(Constant.PAY_BASEURL + "index/bank/query", timestamp,
                MD5Utils.getStringMD5(sign), serial_number, new OkHttp3Util.MyCallback() {
                    @Override
                    public void onRequestComplete(String url, int resultCode, String resultJson) {
                        RDZLog.i("查询回调11111：" + resultJson);
                        // isQuery is cleared on every exit path, so the handler can issue the next
                        // query.
                        if (isFinishing()) {
                            isQuery = false;
                            return;
                        }
                        com.alibaba.fastjson.JSONObject jsonObject =
                                com.alibaba.fastjson.JSON.parseObject(resultJson);
                        if (jsonObject.getInteger("code") == 1) {

                            TakeCaheResult takeCaheResult = new Gson().fromJson(resultJson,
                                    new TypeToken<TakeCaheResult>() {
                                    }.getType());

                            withdrawal = takeCaheResult.getData().getWithdrawal();
                            orrerMsg = takeCaheResult.getData().getMsg();

                        } else {
                            // An error reply to the query ends polling at once, unlike a pending
                            // status, and frees the submit button.
                            timer.cancel();
                            if (isFinishing()) {
                                isQuery = false;
                                return;
                            }
                            hideProgressDialog();
                            tv_commit.setEnabled(true);
                            final String message = jsonObject.getString("msg");
                            if (!TextUtils.isEmpty(message)) {
                                ToastUtil.Show(TakeCaheActivity.this, message, ToastUtil.Type.ERROR).show();
                            }
                        }
                        isQuery = false;
                    }

                });
    }

    /**
     * Presenter callback: code 1 shows the success panel and any other code shows the message; the
     * keyboard is hidden in both cases.
     */
    @Override
    public void takeCaheResult(BaseResult result) {
        if (result.getCode() == 1) {
            scv.setVisibility(View.GONE);
            ll_ok.setVisibility(View.VISIBLE);
        } else {
            showMessage(result.getMsg());
        }
        KeyboardUtils.hideSoftKeyboard(editMoney, this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling the current timer stops ticks from reaching the handler after the screen is
        // gone.
        timer.cancel();
        takeCahePresenter.detachView();
    }


}
