/*
 * Runs the app's start-up chain once under Robolectric and prints the texts each screen shows. It
 * first accepts StartActivity's dialog by clicking the positive button. Each later screen is
 * reached by waiting until the current activity is finishing and then following the intent it
 * started. The method asserts nothing, so it fails only if a step throws.
 */
package com.syvodor.wallpaper.app;

import static com.syvodor.wallpaper.app.Screens.*;

import android.app.Activity;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import com.syvodor.s8j7z.i0e.activty.StartActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The README's run: starts the app from its launcher activity under Robolectric, agrees to the
 * privacy dialog and prints what each screen shows until the main screen. Not part of the tests.
 */
@RunWith(RobolectricTestRunner.class)
public class StartAppExample {
    @Test
    public void run() throws Exception {
        Activity screen = start(StartActivity.class);
        System.out.println("StartActivity dialog: " + dialogTexts());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        // StartActivity opens LauncherActivity, which opens MainActivity.
        for (int hop = 0; hop < 2; hop++) {
            Activity current = screen;
            // The hop counts as done once the current screen is finishing; only then is its
            // started intent read by next(current).
            waitFor(current::isFinishing);
            screen = follow(next(current));
            System.out.println(screen.getClass().getSimpleName() + ": " + texts(screen.getWindow().getDecorView()));
        }
    }
}
