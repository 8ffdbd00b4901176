// Stand-in for the device's launcher: the start command (see the class comment).
package com.smart.trade.host;

import android.view.View;
import android.widget.EditText;

import com.smart.trade.stub.StubServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

/**
 * The start command's host: starts the local server stand-in, points the app at it with the
 * setting {@code smart.server}, launches the app under Robolectric as a launcher does and prints
 * the screen it reaches. Each line read from standard input then acts as a user would:
 * {@code tap <text or view id>}, {@code type <view id> <text>} or {@code back}; the screen is
 * printed again after each, and then the newest toast's text when a new one has shown.
 */
@RunWith(RobolectricTestRunner.class)
public class Launcher {

    private static StubServer server;
    private int toasts;

    public static void main(String[] args) {
        Result result = JUnitCore.runClasses(Launcher.class);
        for (Failure failure : result.getFailures()) {
            System.err.println(failure.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @BeforeClass
    public static void startServer() throws Exception {
        server = StubServer.start(Integer.getInteger("stub.port", 0));
        System.setProperty("smart.server", server.baseUrl());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Test
    public void run() throws Exception {
        Host host = new Host();
        host.launch();
        print(host);
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        String line;
        while ((line = in.readLine()) != null) {
            String[] words = line.trim().split(" ", 3);
            if (words[0].equals("tap") && words.length > 1) {
                View view = find(host, line.trim().substring(4));
                if (view != null && view.isShown()) {
                    view.performClick();
                } else {
                    host.tap(line.trim().substring(4));
                }
            } else if (words[0].equals("type") && words.length == 3) {
                ((EditText) find(host, words[1])).setText(words[2]);
            } else if (words[0].equals("back")) {
                host.top().onBackPressed();
            }
            host.settle();
            print(host);
        }
    }

    /** The view with this id name in the window in front, if there is one. */
    private static View find(Host host, String idName) {
        View root = host.window();
        int id = root.getResources().getIdentifier(idName, "id", root.getContext().getPackageName());
        return id == 0 ? null : root.findViewById(id);
    }

    private void print(Host host) {
        System.out.println(host.screen());
        if (ShadowToast.shownToastCount() > toasts) {
            toasts = ShadowToast.shownToastCount();
            System.out.println("  [toast] " + ShadowToast.getTextOfLatestToast());
        }
    }
}
