/*
 * Covers the points screens against the stub server's goods, exchanges, user and pay_config
 * records. myPoints() logs in and opens My points. detail() opens one good. exchange() walks from
 * that detail through the order screen to the pay password box. Setup helpers change the server
 * state before login, so balances, stock and pay options are already set when the screens first
 * load. Each test checks both what is shown and what the server stored, such as inventory,
 * exchange records and pay_type.
 */
package com.smart.trade;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.smart.trade.activity.ChangeScoreRecordActivity;
import com.smart.trade.activity.IncomeScoreDetailActivity;
import com.smart.trade.activity.MyScoreActivity;
import com.smart.trade.activity.ScoreGoodDetailActivity;
import com.smart.trade.activity.ScoreOrderActivity;
import com.smart.trade.activity.SeeImageActivity;
import com.smart.trade.host.Host;
import com.smart.trade.widget.PayPwdEditText;

import org.junit.Test;

/** Points jobs (J35–J39): goods in two tabs, detail, exchange with the pay password, details and records. */
public class PointsTest extends AppTest {

    /** Logs in and opens My points from the Me tab. */
    private void myPoints() {
        login();
        host.tap("我的");
        click(R.id.ll_score);
        host.until("my points", () -> host.top() instanceof MyScoreActivity);
        // A first-tab good being shown proves that the goods list has loaded.
        shows("食用油 5L");
    }

    private void detail(String name) {
        host.tap(name);
        host.until("the detail", () -> host.top() instanceof ScoreGoodDetailActivity);
        shows(name);
    }

    /** Confirms the exchange of the open detail with this pay method and pay password. */
    private void exchange(String method, String password) {
        // Commits from the detail, picks the pay method on the order screen, then commits again to
        // open the password box.
        click(R.id.tv_commit);
        host.until("the order", () -> host.top() instanceof ScoreOrderActivity);
        host.tap(method);
        click(R.id.tv_commit);
        ((PayPwdEditText) view(R.id.ppet)).getEditText().setText(password);
        host.settle();
    }

    private static JsonObject goods(int id) {
        // Good ids map to array index id - 1, so goods(5) reads element 4.
        return server.state().getAsJsonArray("goods").get(id - 1).getAsJsonObject();
    }

    private static void payPassword() {
        // The user must hold a pay password on the server before any exchange can be confirmed.
        server.state().getAsJsonObject("user").addProperty("pay_password", "135790");
    }

    /** An earlier exchange of the apron that cost these points. */
    private static void spent(int points) {
        // Each record costs only the given points, with amount 0 and no images; the other fields
        // are fixed.
        server.state().getAsJsonArray("exchanges").add(new JsonParser().parse("{\"name\":\"防水围裙\",\"amount\":\"0\",\"consume_integral\":\""
                + points + "\",\"create_time\":\"2024-05-01 10:00:00\",\"is_exchange\":2,\"images\":[]}"));
    }

    @Test
    public void j35TwoTabsListTheirGoods() {
        myPoints();
        // 621 is the seeded balance.
        assertEquals("621", text(R.id.tvTopScore));
        ((RecyclerView) view(R.id.rv_home)).scrollToPosition(2);
        shows("电子计价秤");
        click(R.id.rl_tab2);
        shows("防水围裙");
        // The second tab replaces the first tab's goods rather than adding to them.
        assertFalse(Host.texts(host.window()).contains("食用油 5L"));
    }

    @Test
    public void j36DetailShowsTheGoodAndItsImagesFullScreen() {
        myPoints();
        detail("食用油 5L");
        shows("300积分");
        shows("原价￥79.90");
        shows("5L/桶");
        assertTrue(view(R.id.tv_commit).isEnabled());
        // The banner's first child is its pager, and clicking the pager's first page opens the
        // image viewer.
        ViewGroup pager = (ViewGroup) ((ViewGroup) view(R.id.bannerView)).getChildAt(0);
        pager.getChildAt(0).performClick();
        host.until("the image viewer", () -> host.top() instanceof SeeImageActivity);
        // Only the suffix is checked; it shows that the viewer counts two images.
        assertContains("/2", text(R.id.tv_count));
    }

