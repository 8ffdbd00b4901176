/*
 * Drives the Me tab's account screens through taps and typed text, then checks both what the
 * screen shows and the JSON state of the StubServer. Tests seed state before openFromMe, so the
 * screen finds it when it first loads. AppTest restarts the server before every test, so these
 * edits do not carry over between tests. The helpers build on each other: openFromMe logs in and
 * opens a screen, pin fills a password box, and withdraw chains the amount, the confirmation and
 * the pin.
 */
package com.smart.trade;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.smart.trade.activity.AboutOusActivity;
import com.smart.trade.activity.AddBankCardActivity;
import com.smart.trade.activity.ChangePwdActivity;
import com.smart.trade.activity.MainActivity;
import com.smart.trade.activity.MyBankListActivity;
import com.smart.trade.activity.SetPayPwdActivity;
import com.smart.trade.activity.TakeCaheActivity;
import com.smart.trade.activity.UserYueActivity;
import com.smart.trade.widget.PayPwdEditText;

import org.junit.Test;

/** Me tab, passwords, bank card, withdrawal and balance jobs (J24–J34). */
public class AccountTest extends AppTest {

    /**
     * This is the live user object in the server's state, so writing to it changes what the server
     * answers, and reading it shows what the server stored.
     */
    private JsonObject user() {
        return server.state().getAsJsonObject("user");
    }

    /** Gives the account a pay password and a card in the holder's name. */
    private void cardAndPayPassword(String holder) {
        // The holder is a parameter so that a test can make it differ from the account name 张建国
        // and force a refused withdrawal.
        user().addProperty("pay_password", "123456");
        user().addProperty("bankno", "6226000011112222");
        user().addProperty("bank_account", holder);
    }

    /** Logs in, opens the Me tab once loaded and starts the screen behind one of its rows. */
    private void openFromMe(int row, Class<? extends Activity> screen) {
        login();
        host.tap("我的");
        // Waiting for the account name ensures the tab has loaded before a row is clicked.
        shows("张建国");
        click(row);
        host.until(screen.getSimpleName(), () -> screen.isInstance(host.top()));
    }

    /**
     * Setting the full text at once lets the box's watcher fire onFinish in one step; settle then
     * runs whatever that starts.
     */
    private void pin(int id, String digits) {
        ((PayPwdEditText) view(id)).getEditText().setText(digits);
        host.settle();
    }

    /** Withdraws on TakeCaheActivity: amount, confirm, pay password in the PayDialog. */
    private void withdraw(String amount, String pwd) {
        // The pay password dialog appears only after the amount is confirmed, so the pin goes into
        // its ppet box.
        type(R.id.edit_money, amount);
        click(R.id.tv_commit);
        pin(R.id.ppet, pwd);
    }

    /**
     * With no pay password seeded, the status reads 未设置; the balance must have exactly two
     * decimals, e.g. 12.50.
     */
    @Test
    public void j24MeTabShowsTheAccount() {
        login();
        host.tap("我的");
        shows("张建国");
        assertEquals("蔬菜摊位  A-018", text(R.id.tv_cate));
        assertEquals("摊位所在市场:城南农贸市场", text(R.id.tv_addr));
        assertEquals("未设置", text(R.id.tv_pwd_status));
        assertTrue(text(R.id.tv_money1).matches("\\d+\\.\\d{2}"));
    }

    /**
     * Success is checked in three places: the toast, the return to MainActivity and the new
     * password in server state.
     */
    @Test
    public void j25ChangeLoginPassword() {
        openFromMe(R.id.ll_login_pwd, ChangePwdActivity.class);
        type(R.id.edt_pwd_old, PASSWORD);
        type(R.id.edt_new_pwd, "654321");
        type(R.id.edt_new_pwd2, "654321");
        click(R.id.tv_commit);
        toasted("修改成功");
        host.until("back on Me", () -> host.top() instanceof MainActivity);
        assertEquals("654321", user().get("password").getAsString());
    }

    /**
     * With no pay password the page is in set mode: the second box repeats the first, and matching
     * entries are stored on the server.
     */
    @Test
    public void j26SetPayPasswordInTwoBoxes() {
        openFromMe(R.id.ll_pay_pwd, SetPayPwdActivity.class);
        assertEquals("设置支付密码", text(R.id.tv_page_name));
        pin(R.id.ppe_pwd, "135790");
        pin(R.id.ppe_pwd2, "135790");
        toasted("设置成功！");
        assertEquals(View.VISIBLE, view(R.id.ll_next).getVisibility());
        assertEquals("135790", user().get("pay_password").getAsString());
    }

