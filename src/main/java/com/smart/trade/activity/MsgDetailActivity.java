/*
 * Shows one message, whose id comes from the launching intent, and lets the user place an order
 * for it. The presenter loads the detail, and getMsgDetailResult fills the title, time, content,
 * price per jin, quantity and optional picture. The result is kept in detailResult so the apply
 * button can open an input dialog. That dialog's price goes to applyMsg, and applyResult closes
 * the screen on success. The reload button repeats the detail request.
 */
package com.smart.trade.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.smart.trade.BaseApplication;
import com.smart.trade.R;
import com.smart.trade.base.BaseActivity;
import com.smart.trade.base.BaseResult;
import com.smart.trade.dialog.InputApplyDialog;
import com.smart.trade.model.MsgDetailResult;
import com.smart.trade.presenter.MsgDetailPresenter;
import com.smart.trade.pview.MsgDetailView;
import com.smart.trade.utils.GlideDisplay;

import javax.inject.Inject;

public class MsgDetailActivity extends BaseActivity implements MsgDetailView {

    @BindView(R.id.tv_page_name)
    TextView tv_page_name;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.tv_content)
    TextView tv_content;
    @BindView(R.id.tv_price)
    TextView tv_price;
    @BindView(R.id.tv_num)
    TextView tv_num;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.img)
    ImageView img;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_msg_detail);
        BaseApplication.getInstance().getActivityComponent().inject(this);
        detailPresenter.attachView(this);
        tv_page_name.setText("消息详情");
        // Read once here and reused for the reload, detail and apply requests.
        id = getIntent().getStringExtra("id");
        setReloadInterface(new ReloadInterface() {
            @Override
            public void reloadClickListener() {
                detailPresenter.getMsgDetail(id);
            }
        });
        detailPresenter.getMsgDetail(id);
    }

    @Inject
    MsgDetailPresenter detailPresenter;

    private String id;


    @Override
    public void getMsgDetailResult(MsgDetailResult result) {
        // Code 1 is success. Any other code shows the server message and closes the screen.
        if (result.getCode() == 1) {
            // The apply button does nothing until this is set.
            detailResult = result;
            tvTitle.setText(result.getData().getTitle());
            tv_time.setText(result.getData().getCreate_time() + "  发布");
            tv_content.setText(result.getData().getContent());
            tv_price.setText(result.getData().getPrice() + "元/斤");
            tv_num.setText(result.getData().getNumber() + "斤");
            // The picture view is shown only when a picture URL exists, with a default image used
            // while loading or on failure.
            if (!TextUtils.isEmpty(result.getData().getPicture())) {
                img.setVisibility(View.VISIBLE);
                GlideDisplay.display(this, img, result.getData().getPicture(), R.mipmap.default_image);
            } else {
                img.setVisibility(View.GONE);
            }
        } else {
            showMessage(result.getMsg());
            finish();
        }
    }

    private MsgDetailResult detailResult;

    @OnClick({R.id.tvApply})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tvApply:
                if (detailResult != null) {
                    InputApplyDialog  dialog = new InputApplyDialog(this, detailResult);
                    dialog.setOnItemClickListener(new InputApplyDialog.OnItemClickListener() {
                        @Override
                        public void OnOkItemClick(String price) {
                            dialog.hide();
                            // The progress dialog stays up until applyResult handles the reply.
                            showProgressDialog();
                            detailPresenter.applyMsg(id, price);
                        }

                        @Override
                        public void OnCancelItemClick() {
                            dialog.hide();
                        }
                    });
                }

                break;
        }
    }

    @Override
    public void applyResult(BaseResult result) {
        // A successful order closes the screen. A failure keeps it open so the user can try again.
        if (result.getCode() == 1) {
            showMessage("订购成功");
            finish();
        } else {
            showMessage(result.getMsg());
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaches the presenter so late replies don't reach a destroyed activity.
        detailPresenter.detachView();
    }
}