    @Test
    public void j37ExchangeLowersPointsAndStockAndRefreshesTheList() {
        payPassword();
        myPoints();
        click(R.id.rl_tab2);
        detail("防水围裙");
        exchange("余额支付", "135790");
        toasted("兑换成功");
        host.until("my points again", () -> host.top() instanceof MyScoreActivity);
        // The apron's stock drops to 0, which is why the list then shows it as out of stock.
        assertEquals(0, goods(5).get("inventory").getAsInt());
        assertEquals(1, server.state().getAsJsonArray("exchanges").size());
        // The balance method is sent as pay_type 2.
        assertEquals(2, server.state().getAsJsonArray("exchanges").get(0).getAsJsonObject().get("pay_type").getAsInt());
        // The apron costs 50 points: 621 - 50 = 571.
        host.until("571 points", () -> "571".equals(text(R.id.tvTopScore)));
        shows("缺货");
    }

    @Test
    public void thePickedPayMethodIsSent() {
        // Enabling wechat in pay_config makes that method selectable on the order screen.
        server.state().getAsJsonObject("pay_config").addProperty("wechat", 1);
        payPassword();
        myPoints();
        detail("食用油 5L");
        exchange("微信支付", "135790");
        toasted("兑换成功");
        // The wechat method is sent as pay_type 1.
        assertEquals(1, server.state().getAsJsonArray("exchanges").get(0).getAsJsonObject().get("pay_type").getAsInt());
    }

    @Test
    public void j38DetailsListDailyIncome() {
        myPoints();
        click(R.id.tvDetail);
        host.until("the details", () -> host.top() instanceof IncomeScoreDetailActivity);
        shows("当天总交易额 69.05元");
        shows("+69");
        assertEquals("621", text(R.id.tvTopScore));
        // Pages the details list using the shared paging check with 11 rows.
        nextPageAfterAFailure((RecyclerView) view(R.id.rv_home), "exchanges", 11);
    }

    @Test
    public void j39RecordsListExchanges() {
        // Eleven exchanges of 50 points each give the 550 total shown on the records screen, and
        // 11 rows over two pages.
        for (int i = 0; i < 11; i++) {
            spent(50);
        }
        myPoints();
        click(R.id.tvRecord);
        host.until("the records", () -> host.top() instanceof ChangeScoreRecordActivity);
        shows("防水围裙");
        shows("已兑换");
        assertEquals("550", text(R.id.tvTopScore));
        nextPageAfterAFailure((RecyclerView) view(R.id.rv_home), "exchanges", 11);
    }

    @Test
    public void notEnoughPointsOrStockDisablesTheExchange() {
        // Spending 400 leaves 621 - 400 = 221 points, fewer than the 300 that the oil costs.
        spent(400);
        myPoints();
        detail("食用油 5L");
        TextView commit = (TextView) view(R.id.tv_commit);
        assertEquals("当前积分不足，无法兑换", commit.getText().toString());
        assertFalse(commit.isEnabled());
        // Finishing the detail returns to My points so that a second good can be opened.
        host.top().finish();
        host.until("my points again", () -> host.top() instanceof MyScoreActivity);
        detail("东北大米 10kg");
        assertEquals("商品已兑换完，待补充库存", text(R.id.tv_commit));
        assertFalse(view(R.id.tv_commit).isEnabled());
    }

    @Test
    public void aWrongPayPasswordIsRefused() {
        payPassword();
        myPoints();
        detail("食用油 5L");
        exchange("余额支付", "123456");
        toasted("支付密码错误");
        // The stock keeps its seeded 5 and the order screen stays open, so a wrong password
        // changes nothing on the server.
        assertEquals(5, goods(1).get("inventory").getAsInt());
        assertEquals(ScoreOrderActivity.class, host.top().getClass());
    }
}
