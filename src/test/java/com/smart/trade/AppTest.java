package com.smart.trade;

import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;

import com.smart.trade.activity.LoginActivity;
import com.smart.trade.activity.MainActivity;
import com.smart.trade.host.Host;
import com.smart.trade.stub.StubServer;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * Runs the app as a user does: the real BaseApplication and screens on the Robolectric host,
 * against a freshly seeded local server for each test.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    protected static final String PHONE = "13800138000";
    protected static final String PASSWORD = "123456";

    protected static StubServer server;
    private static int port;
    protected final Host host = new Host();

    @BeforeClass
    public static void startServer() throws Exception {
        server = StubServer.start(0);
        port = server.port();
        System.setProperty("smart.server", server.baseUrl());
    }

    @Before
    public void freshServer() throws Exception {
        server.stop();
        server = StubServer.start(port);
    }

    @After
    public void closeApp() {
        host.close();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /** Starts the app, agrees to the privacy terms and logs in; Main is then on top. */
    protected MainActivity login() {
        host.launch();
        host.tap("同意");
        host.until("the login screen", () -> host.top() instanceof LoginActivity);
        type(R.id.et_phone, PHONE);
        type(R.id.et_pwd, PASSWORD);
        click(R.id.img_check);
        click(R.id.tv_login);
        host.until("the main screen", () -> host.top() instanceof MainActivity);
        return (MainActivity) host.top();
    }

    protected View view(int id) {
        View view = host.window().findViewById(id);
        if (view == null) {
            throw new AssertionError("no view " + id + " on screen\n" + host.screen());
        }
        return view;
    }

    protected void type(int id, String text) {
        ((TextView) view(id)).setText(text);
    }

    protected void click(int id) {
        view(id).performClick();
        host.settle();
    }

    protected String text(int id) {
        return ((TextView) view(id)).getText().toString();
    }

    /** Waits until the window in front shows this text. */
    protected void shows(String text) {
        host.until("\"" + text + "\"", () -> Host.texts(host.window()).stream().anyMatch(t -> t.contains(text)));
    }

    protected void toasted(String text) {
        host.until("toast \"" + text + "\"", () -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /**
     * Scrolls the list to its end while the server fails (its state lacks this key), then again once
     * it is back: the failed page must not stop the next one from loading.
     */
    protected void nextPageAfterAFailure(RecyclerView list, String key, int rows) {
        JsonElement data = server.state().remove(key);
        list.scrollBy(0, 100000);
        long failed = System.currentTimeMillis() + 1000;
        host.until("the failed page", () -> System.currentTimeMillis() > failed);
        server.state().add(key, data);
        list.scrollBy(0, -100);
        list.scrollBy(0, 100000);
        host.until(rows + " rows", () -> list.getAdapter().getItemCount() == rows);
    }

    protected static void assertContains(String expected, String actual) {
        assertTrue("expected \"" + expected + "\" in \"" + actual + "\"", actual.contains(expected));
    }
}
