package com.smart.trade.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.smart.trade.BaseApplication;
import com.smart.trade.R;
import com.smart.trade.base.BaseActivity;
import com.smart.trade.dialog.TwoButtonNotTitleDialog;
import com.smart.trade.utils.StringUtils;
import com.smart.trade.utils.UIUtils;

import java.util.Calendar;

/**
 * 关于我们
 */
public class AboutOusActivity extends BaseActivity {


    @BindView(R.id.tv_page_name)
    TextView tv_page_name;
    @BindView(R.id.tv_jsz_version)
    TextView tv_jsz_version;
    @BindView(R.id.layout_xieyi)
    RelativeLayout layout_xieyi;
    @BindView(R.id.layout_yinsi)
    RelativeLayout layout_yinsi;
    @BindView(R.id.layout_kefu)
    RelativeLayout layout_kefu;
    @BindView(R.id.tv_year)
    TextView tv_year;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_about_ous);
        BaseApplication.getInstance().getActivityComponent().inject(this);
        tv_page_name.setText("关于我们");
        tv_jsz_version.setText("当前版本号：" + StringUtils.getVersion());
        // Each row has its own child with id attribute, so the lookup is made inside the row; a
        // lookup on the whole activity would return only the first match.
        TextView yinsiTv = layout_yinsi.findViewById(R.id.attribute);
        yinsiTv.setText("隐私政策");
        TextView kefuTv = layout_kefu.findViewById(R.id.attribute);
        kefuTv.setText("联系客服");
        TextView xieyiTv = layout_xieyi.findViewById(R.id.attribute);
        xieyiTv.setText("用户协议");
        // The end year comes from the device calendar when the screen is created, so it does not
        // change while the activity stays open.
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        tv_year.setText("CopyRight @ 示例科技 2011 - " + year);
    }

    @OnClick({R.id.layout_xieyi, R.id.layout_yinsi, R.id.layout_kefu})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.layout_kefu://联系客服
                // A new dialog is built on each tap; it is final so the anonymous listener can
                // close it from either button.
                final TwoButtonNotTitleDialog dialog = new TwoButtonNotTitleDialog(this);
                dialog.setTitle("确认拨打客服电话吗？");
                dialog.setContent("400-000-0000");
                dialog.setOnItemClickListener(new TwoButtonNotTitleDialog.OnItemClickListener() {
                    @Override
                    public void OnOkItemClick() {
                        Uri uri = Uri.parse("tel:400-000-0000");
                        // ACTION_DIAL only puts the number into the dialer, and the user still
                        // places the call, so no call permission is needed.
                        Intent intent = new Intent(Intent.ACTION_DIAL, uri);
                        startActivity(intent);
                        dialog.hide();
                    }

                    @Override
                    public void OnCancelItemClick() {
                        dialog.hide();
                    }
                });
                break;
            case R.id.layout_xieyi://用户协议
                Bundle bundle = new Bundle();
                // This branch passes both url and name through UIUtils.intentActivity, while the
                // layout_yinsi branch builds its Intent directly with only a url extra.
                bundle.putString("url", WebViewActivity.userAgreenment);
                bundle.putString("name", "用户协议");
                UIUtils.intentActivity(WebViewActivity.class, bundle, this);

                break;
            case R.id.layout_yinsi://隐私政策
                Intent intent = new Intent(AboutOusActivity.this, WebViewActivity.class);
                intent.putExtra("url", "http://static.example/yinsi.html");
                startActivity(intent);
                break;
        }
    }
}
