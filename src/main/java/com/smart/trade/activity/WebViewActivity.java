package com.smart.trade.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.smart.trade.BaseApplication;
import com.smart.trade.R;
import com.smart.trade.base.BaseActivity;
import com.smart.trade.http.Constant;

/**
 * 网页页面：extra "url"（绝对地址，或相对Constant.BASEURL的地址），可选标题 "name"
 */
public class WebViewActivity extends BaseActivity {

    /**
     * 用户协议
     */
    public static final String userAgreenment = "http://static.example/xieyi.html";

    /**
     * Uses the system WebView, since this page also opens before privacy consent, when X5 is not
     * initialised yet.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_web_view);
        BaseApplication.getInstance().getActivityComponent().inject(this);
        TextView tv_page_name = findViewById(R.id.tv_page_name);
        String name = getIntent().getStringExtra("name");
        String url = getIntent().getStringExtra("url");
        if (!url.startsWith("http")) {
            url = Constant.BASEURL + url;
        }

        WebView webView = findViewById(R.id.web_view);
        webView.getSettings().setJavaScriptEnabled(true);
        // Keeps links and redirects inside this page instead of an outside browser.
        webView.setWebViewClient(new WebViewClient());
        if (!TextUtils.isEmpty(name)) {
            tv_page_name.setText(name);
        } else {
            // Without a "name" extra the page's own <title> is shown.
            webView.setWebChromeClient(new WebChromeClient() {
                @Override
                public void onReceivedTitle(WebView view, String title) {
                    tv_page_name.setText(title);
                }
            });
        }
        webView.loadUrl(url);
    }
}
