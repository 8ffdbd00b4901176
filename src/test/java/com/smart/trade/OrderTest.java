/*
 * Exercises the orders tab of the main screen against the stub server's seeded orders. Each test
 * logs in through orders() or login(), and both store the main activity. in() then searches that
 * activity for views inside the orders fragment. Rows are read from the recycler's adapter and its
 * bound view holders. Filters are set through the period picker list, and a custom range is
 * entered in two date dialogs opened one after the other. The expected counts follow from the
 * seed: 14 orders, shown 10 per page, with creation times spread so that each filter matches a
 * known number.
 */
package com.smart.trade;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.smart.trade.activity.MainActivity;
import com.smart.trade.activity.OrderDetailActivity;
import com.smart.trade.fragment.OrderListFragment;
import com.smart.trade.utils.SPUtils;

import org.junit.Test;

import java.time.LocalDate;
import java.util.ArrayList;

/** Order jobs of tab 2 (J18–J23) and the custom range check. */
public class OrderTest extends AppTest {

    /**
     * Set by orders() or login(); in() reads it, so in() must not run before one of them in a
     * test.
     */
    private MainActivity main;

    /** Logs in, opens the orders tab and waits for the first page of the 14 seeded orders. */
    private RecyclerView orders() {
        main = login();
        host.tap("订单");
        RecyclerView list = (RecyclerView) in(R.id.rv_home_worker);
        // 10 is a full first page of the 14 seeded orders.
        host.until("the first page", () -> rows(list) == 10);
        return list;
    }