    /**
     * Once a pay password exists the page is in change mode, and the first box takes the old
     * password. A wrong one is refused and the first box stays shown for a retry.
     */
    @Test
    public void j27ChangePayPasswordWithOldOne() {
        user().addProperty("pay_password", "123456");
        openFromMe(R.id.ll_pay_pwd, SetPayPwdActivity.class);
        assertEquals("修改支付密码", text(R.id.tv_page_name));
        pin(R.id.ppe_pwd, "111111");
        pin(R.id.ppe_pwd2, "246801");
        toasted("支付密码错误");
        assertTrue(view(R.id.ppe_pwd).isShown());
        pin(R.id.ppe_pwd, "123456");
        pin(R.id.ppe_pwd2, "246801");
        toasted("设置成功！");
        assertEquals("246801", user().get("pay_password").getAsString());
    }

    /**
     * Reset empties the stored pay password and puts the page back in set mode.
     */
    @Test
    public void j28ResetForgottenPayPassword() {
        user().addProperty("pay_password", "123456");
        openFromMe(R.id.ll_pay_pwd, SetPayPwdActivity.class);
        click(R.id.ll_reset);
        toasted("重置成功！");
        assertEquals("设置支付密码", text(R.id.tv_page_name));
        assertEquals("", user().get("pay_password").getAsString());
    }

    /**
     * The card number is masked to its last four digits: 6226000011112222 shows as **** **** ****
     * 2222.
     */
    @Test
    public void j29ViewBoundCard() {
        cardAndPayPassword("张建国");
        openFromMe(R.id.ll_card, MyBankListActivity.class);
        shows("**** **** **** 2222");
        assertEquals("民生银行", text(R.id.tv_name));
    }

    /**
     * The typed number is shown grouped by BankCardTextWatcher, while the server stores it without
     * spaces.
     */
    @Test
    public void j30BindCard() {
        openFromMe(R.id.ll_card, MyBankListActivity.class);
        shows("您还没有绑定银行卡");
        click(R.id.tv_add_card);
        host.until("add card", () -> host.top() instanceof AddBankCardActivity);
        type(R.id.edt_num, "6226000011112222");
        assertEquals("6226 0000 1111 2222", text(R.id.edt_num));
        type(R.id.edt_name, "张建国");
        click(R.id.tv_commit);
        toasted("添加成功");
        host.until("bank list", () -> host.top() instanceof MyBankListActivity);
        shows("**** **** **** 2222");
        assertEquals("6226000011112222", user().get("bankno").getAsString());
    }

    /**
     * Unbinding leaves bankno as an empty string on the server, which the last check reads.
     */
    @Test
    public void j31UnbindCard() {
        cardAndPayPassword("张建国");
        openFromMe(R.id.ll_card, MyBankListActivity.class);
        shows("解绑");
        click(R.id.tv_off);
        toasted("解绑成功");
        shows("您还没有绑定银行卡");
        assertEquals("", user().get("bankno").getAsString());
    }

    /**
     * The amount 10 is stored as 10.00, and success is judged by ll_ok turning visible.
     */
    @Test
    public void j32WithdrawCash() {
        cardAndPayPassword("张建国");
        openFromMe(R.id.tv_take, TakeCaheActivity.class);
        assertEquals("民生银行 (****2222)", text(R.id.tv_bank_info));
        withdraw("10", "123456");
        host.until("提现成功", () -> host.top().findViewById(R.id.ll_ok).getVisibility() == View.VISIBLE);
        JsonObject w = server.state().getAsJsonArray("withdrawals").get(0).getAsJsonObject();
        assertEquals("10.00", w.get("amount").getAsString());
        assertEquals(2, w.get("withdrawal").getAsInt());
    }

    /**
     * A withdrawal is added to state before the screen opens. It must appear as 商户提现成功 with
     * -10.00, and the list must still reach 13 rows after a failed page.
     */
    @Test
    public void j33BalanceHistory() {
        server.state().getAsJsonArray("withdrawals").add(new Gson().fromJson(
                "{amount:'10.00',withdrawal:2,create_time:'2999-01-01 00:00:00'}",
                JsonObject.class));
        openFromMe(R.id.rl_yue, UserYueActivity.class);
        shows("商户提现成功");
        shows("-10.00");
        shows("订单支付");
        assertTrue(text(R.id.tv_yue).startsWith("当前余额："));
        nextPageAfterAFailure((RecyclerView) view(R.id.recycler), "withdrawals", 13);
    }

