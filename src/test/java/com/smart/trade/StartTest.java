/*
 * Checks startup, login, the session and account actions against the stub server and the app's
 * stored preferences. Most tests start with the inherited login(); those that need the login
 * screen itself go through toLogin(), which accepts the consent dialog first. token() reads the
 * saved token, so each test can check whether a session was kept or dropped alongside what the
 * screens show. Some tests alter server state mid-test, such as the update version, the user name,
 * or a restarted server with no sessions, to see how the app reacts.
 */
package com.smart.trade;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Environment;
import android.webkit.WebView;

import com.smart.trade.activity.LoginActivity;
import com.smart.trade.activity.MainActivity;
import com.smart.trade.activity.WebViewActivity;
import com.smart.trade.stub.StubServer;
import com.smart.trade.utils.SPUtils;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowTextToSpeech;

import java.io.File;
import java.nio.file.Files;

/** Start, session and account jobs (J1–J8) and the login form's rules. */
public class StartTest extends AppTest {

    @Test
    public void j1FirstStartAsksForConsentThenGoesToLogin() {
        host.launch();
        shows("用户协议和隐私政策");
        host.tap("同意");
        host.until("login", () -> host.top() instanceof LoginActivity);
    }

    @Test
    public void j2StoredTokenGoesStraightToMain() {
        login();
        // Relaunching with the token still stored skips both consent and login.
        host.close();
        host.launch();
        host.until("main", () -> host.top() instanceof MainActivity);
        shows("当前共12件商品");
    }

    @Test
    public void j3AgreementOpensInAWebPage() {
        toLogin();
        click(R.id.tv_xieyi);
        host.until("web page", () -> host.top() instanceof WebViewActivity);
        WebView web = host.top().findViewById(R.id.web_view);
        // The web view must have loaded the agreement address that WebViewActivity defines.
        assertEquals(WebViewActivity.userAgreenment, shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void j4LogInOpensMainAndKeepsTheToken() {
        login();
        shows("当前共12件商品");
        assertFalse(token().isEmpty());
    }

    @Test
    public void j5UpdateIsDownloadedAndHandedToTheInstaller() throws Exception {
        // A version well above the app's own makes the update prompt appear after login.
        server.state().getAsJsonObject("update").addProperty("version", "20990101");
        // Granting storage write up front lets the download run without a permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        login();
        shows("1.修复已知问题");
        host.tap("立即更新");
        // Waits until one of the intents in host.outside carries the APK MIME type.
        host.until("install intent", () -> host.outside.stream()
                .anyMatch(i -> "application/vnd.android.package-archive".equals(i.getType())));
        File apk = new File(Environment.getExternalStorageDirectory(), "smart_agent/smart.apk");
        // The saved file must hold exactly the bytes that the server served.
        assertEquals("stand-in update package", new String(Files.readAllBytes(apk.toPath()), "UTF-8"));
    }

    @Test
    public void j6InvalidTokenAsksToLogInAgainAndDropsTheToken() throws Exception {
        login();
        // Restarting on the same port keeps the app's base address valid.
        int port = server.port();
        server.stop();
        server = StubServer.start(port); // a fresh server knows no token
        host.tap("我的");
        shows("登录已失效，请重新登录");
        // OK removes the token, then restarts the app after 400 ms (killing the process), so the
        // looper is not run on after the tap.
        view(R.id.send_news_yes_three).performClick();
        assertTrue(token().isEmpty());
    }

    @Test
    public void j7LogOutReturnsToLogin() {
        login();
        host.tap("我的");
        click(R.id.ll_exit);
        shows("确认退出登录吗？");
        host.tap("确定");
        host.until("login", () -> host.top() instanceof LoginActivity);
        assertTrue(token().isEmpty());
        // Logging out also shuts down the last text-to-speech instance.
        assertTrue(shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).isShutdown());
    }

    @Test
    public void j8DeleteAccountRemovesItOnTheServer() {
        login();
        host.tap("我的");
        click(R.id.ll_out);
        shows("确认注销帐号吗？");
        host.tap("确定");
        toasted("注销成功！");
        host.until("login", () -> host.top() instanceof LoginActivity);
        // Deleting the account removes the user record from the server state.
        assertFalse(server.state().has("user"));
        assertTrue(token().isEmpty());
    }

    @Test
    public void loginFormChecksEachFieldAndTheAgreement() {
        toLogin();
        click(R.id.tv_login);
        toasted("请输入手机号");
        // Ten digits, one short of the required eleven.
        type(R.id.et_phone, "1380013800");
        click(R.id.tv_login);
        toasted("请输入11位手机号");
        type(R.id.et_phone, PHONE);
        click(R.id.tv_login);
        toasted("请输入密码");
        type(R.id.et_pwd, PASSWORD);
        click(R.id.tv_login);
        // With every field filled, the unchecked agreement is the last rule that blocks login.
        toasted("请认真阅读并勾选《用户协议》和《隐私政策》后登录");
        assertTrue(host.top() instanceof LoginActivity);
    }

    @Test
    public void wrongPasswordIsRefusedByTheServer() {
        toLogin();
        type(R.id.et_phone, PHONE);
        type(R.id.et_pwd, "654321");
        // Ticking the agreement lets the request reach the server, which then refuses the
        // password.
        click(R.id.img_check);
        click(R.id.tv_login);
        toasted("账号或密码错误");
        assertTrue(host.top() instanceof LoginActivity);
        assertTrue(token().isEmpty());
    }

    /** Issue 9: choosing "我的" must reload the Me tab (it is tab 3, not 2). */
    @Test
    public void choosingMeTabShowsFreshAccountData() {
        login();
        host.tap("我的");
        shows("张建国");
        // The name changes on the server only after the first visit, so the second visit shows it
        // only if the tab reloads when chosen again.
        server.state().getAsJsonObject("user").addProperty("name", "李建国");
        host.tap("首页");
        host.tap("我的");
        shows("李建国");
    }

    private void toLogin() {
        host.launch();
        host.tap("同意");
        host.until("login", () -> host.top() instanceof LoginActivity);
    }

    private static String token() {
        // The empty default makes a removed token read as empty.
        return SPUtils.getString(RuntimeEnvironment.getApplication(), "token", "");
    }
}