    /** A view of the orders tab (the other tabs use the same ids). */
    private View in(int id) {
        // Searching only inside the orders fragment's view keeps a shared id from matching a view
        // on another tab.
        return main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof OrderListFragment).findFirst().get().getView().findViewById(id);
    }

    private static int rows(RecyclerView list) {
        return list.getAdapter().getItemCount();
    }

    private static View row(RecyclerView list, int pos) {
        return list.findViewHolderForAdapterPosition(pos).itemView;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private RecyclerView search(String key) {
        RecyclerView list = orders();
        ((TextView) in(R.id.edit_key)).setText(key);
        // An order number matches exactly one order, so a single row marks the search as done.
        host.until("the hits for " + key, () -> rows(list) == 1);
        return list;
    }

    /** The seeded order O1000n (O10001 to O10014 in seed order). */
    private static JsonObject order(int n) {
        // Index n - 1 relies on the server array keeping seed order, so O10006 is element 5.
        return server.state().getAsJsonArray("orders").get(n - 1).getAsJsonObject();
    }

    /** Opens the period picker and taps the entry that shows this name. */
    private void pick(String name) {
        in(R.id.ll_change).performClick();
        // Settling first lets the picker's list be laid out before its texts are searched.
        host.settle();
        ArrayList<View> hits = new ArrayList<>();
        host.window().findViewsWithText(hits, name, View.FIND_VIEWS_WITH_TEXT);
        ListView items = (ListView) hits.get(0).getParent();
        // Clicking through the ListView with the entry's own position runs the item-click listener
        // as a real tap would.
        items.performItemClick(hits.get(0), items.getPositionForView(hits.get(0)), 0);
        host.settle();
    }

    private String label() {
        return ((TextView) in(R.id.tv_sel_date)).getText().toString();
    }

    /** Picks "自定义时间", then the start and the end date in the two date dialogs. */
    private void range(LocalDate from, LocalDate to) {
        pick("自定义时间");
        // The first dialog takes the start date and the second the end date; confirming the first
        // one leaves the second as the current dialog.
        for (LocalDate day : new LocalDate[]{from, to}) {
            DatePickerDialog dialog = (DatePickerDialog) host.dialog();
            // DatePicker months are zero-based, so May, whose getMonthValue is 5, is passed as 4.
            dialog.updateDate(day.getYear(), day.getMonthValue() - 1, day.getDayOfMonth());
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            host.settle();
        }
    }

    @Test
    public void j18OrdersPageAndSearchByKeyword() {
        RecyclerView list = orders();
        assertEquals("待支付", text(row(list, 0), R.id.tv_pay_status));
        // The first row shows the third seeded order, and its total is the amount prefixed with
        // the currency label.
        assertEquals("合计：￥" + order(3).get("amount").getAsString(), text(row(list, 0), R.id.tv_total));
        nextPageAfterAFailure(list, "orders", 14);
        ((TextView) in(R.id.edit_key)).setText("牛肉");
        // The keyword narrows the already loaded list to the 3 matching orders without reopening
        // the tab.
        host.until("the beef orders", () -> rows(list) == 3);
    }

    @Test
    public void j19FilterByTodayThenByACustomRange() {
        RecyclerView list = orders();
        pick("今日");
        host.until("today's orders", () -> rows(list) == 3);
        assertEquals("今日", label());
        LocalDate now = LocalDate.now();
        range(now.minusDays(12), now.minusDays(8));
        // The range from 12 to 8 days back holds 2 of the seeded orders.
        host.until("the orders 8 to 12 days ago", () -> rows(list) == 2);
        // The label joins the two dates in LocalDate's yyyy-MM-dd form around a separator.
        assertEquals(now.minusDays(12) + " 至 " + now.minusDays(8), label());
    }

    @Test
    public void j20MeYesterdayOpensTheOrdersTabWithYesterdaysOrders() {
        main = login();
        host.tap("我的");
        // The Me tab's yesterday entry switches the pager to the orders page and applies the
        // yesterday filter itself.
        click(R.id.ll_yesterday);
        RecyclerView list = (RecyclerView) in(R.id.rv_home_worker);
        SmartRefreshLayout srl = (SmartRefreshLayout) in(R.id.srl);
        host.until("yesterday's orders", () -> !srl.isRefreshing() && rows(list) == 2);
        // Page 2 of the main pager is the orders tab.
        assertEquals(2, ((ViewPager) view(R.id.vp_main)).getCurrentItem());
        assertEquals("昨日", label());
        // Only the prefix of the time text is checked, because more text follows it.
        assertContains(order(5).get("create_time").getAsString() + "（动态码", text(row(list, 0), R.id.tv_time));
    }

    @Test
    public void j21ExpandAnOrdersLines() {
        RecyclerView list = search("O10006");
        assertEquals("展开（共3件）", text(row(list, 0), R.id.tv_all));
        // Expanding fills the nested list with the order's lines and hides the expander row.
        row(list, 0).findViewById(R.id.ll_all).performClick();
        host.settle();
        assertEquals(6, rows((RecyclerView) row(list, 0).findViewById(R.id.sub_rcv)));
        assertEquals(View.GONE, row(list, 0).findViewById(R.id.rl_all).getVisibility());
    }

    @Test
    public void j22OrderDetailShowsTheOrderAndExpandsItsLines() {
        RecyclerView list = search("O10006");
        row(list, 0).findViewById(R.id.tv_detail).performClick();
        host.until("the detail", () -> host.top() instanceof OrderDetailActivity);
        JsonObject o = order(6);
        shows("订单编号：O10006");
        assertEquals("顾客已成功支付", text(R.id.tv_status));
        assertEquals("付款类型：线上支付", text(R.id.tv_order_type));
        assertEquals("创建时间：" + o.get("create_time").getAsString(), text(R.id.tv_order_time));
        assertEquals("支付时间：" + o.get("pay_time").getAsString(), text(R.id.tv_order_pay_time));
        assertEquals("合计：¥" + o.get("amount").getAsString(), text(R.id.tv_total));
        // The detail has its own expander, which the click below opens to show the 6 lines.
        assertEquals("展开（共1件）", text(R.id.tv_all));
        click(R.id.ll_all);
        assertEquals(6, rows((RecyclerView) view(R.id.rcv)));
    }

    @Test
    public void j23RefreshToggleGreysTheLabelAndIsKept() {
        orders();
        TextView label = (TextView) in(R.id.tv_top_reflsuh);
        // The label starts in its normal color, and the stored flag is unset at that point.
        assertEquals(0xFF262626, label.getCurrentTextColor());
        label.performClick();
        assertEquals(0xFF898989, label.getCurrentTextColor());
        // The default of true makes a missing key fail here, so the click must have written false.
        assertFalse(SPUtils.getBoolean("is_reflush", true));
    }

    @Test
    public void customRangeRefusesAnEndBeforeTheStart() {
        RecyclerView list = orders();
        LocalDate now = LocalDate.now();
        range(now.minusDays(12), now.minusDays(8));
        host.until("the orders 8 to 12 days ago", () -> rows(list) == 2);
        // This second range ends before it starts: 3 days back to 5 days back.
        range(now.minusDays(3), now.minusDays(5));
        toasted("结束时间不能小于开始时间");
        // Waits until no refresh is running, so the row count below is final.
        host.until("no reload pending", () -> !((SmartRefreshLayout) in(R.id.srl)).isRefreshing());
        // The refused range leaves the earlier 2 rows and the earlier label in place.
        assertEquals(2, rows(list));
        assertEquals(now.minusDays(12) + " 至 " + now.minusDays(8), label());
    }
}
