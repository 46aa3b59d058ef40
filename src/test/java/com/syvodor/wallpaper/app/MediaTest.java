/*
 * Checks the SimplePlayer screen and the image picks of two fragments. The player test registers
 * media info for a URL and captures the shadow of the player that gets created, so its data source
 * and state can be read. The player manager is a shared instance, so it is released after each
 * test. Fragment tests attach the fragment to a started AboutActivity and read the pick it started
 * for a result. They then feed back a cancelled or a successful result.
 */
package com.syvodor.wallpaper.app;

import static com.syvodor.wallpaper.app.Screens.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.Fragment;

import com.syvodor.s8j7z.i0e.activty.AboutActivity;
import com.syvodor.s8j7z.i0e.activty.SimplePlayer;
import com.syvodor.wallpaper.app.fragment.Tab4Fragment;
import com.syvodor.wallpaper.app.fragment.TestFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import syvodor.xiao.nicevideoplayer.NiceVideoPlayerManager;

/**
 * J17 to J19: the video player screen and the image picks of TestFragment and Tab4Fragment.
 */
@RunWith(RobolectricTestRunner.class)
public class MediaTest {

    @After
    public void releasePlayer() {
        // Releases the player so that one test's player does not reach into the next.
        NiceVideoPlayerManager.instance().releaseNiceVideoPlayer();
    }

    @Test
    public void playerShowsTitlePlaysTheUrlAndBackCloses() {
        String url = "http://127.0.0.1/clip.mp4";
        // Registers a 1000 ms clip with no preparation delay for the URL, so the shadow player can
        // prepare and start it.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), new ShadowMediaPlayer.MediaInfo(1000, 0));
        // A one-element array lets the lambda store the shadow, since a lambda can only capture
        // effectively final locals.
        ShadowMediaPlayer[] player = new ShadowMediaPlayer[1];
        ShadowMediaPlayer.setCreateListener((mp, shadow) -> player[0] = shadow);
        // The rawId extra carries the URL that the player is expected to play.
        SimplePlayer screen = start(SimplePlayer.class, new Intent(RuntimeEnvironment.getApplication(),
                SimplePlayer.class).putExtra("title", "精彩片段").putExtra("rawId", url));
        assertEquals("精彩片段", title(screen));
        assertEquals(DataSource.toDataSource(url), player[0].getDataSource());
        // Playback must have started by the time setup and the idle in start have finished.
        assertEquals(ShadowMediaPlayer.State.STARTED, player[0].getState());
        screen.onBackPressed();
        assertTrue(screen.isFinishing());
    }

    private static ShadowActivity host(Fragment fragment) {
        AboutActivity host = start(AboutActivity.class);
        // commitNow attaches the fragment at once, so its view exists before any tap.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        idle();
        return shadowOf(host);
    }

    /** Taps the view and returns the image pick it launched. */
    private static Intent pick(ShadowActivity host, Fragment fragment, int id) {
        fragment.getView().findViewById(id).performClick();
        // The fragment starts the pick for a result, so it is taken from the for-result queue and
        // not from next.
        Intent intent = host.getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, intent.getAction());
        assertEquals("image/*", intent.getType());
        return intent;
    }

    @Test
    public void multiPickShowsTheCountAndACancelShowsNothing() {
        TestFragment fragment = new TestFragment();
        ShadowActivity host = host(fragment);
        Intent intent = pick(host, fragment, R.id.btn_multi_image);
        assertTrue(intent.getBooleanExtra(Intent.EXTRA_ALLOW_MULTIPLE, false));
        // A cancel with null data must show no dialog.
        host.receiveResult(intent, Activity.RESULT_CANCELED, null);
        idle();
        assertNull(ShadowDialog.getLatestDialog());

        intent = pick(host, fragment, R.id.btn_multi_image);
        // newRawUri creates the clip with one item and two more are added, so the count shown must
        // be 3.
        ClipData clip = ClipData.newRawUri("", Uri.parse("content://media/1"));
        clip.addItem(new ClipData.Item(Uri.parse("content://media/2")));
        clip.addItem(new ClipData.Item(Uri.parse("content://media/3")));
        Intent data = new Intent();
        data.setClipData(clip);
        host.receiveResult(intent, Activity.RESULT_OK, data);
        idle();
        assertTrue(dialogTexts().contains("选择了3张图片"));
    }

    @Test
    public void quotesChooseButtonPicksOneImage() {
        Tab4Fragment fragment = new Tab4Fragment();
        Intent intent = pick(host(fragment), fragment, R.id.topbar_right_btn);
        // Tab4Fragment's top bar button asks for a single image, without the multiple flag.
        assertFalse(intent.getBooleanExtra(Intent.EXTRA_ALLOW_MULTIPLE, false));
    }
}
