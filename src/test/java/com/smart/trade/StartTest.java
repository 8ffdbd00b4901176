package com.smart.trade;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.smart.trade.activity.LoginActivity;
import com.smart.trade.activity.MainActivity;

import org.junit.Test;

/** Start, session and account jobs (J1–J8). */
public class StartTest extends AppTest {

    @Test
    public void j1FirstStartAsksForConsentThenGoesToLogin() {
        host.launch();
        shows("用户协议和隐私政策");
        host.tap("同意");
        host.until("login", () -> host.top() instanceof LoginActivity);
    }

    @Test
    public void j4LogInOpensMainAndKeepsTheToken() {
        login();
        shows("首页");
    }
}
