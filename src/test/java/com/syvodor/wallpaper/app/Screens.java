/*
 * Gives the tests one way to start activities and run the main looper. start re-enables
 * ButterKnife clicks, builds the activity through setup and idles. next and follow take the intent
 * a screen started and start that activity the same way, which is how tests walk from screen to
 * screen. waitFor polls conditions that work on other threads makes true. texts and dialogTexts
 * collect what is shown. server starts StandInServer on PORT over a folder filled with write.
 */
package com.syvodor.wallpaper.app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import standin.server.StandInServer;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * What the tests share: starting screens, waiting for background work, reading what is shown,
 * and the stand-in server on the port that api.baseUrl names.
 */
public final class Screens {
    /**
     * The speed test URLs in HomeTabTest use this port number directly.
     */
    public static final int PORT = 18765;

    public static <T extends Activity> T start(Class<T> type) {
        return start(type, new Intent(RuntimeEnvironment.getApplication(), type));
    }

    public static <T extends Activity> T start(Class<T> type, Intent intent) {
        enableClicks();
        // setup runs create, start, post-create, resume and visible, so the views exist when the
        // activity is returned.
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        // Runs what the activity posted while it started.
        idle();
        return controller.get();
    }

    /** ButterKnife ignores clicks until a message it posted runs, which the end of a test drops. */
    private static void enableClicks() {
        try {
            Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            // The field is static, hence the null owner. Setting it to true lets the next click
            // through at once.
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    public static String title(Activity activity) {
        return ((QMUITopBarLayout) activity.findViewById(R.id.topbar)).getTitleView().getText().toString();
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds, for work done on other threads. */
    public static void waitFor(BooleanSupplier condition) {
        // Gives background work at most 10 s before the test fails.
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            try {
                // Sleeps 20 ms between checks so other threads can progress, then idles so their
                // posted results reach the views.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            idle();
        }
    }

    /** The next activity the given one started, or null. */
    public static Intent next(Activity activity) {
        // Each call takes the intent off Robolectric's queue, so successive calls return
        // successive starts.
        return shadowOf(activity).getNextStartedActivity();
    }

    /** Starts the activity that the intent names, as Android would. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T follow(Intent intent) throws ClassNotFoundException {
        // Relies on the intent's explicit component; an intent without one fails with a
        // NullPointerException.
        return start((Class<T>) Class.forName(intent.getComponent().getClassName()), intent);
    }

    /** All texts shown in the view tree. */
    public static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        // TextView subclasses such as buttons are collected too, and groups are walked depth first
        // in child order.
        if (view instanceof TextView) out.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out;
    }

    public static List<String> dialogTexts() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Empty when no dialog was recorded. The latest dialog is read even if it has already
        // closed.
        return dialog == null ? new ArrayList<>() : texts(dialog.getWindow().getDecorView());
    }

    /** Writes a file of the stand-in server's data folder. */
    public static void write(File dir, String path, String text) throws Exception {
        File file = new File(dir, path);
        // Creates missing parent folders so nested request paths can be written.
        file.getParentFile().mkdirs();
        // Overwrites any existing file, so a test can change an answer between requests.
        Files.write(file.toPath(), text.getBytes(StandardCharsets.UTF_8));
    }

    public static StandInServer server(File dir) {
        return StandInServer.start(PORT, dir);
    }
}
