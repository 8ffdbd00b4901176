// Stand-in for the Android device that hosts the app under Robolectric (see the class comment).
package com.smart.trade.host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.test.platform.app.InstrumentationRegistry;

import com.smart.trade.SplashActivity;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.Iterator;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * Stand-in for the device that hosts the app under Robolectric: it launches the app as a launcher
 * does, starts each activity the app asks for, hands results back to the caller and resumes it
 * when the top one finishes, as Android's activity manager would. Used by the start command
 * ({@link Launcher}) and the job tests.
 */
public class Host {

    private static class Entry {
        final ActivityController<? extends Activity> controller;
        final Intent intent;
        final int requestCode;

        Entry(ActivityController<? extends Activity> controller, Intent intent, int requestCode) {
            this.controller = controller;
            this.intent = intent;
            this.requestCode = requestCode;
        }
    }

    private final Deque<Entry> stack = new ArrayDeque<>();
    /** Intents for other apps (dialler, installer, settings), which this host does not run. */
    public final List<Intent> outside = new ArrayList<>();

    /** Starts the app by its launcher activity. */
    public void launch() {
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        stack.push(new Entry(Robolectric.buildActivity(SplashActivity.class, intent).setup(), intent, -1));
        settle();
    }

    /** Starts one screen with the given intent, as the screen below it would. */
    public <T extends Activity> T start(Class<T> cls, Intent intent) {
        intent.setClass(InstrumentationRegistry.getInstrumentation().getTargetContext(), cls);
        open(intent, -1);
        settle();
        return cls.cast(top());
    }

    /** Closes every screen, as the system does when the app's task is removed. */
    public void close() {
        while (!stack.isEmpty()) {
            stack.pop().controller.pause().stop().destroy();
        }
    }

    public Activity top() {
        return stack.isEmpty() ? null : stack.peek().controller.get();
    }

    /** Runs the main thread for a moment and follows what the app asked the system to do. */
    public void settle() {
        for (int i = 0; i < 10; i++) {
            step();
        }
    }

    /** Runs the app until the condition holds; fails after ten seconds. */
    public void until(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for " + what + "\n" + screen());
            }
            step();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        settle();
    }

    private void step() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        ShadowActivity.IntentForResult next = top() == null ? null : shadowOf(top()).getNextStartedActivityForResult();
        if (next != null) {
            shadowOf(top()).getNextStartedActivity();
            open(next.intent, next.requestCode);
        }
        while (!stack.isEmpty() && stack.peek().controller.get().isFinishing()) {
            Entry done = stack.pop();
            Activity activity = done.controller.get();
            done.controller.pause().stop().destroy();
            if (!stack.isEmpty()) {
                if (done.requestCode >= 0) {
                    ShadowActivity shadow = shadowOf(activity);
                    shadowOf(top()).receiveResult(done.intent, shadow.getResultCode(), shadow.getResultIntent());
                }
                stack.peek().controller.restart().resume();
            }
        }
        // A screen below the top that finished (as one does after starting the next) is destroyed too.
        for (Iterator<Entry> it = stack.iterator(); it.hasNext(); ) {
            Entry below = it.next();
            if (below != stack.peek() && below.controller.get().isFinishing()) {
                it.remove();
                below.controller.destroy();
            }
        }
    }

    @SuppressWarnings("unchecked")
    private void open(Intent intent, int requestCode) {
        if (intent.getComponent() == null) {
            outside.add(intent);
            return;
        }
        if (!stack.isEmpty()) {
            stack.peek().controller.pause().stop();
        }
        try {
            Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            stack.push(new Entry(Robolectric.buildActivity(cls, intent).setup(), intent, requestCode));
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** The dialog in front, if one shows. */
    public Dialog dialog() {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (shown.get(i).isShowing()) {
                return shown.get(i);
            }
        }
        return null;
    }

    /** The window in front: the showing dialog's, else the top activity's. */
    public View window() {
        Dialog dialog = dialog();
        return dialog != null ? dialog.getWindow().getDecorView() : top().getWindow().getDecorView();
    }

    /** What a user sees: the top activity's name and the visible texts of the window in front. */
    public String screen() {
        StringBuilder out = new StringBuilder(top() == null ? "(no activity)" : top().getClass().getSimpleName());
        if (dialog() != null) {
            out.append(" + dialog");
        }
        if (top() != null) {
            for (String text : texts(window())) {
                out.append("\n  ").append(text);
            }
        }
        return out.toString();
    }

    /** The visible texts of a view tree, in order. */
    public static List<String> texts(View root) {
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            TextView tv = (TextView) view;
            CharSequence text = tv.getText().length() > 0 ? tv.getText() : tv.getHint();
            if (text != null && text.length() > 0) {
                texts.add(text.toString());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }

    /** Waits for the visible view that shows this text, then taps it (or its nearest clickable parent). */
    public void tap(String text) {
        until("\"" + text + "\" on screen", () -> find(window(), text) != null);
        View view = find(window(), text);
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        settle();
    }

    private static View find(View view, String text) {
        if (!view.isShown()) {
            return null;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
