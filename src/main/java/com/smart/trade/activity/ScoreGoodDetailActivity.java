/*
 * Shows a points-exchange product and decides whether its redeem button can be used. onCreate
 * reads the good id, point total and balance from the intent, shows the loading state and requests
 * the detail. The presenter answers through getScoreGoodsDetail, which fills the texts, starts the
 * image banner and compares the needed points with the total. Tapping the button opens
 * ScoreOrderActivity with the stored result, and tapping a banner image opens SeeImageActivity at
 * the current page.
 */
package com.smart.trade.activity;

import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.smart.trade.BaseApplication;
import com.smart.trade.R;
import com.smart.trade.base.BaseActivity;
import com.smart.trade.base.PageState;
import com.smart.trade.model.ScoreGoodDetailResult;
import com.smart.trade.presenter.ScoreGoodsPresenter;
import com.smart.trade.pview.ScoreGoodsView;
import com.smart.trade.utils.GlideImageLoader2;
import com.smart.trade.utils.RDZLog;
import com.smart.trade.utils.UIUtils;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerClickListener;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ScoreGoodDetailActivity extends BaseActivity implements ScoreGoodsView {

    @Inject
    ScoreGoodsPresenter scoreGoodsPresenter;

    @BindView(R.id.bannerView)
    Banner bannerView;

    @BindView(R.id.tvTitle)
    TextView tvTitle;

    @BindView(R.id.tvPriceOld)
    TextView tvPriceOld;

    @BindView(R.id.tvPrice)
    TextView tvPrice;

    @BindView(R.id.tvScore)
    TextView tvScore;

    @BindView(R.id.tvSize)
    TextView tvSize;

    @BindView(R.id.tv_commit)
    TextView tv_commit;

    @BindView(R.id.tv_page_name)
    TextView tv_page_name;
    @BindView(R.id.tvStockNum)
    TextView tvStockNum;

    @BindView(R.id.tv_position)
    TextView tvPosition;

    /**
     * The last selected banner page, written by the page listener and sent as the start position
     * when an image is tapped.
     */
    private int index;
    /**
     * 0 when the intent has no "goodId" extra; that 0 is still sent to the presenter.
     */
    private int goodId;
    private String balance;
    /**
     * Kept as text and parsed with BigDecimal later; a missing or empty extra becomes "0" below.
     */
    private String scoreTotal;
    /**
     * Null until a code-1 result arrives, so a tap before then passes null as goodInfo.
     */
    private ScoreGoodDetailResult resultDate;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_score_good_detail);
        BaseApplication.getInstance().getActivityComponent().inject(this);
        tv_page_name.setText("商品详情");
        goodId = getIntent().getIntExtra("goodId", 0);
        scoreTotal = getIntent().getStringExtra("scoreTotal");
        balance = getIntent().getStringExtra("balance");
        if (TextUtils.isEmpty(scoreTotal)) {
            scoreTotal = "0";
        }
        RDZLog.i("商品id:" + goodId);
        scoreGoodsPresenter.attachView(this);
        setPageState(PageState.LOADING);
        setReloadInterface(() -> {
            setPageState(PageState.LOADING);
            scoreGoodsPresenter.getScoreGoodsDetail(goodId);
        });
        scoreGoodsPresenter.getScoreGoodsDetail(goodId);
    }

    @OnClick(R.id.tv_commit)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_commit:
                Bundle bundle = new Bundle();
                bundle.putInt("goodId", goodId);
                bundle.putString("balance", balance);
                // The whole response is passed on as a Serializable, so ScoreGoodDetailResult and
                // everything it holds must be serializable.
                bundle.putSerializable("goodInfo", resultDate);
                UIUtils.intentActivity(ScoreOrderActivity.class, bundle, this);
                break;
        }
    }

    @Override
    public void getScoreGoodsDetail(final ScoreGoodDetailResult resultDate) {
        // Other codes only show the message; the stored result and the views keep their earlier
        // state.
        if (resultDate.getCode() == 1) {
            this.resultDate = resultDate;
            tvPriceOld.setText("原价￥" + resultDate.getData().getInit_price());
            // setFlags replaces every paint flag with strike-through, which also clears
            // anti-aliasing, so the next line turns it back on.
            tvPriceOld.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            tvPriceOld.getPaint().setAntiAlias(true);
            tvSize.setText(resultDate.getData().getSpec());
            tvTitle.setText(resultDate.getData().getName());
            tvScore.setText(resultDate.getData().getIntegral() + "积分");

            //设置轮播图
            setBannerView(resultDate.getData().getImages());

            // With stock the button first gets the active look. The checks below may still disable
            // it, but they keep those colors.
            if (resultDate.getData().getInventory() > 0) {
                tv_commit.setBackground(getResources().getDrawable(R.drawable.shape_login_bg50));
                tv_commit.setTextColor(getResources().getColor(R.color.color_white));
                tvStockNum.setVisibility(View.GONE);
                String needBg = resultDate.getData().getIntegral();
                // An empty value, or zero written in exactly these forms, disables the button.
                // Other forms such as "0.000" go on to the comparison.
                if (TextUtils.isEmpty(needBg) || needBg.equals("0") || needBg.equals("0.0") || needBg.equals("0.00")) {
                    tv_commit.setEnabled(false);
                    tv_commit.setText("当前积分不足，无法兑换");
                } else {
                    BigDecimal needFactor = new BigDecimal(2);
                    // new BigDecimal throws NumberFormatException when the cost or the stored
                    // total is not a plain number.
                    BigDecimal needScore = new BigDecimal(needBg);
                    BigDecimal needBgBigDecimal = needFactor.multiply(needScore);
                    BigDecimal totalFactor = new BigDecimal(2);
                    BigDecimal totalScore = new BigDecimal(scoreTotal);
                    BigDecimal totalBg = totalFactor.multiply(totalScore);
                    // Both sides are doubled, so the order is the same as for the raw values, and
                    // compareTo ignores scale. Example: a cost of 150 against a total of 120
                    // compares 300 with 240, gives 1, and disables the button; a cost of 120
                    // leaves it enabled.
                    int result = needBgBigDecimal.compareTo(totalBg);
                    if (result == 1) {
                        RDZLog.i("needBg  大于  totalBg");
                        tv_commit.setEnabled(false);
                        tv_commit.setText("当前积分不足，无法兑换");
                    }
                }
            } else {
                tv_commit.setEnabled(false);
                tv_commit.setText("商品已兑换完，待补充库存");
                tv_commit.setBackground(getResources().getDrawable(R.drawable.shape_bf_all50));
                tv_commit.setTextColor(getResources().getColor(R.color.color_666666));
                tvStockNum.setVisibility(View.VISIBLE);
            }

            // The line count is known only after layout, so the check runs in a posted Runnable.
            // Spec text that wraps aligns left, and a single line aligns right.
            tvSize.post(new Runnable() {
                @Override
                public void run() {
                    RDZLog.i("行数：" + tvSize.getLineCount());
                    if (tvSize.getLineCount() > 1) {
                        tvSize.setGravity(Gravity.LEFT);
                    } else {
                        tvSize.setGravity(Gravity.RIGHT);
                    }
                }
            });
        } else {
            showMessage(resultDate.getMsg());
        }
    }

    private void setBannerView(final List<String> list) {
        bannerView.setBannerStyle(6);
        bannerView.setImageLoader(new GlideImageLoader2());
        bannerView.setImages(list);
        bannerView.setBannerAnimation(Transformer.Default);
        bannerView.isAutoPlay(true);
        bannerView.setDelayTime(3000);
        bannerView.setIndicatorGravity(6);
        // onPageSelected gets a 0-based position, so with 4 images the third page shows "3/4".
        bannerView.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                index = position;
                tvPosition.setText((position + 1) + "/" + list.size());
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        bannerView.setOnBannerClickListener(new OnBannerClickListener() {
            @Override
            public void OnBannerClick(int position) {
                Bundle bundle = new Bundle();
                // The cast needs the list to be an ArrayList at runtime; otherwise the tap throws
                // ClassCastException.
                bundle.putStringArrayList("image_urls", (ArrayList<String>) list);
                // Opens at the last selected page from index, not at the click's position
                // argument.
                bundle.putInt("position", index);
                UIUtils.intentActivity(SeeImageActivity.class, bundle);
            }
        });
        // Called last, after the images, loader, timing and listeners are set.
        bannerView.start();
    }

}
