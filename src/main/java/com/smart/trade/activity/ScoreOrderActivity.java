/*
 * Shows the order confirmation for a good priced in points, using details passed in the launching
 * intent. It submits the exchange through the injected presenter once the user enters a password.
 * onCreate injects dependencies, registers with EventBus, fills the product views and hides the
 * payment area. That area stays hidden until getPayTypeResult reports which options are enabled.
 * Tapping a payment row sets payType; tapping commit opens a PayDialog, and the password it
 * returns triggers takeMoney. getTakeMoneyYueResult closes this screen and the detail screen on
 * success, and payment outcome events reach cancelEvent on the main thread.
 */
package com.smart.trade.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.smart.trade.BaseApplication;
import com.smart.trade.R;
import com.smart.trade.base.BaseActivity;
import com.smart.trade.base.BaseResult;
import com.smart.trade.dialog.PayDialog;
import com.smart.trade.event.PayEvent;
import com.smart.trade.model.OrderInfo;
import com.smart.trade.model.OrderPayResult;
import com.smart.trade.model.OrderPayTypeResult;
import com.smart.trade.model.ScoreGoodDetailResult;
import com.smart.trade.presenter.ScoreMoneyTakePresenter;
import com.smart.trade.pview.ScoreTakeMoneyView;
import com.smart.trade.utils.AppManager;
import com.smart.trade.utils.GlideDisplay;
import com.smart.trade.utils.RDZLog;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ScoreOrderActivity extends BaseActivity implements ScoreTakeMoneyView {
    @BindView(R.id.tv_page_name)
    TextView tv_page_name;
    @BindView(R.id.img)
    ImageView img;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.tvScore)
    TextView tvScore;
    @BindView(R.id.tvPrice)
    TextView tvPrice;
    @BindView(R.id.tvScore2)
    TextView tvScore2;
    @BindView(R.id.tvPrice2)
    TextView tvPrice2;
    @BindView(R.id.tvUseScore)
    TextView tvUseScore;
    @BindView(R.id.tvMoney)
    TextView tvMoney;
    @BindView(R.id.tvMyMoney)
    TextView tvMyMoney;
    @BindView(R.id.tvMoneyTag)
    TextView tvMoneyTag;
    @BindView(R.id.rlMoney)
    RelativeLayout rlMoney;
    @BindView(R.id.img_check1)
    ImageView img_check1;
    @BindView(R.id.img_check2)
    ImageView img_check2;
    @BindView(R.id.llPay)
    LinearLayout llPay;
    @BindView(R.id.llYue)
    LinearLayout llYue;
    @BindView(R.id.llWeiXin)
    LinearLayout llWeiXin;

    /**
     * Set to 1 by the llWeiXin row and to 2 by the llYue row; stays 1 if the user taps neither.
     */
    private int payType = 1;
    private int goodId;
    private String balance;
    private ScoreGoodDetailResult resultDate;
    @Inject
    ScoreMoneyTakePresenter takePresenter;
    private String inputPwd;
    private String order_no, order_id;
    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_score_order);
        // Injection must happen before takePresenter is attached and used a few lines below.
        BaseApplication.getInstance().getActivityComponent().inject(this);
        // Paired with unregister in onDestroy, so cancelEvent receives events only while this
        // activity exists.
        EventBus.getDefault().register(this);
        tv_page_name.setText("确认订单");
        // A missing goodId falls back to 0. The intent must carry a ScoreGoodDetailResult under
        // "goodInfo", because its data is read immediately on the next lines.
        goodId = getIntent().getIntExtra("goodId", 0);
        balance = getIntent().getStringExtra("balance");
        resultDate = (ScoreGoodDetailResult) getIntent().getSerializableExtra("goodInfo");
        RDZLog.i("商品id:" + goodId + ";商品名称：" + resultDate.getData().getName());
        takePresenter.attachView(this);
        // All three payment containers start hidden; only a successful getPayTypeResult reveals
        // them, so no method can be picked before the allowed ones are known.
        llPay.setVisibility(View.GONE);
        llWeiXin.setVisibility(View.GONE);
        llYue.setVisibility(View.GONE);
        // Creates and registers the API handle that wxPay later sends its request through.
        String APP_ID = getResources().getString(R.string.wx_app_id);
        api = WXAPIFactory.createWXAPI(this, APP_ID, true);
        api.registerApp(APP_ID);

        tvName.setText(resultDate.getData().getName());
        tvScore.setText(resultDate.getData().getIntegral());
        tvScore2.setText(resultDate.getData().getIntegral());
        tvUseScore.setText(resultDate.getData().getIntegral() + "积分");
        tvMyMoney.setText("（当前余额" + balance + "元）");
        // Only the first image is shown; a null or empty list falls back to the default image.
        if (resultDate.getData().getImages() != null && resultDate.getData().getImages().size() > 0) {
            GlideDisplay.display(this, img, resultDate.getData().getImages().get(0), R.mipmap.default_image);
        } else {
            img.setImageResource(R.mipmap.default_image);
        }
        takePresenter.getPayTypeResult();
        // A reload repeats the same payment-type request that onCreate made.
        setReloadInterface(new ReloadInterface() {
            @Override
            public void reloadClickListener() {
                takePresenter.getPayTypeResult();
            }
        });
    }

    /**
     * The two row taps set both check icons each time, so exactly one shows as selected:
     * img_check2 marks the llWeiXin row and img_check1 marks llYue.
     */
    @OnClick({R.id.llYue, R.id.llWeiXin, R.id.tv_commit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.llWeiXin:
                payType = 1;
                img_check1.setImageResource(R.mipmap.icon_login_no_selet);
                img_check2.setImageResource(R.mipmap.icon_login_selet);
                break;
            case R.id.llYue:
                payType = 2;
                img_check1.setImageResource(R.mipmap.icon_login_selet);
                img_check2.setImageResource(R.mipmap.icon_login_no_selet);
                break;

            case R.id.tv_commit:
                // A new dialog is built on each tap. The dialog is dismissed and the password
                // stored in inputPwd before takeMoney reads it.
                final PayDialog payDialog = new PayDialog(this);
                payDialog.setOnInputOkListener(new PayDialog.OnInputOkListener() {

                    @Override
                    public void onInputOk(String password) {
                        payDialog.dismiss();
                        inputPwd = password;
                        takeMoney();
                    }
                });
                payDialog.show();
                break;
        }
    }

    /**
     * Sends goodId, the chosen payType and the stored password; the progress dialog shown here
     * stays up until getTakeMoneyYueResult hides it.
     */
    private void takeMoney() {
        showProgressDialog();
        takePresenter.getTakeMoneyYueScore(goodId, 1, payType,
                2, inputPwd);
    }

    /**
     * On code 1, finishes the goods detail activity through AppManager and then this one, so the
     * user lands behind both. Any other code shows the server message and leaves the screen open
     * for another try.
     */
    @Override
    public void getTakeMoneyYueResult(OrderPayResult result) {
        hideProgressDialog();
        if (result.getCode() == 1) {
            showMessage("兑换成功");
            AppManager.getInstance().finishActivityOne(ScoreGoodDetailActivity.class);
            finish();
        } else {
            showMessage(result.getMsg());
        }
    }

    //微信支付
    public void wxPay(OrderInfo orderInfo) {
        PayReq payreq = new PayReq();
        payreq.appId = orderInfo.getAppid();
        payreq.partnerId = orderInfo.getPartnerid();
        payreq.prepayId = orderInfo.getPrepayid();
        payreq.nonceStr = orderInfo.getNoncestr();
        payreq.timeStamp = orderInfo.getTimestamp();
        payreq.packageValue = orderInfo.getPackage_str();
        payreq.sign = orderInfo.getSign();
        payreq.extData = "app data";
        RDZLog.e("TAG", "=============================================" + orderInfo.getAppid());
        showMessage("正在调起支付");
        api.sendReq(payreq);
    }

    /**
     * Runs on the main thread so it can show messages and finish. Only ERR_OK closes the screen;
     * failure and user cancel show a message and keep it open, and any other code is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void cancelEvent(PayEvent payEvent) {
        if (payEvent == null) {
            return;
        }
        if (payEvent.getErrorCode() == BaseResp.ErrCode.ERR_OK) {
            showMessage("支付成功");
            RDZLog.i("TAG", "收到通知:" + "支付成功!");
            finish();
        } else if (payEvent.getErrorCode() == BaseResp.ErrCode.ERR_COMM) {
            showMessage("支付失败");
            RDZLog.i("TAG", "收到通知:" + "支付失败!" + ",失败信息：" + payEvent.getErrorString());
        } else if (payEvent.getErrorCode() == BaseResp.ErrCode.ERR_USER_CANCEL) {
            RDZLog.i("TAG", "收到通知:" + "您取消了支付!");
            showMessage("您取消了支付");
        }

    }

    /**
     * Same outcome rule as cancelEvent's success path: code 1 closes the screen, and anything else
     * shows the server message.
     */
    @Override
    public void getTestPayOk(BaseResult result) {
        if (result.getCode() == 1) {
            showMessage("支付成功");
            RDZLog.i("TAG", "收到通知:" + "支付成功!");
            finish();
        } else {
            showMessage(result.getMsg());
        }
    }

    /**
     * On code 1, each option row is shown only when its flag equals 1, so with both flags off
     * llPay appears empty. Any other code closes the screen and shows the message.
     */
    @Override
    public void getPayTypeResult(OrderPayTypeResult result) {
        if (result.getCode() == 1) {
            llPay.setVisibility(View.VISIBLE);
            if (result.getData().getWechat() == 1) {
                llWeiXin.setVisibility(View.VISIBLE);
            } else {
                llWeiXin.setVisibility(View.GONE);
            }
            if (result.getData().getBalance_pay() == 1) {
                llYue.setVisibility(View.VISIBLE);
            } else {
                llYue.setVisibility(View.GONE);
            }
            llPay.setVisibility(View.VISIBLE);
        } else {
            finish();
            showMessage(result.getMsg());
        }
    }

    /**
     * Undoes the presenter attach and EventBus registration made in onCreate.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        takePresenter.detachView();
        EventBus.getDefault().unregister(this);
    }
}
