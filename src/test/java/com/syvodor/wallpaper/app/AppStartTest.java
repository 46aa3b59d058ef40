/*
 * Drives the app's first start through Robolectric with no config server running. StartActivity
 * shows an agreement dialog; agreeing starts LauncherActivity, which in turn starts MainActivity.
 * A second StartActivity then skips the dialog, so the agreement outlasts the activity instance. A
 * second test follows the two policy links and the decline button, and a third checks the main
 * screen's tabs and banner.
 */
package com.syvodor.wallpaper.app;

import static com.syvodor.wallpaper.app.Screens.*;
import static org.junit.Assert.*;

import android.content.DialogInterface;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.qmuiteam.qmui.widget.QMUIViewPager;
import com.qmuiteam.qmui.widget.tab.QMUITabSegment;
import com.syvodor.s8j7z.i0e.activty.LauncherActivity;
import com.syvodor.s8j7z.i0e.activty.StartActivity;
import com.syvodor.wallpaper.app.ad.AdConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * J1 and J3, and J2 with no config server: the app starts from its launcher activity.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    private static AlertDialog agreement() {
        // Assumes the agreement is the latest dialog Robolectric recorded. The result is null if
        // no dialog was shown.
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    @Test
    public void agreeingOpensTheLauncherThenMainAndLaterStartsSkipTheDialog() throws Exception {
        StartActivity start = start(StartActivity.class);
        assertTrue(agreement().isShowing());
        assertTrue(dialogTexts().toString().contains("《隐私政策》"));
        // Nothing is started while the dialog waits for an answer.
        assertNull(next(start));

        agreement().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The click's follow-up work is posted to the main looper, so it must run before checking
        // that StartActivity finished.
        idle();
        assertTrue(start.isFinishing());
        Intent launcher = next(start);
        assertEquals(LauncherActivity.class.getName(), launcher.getComponent().getClassName());

        // No config server runs here: the call fails and the main screen opens all the same.
        LauncherActivity splash = follow(launcher);
        waitFor(splash::isFinishing);
        assertEquals(MainActivity.class.getName(), next(splash).getComponent().getClassName());

        // Clears the recorded dialog, so the null check below proves the new StartActivity showed
        // none instead of finding the old one.
        ShadowDialog.reset();
        StartActivity again = start(StartActivity.class);
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(LauncherActivity.class.getName(), next(again).getComponent().getClassName());
    }

    @Test
    public void decliningClosesAndTheLinksOpenThePolicyPages() {
        StartActivity start = start(StartActivity.class);
        TextView message = agreement().findViewById(android.R.id.message);
        Spanned text = (Spanned) message.getText();
        ClickableSpan[] links = text.getSpans(0, text.length(), ClickableSpan.class);
        // Spans come back in text order, so links[0] is the first link in the message. Each click
        // starts one activity, and its type extra tells the two pages apart.
        assertEquals(2, links.length);
        links[0].onClick(message);
        assertEquals(1, next(start).getIntExtra("type", -1));
        links[1].onClick(message);
        assertEquals(0, next(start).getIntExtra("type", -1));

        agreement().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        assertTrue(start.isFinishing());
        // Declining finishes StartActivity without starting anything else.
        assertNull(next(start));
    }

    @Test
    public void tabsSwitchPagesAndTheBannerShows() {
        MainActivity main = start(MainActivity.class);
        QMUITabSegment tabs = main.findViewById(R.id.tabs);
        QMUIViewPager pager = main.findViewById(R.id.pager);
        assertEquals(4, tabs.getTabCount());
        assertEquals(0, pager.getCurrentItem());
        // One child in bannerView means an ad view was added while hideAd is false.
        assertEquals(1, ((FrameLayout) main.findViewById(R.id.bannerView)).getChildCount());

        // Assumes the segment's first child holds the tab views in order, so index 2 is the third
        // tab.
        View third = ((android.view.ViewGroup) tabs.getChildAt(0)).getChildAt(2);
        // A down and an up 10 ms apart at the same point form a tap, which should move the pager
        // to page 2.
        third.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
        third.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, 1, 1, 0));
        idle();
        assertEquals(2, pager.getCurrentItem());
        assertFalse(AdConfig.hideAd);
    }
}