    /**
     * Cancelling the confirmation must leave no dial intent; confirming sends one with the service
     * number.
     */
    @Test
    public void j34AboutUsAndDialCustomerServiceAfterConfirming() {
        openFromMe(R.id.ll_about, AboutOusActivity.class);
        assertTrue(text(R.id.tv_jsz_version).startsWith("当前版本号："));
        click(R.id.layout_kefu);
        shows("确认拨打客服电话吗？");
        host.tap("取消");
        assertNull(dialled());
        click(R.id.layout_kefu);
        host.tap("确定");
        assertEquals("tel:400-000-0000", dialled());
    }

    /**
     * Returns the data string of the first ACTION_DIAL intent in host.outside, or null if there is
     * none.
     */
    private String dialled() {
        return host.outside.stream().filter(i -> Intent.ACTION_DIAL.equals(i.getAction()))
                .map(Intent::getDataString).findFirst().orElse(null);
    }

    /**
     * Fields are checked in order, with one toast per missing or mismatched value, and the
     * password on the server never changes.
     */
    @Test
    public void changePasswordFormChecksEachField() {
        openFromMe(R.id.ll_login_pwd, ChangePwdActivity.class);
        click(R.id.tv_commit);
        toasted("请输入原登录密码");
        type(R.id.edt_pwd_old, PASSWORD);
        click(R.id.tv_commit);
        toasted("请输入新登录密码");
        type(R.id.edt_new_pwd, "654321");
        click(R.id.tv_commit);
        toasted("请再次输入新登录密码");
        type(R.id.edt_new_pwd2, "654322");
        click(R.id.tv_commit);
        toasted("两次密码输入不一致，请重新输入");
        assertEquals(PASSWORD, user().get("password").getAsString());
    }

    /**
     * A 9-digit number and a one-character name are both refused, and bankno stays empty.
     */
    @Test
    public void bankCardFormChecksNumberAndName() {
        openFromMe(R.id.ll_card, MyBankListActivity.class);
        click(R.id.tv_add_card);
        host.until("add card", () -> host.top() instanceof AddBankCardActivity);
        click(R.id.tv_commit);
        toasted("请输入您的民生银行卡号");
        type(R.id.edt_num, "123456789");
        click(R.id.tv_commit);
        toasted("银行卡号有误");
        type(R.id.edt_num, "6226000011112222");
        click(R.id.tv_commit);
        toasted("请输入持卡人姓名");
        type(R.id.edt_name, "张");
        click(R.id.tv_commit);
        toasted("姓名字数太短");
        assertEquals("", user().get("bankno").getAsString());
    }

    /**
     * Each bad amount is refused with a toast before any pay password dialog opens; 999999 exceeds
     * the balance.
     */
    @Test
    public void withdrawalChecksEmptyZeroAndMoreThanBalance() {
        cardAndPayPassword("张建国");
        openFromMe(R.id.tv_take, TakeCaheActivity.class);
        click(R.id.tv_commit);
        toasted("请输入提现金额");
        type(R.id.edit_money, "0");
        click(R.id.tv_commit);
        toasted("金额需大于0元！");
        type(R.id.edit_money, "999999");
        click(R.id.tv_commit);
        toasted("提现金额不足！");
        assertNull(host.dialog());
        assertEquals(0, server.state().getAsJsonArray("withdrawals").size());
    }

    /**
     * 000000 does not match the seeded 123456, so no withdrawal is recorded and the commit button
     * stays enabled.
     */
    @Test
    public void wrongPayPasswordIsRefusedAndTheFormStaysUsable() {
        cardAndPayPassword("张建国");
        openFromMe(R.id.tv_take, TakeCaheActivity.class);
        withdraw("10", "000000");
        toasted("支付密码错误");
        assertTrue(view(R.id.tv_commit).isEnabled());
        assertEquals(0, server.state().getAsJsonArray("withdrawals").size());
    }

    /**
     * The holder 李四 differs from the account name, so the server refuses. Changing bank_account in
     * place then lets the same screen retry and succeed.
     */
    @Test
    public void failedWithdrawalShowsWhyAndAllowsRetry() {
        cardAndPayPassword("李四");
        openFromMe(R.id.tv_take, TakeCaheActivity.class);
        withdraw("10", "123456");
        toasted("持卡人姓名与开户名不一致，提现失败");
        assertEquals(View.GONE, view(R.id.ll_ok).getVisibility());
        assertTrue(view(R.id.tv_commit).isEnabled());
        user().addProperty("bank_account", "张建国");
        withdraw("10", "123456");
        host.until("提现成功", () -> host.top().findViewById(R.id.ll_ok).getVisibility() == View.VISIBLE);
    }
}
