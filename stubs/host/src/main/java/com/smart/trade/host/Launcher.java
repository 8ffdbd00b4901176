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

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

/**
 * The start command's host: starts the local server stand-in, points the app at it with the
 * setting {@code smart.server}, launches the app under Robolectric as a launcher does and prints
 * the screen it reaches. Each line read from standard input then acts as a user would:
 * {@code tap <text>}, {@code type <view id> <text>} or {@code back}; the screen is printed again
 * after each.
 */
@RunWith(RobolectricTestRunner.class)
public class Launcher {

    private static StubServer server;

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
        System.out.println(host.screen());
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        String line;
        while ((line = in.readLine()) != null) {
            String[] words = line.trim().split(" ", 3);
            if (words[0].equals("tap") && words.length > 1) {
                host.tap(line.trim().substring(4));
            } else if (words[0].equals("type") && words.length == 3) {
                View root = host.window();
                int id = root.getResources().getIdentifier(words[1], "id", root.getContext().getPackageName());
                ((EditText) root.findViewById(id)).setText(words[2]);
            } else if (words[0].equals("back")) {
                host.top().onBackPressed();
            }
            host.settle();
            System.out.println(host.screen());
        }
    }
}
