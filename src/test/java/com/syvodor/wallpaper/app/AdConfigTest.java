/*
 * Checks that the app acts on the closeAd flag of the config answer. The class rule folder holds
 * the JSON that StandInServer serves on Screens.PORT. The server runs for the whole class. After
 * each test AdConfig.hideAd is reset, because it is static state shared by every test in the JVM.
 */
package com.syvodor.wallpaper.app;

import static com.syvodor.wallpaper.app.Screens.*;
import static org.junit.Assert.*;

import android.widget.FrameLayout;

import com.syvodor.s8j7z.i0e.activty.LauncherActivity;
import com.syvodor.wallpaper.app.ad.AdConfig;
import com.syvodor.wallpaper.app.util.AppInitializer;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.server.StandInServer;

/**
 * J2: the ad config that the app asks for at start, from the stand-in config server.
 */
@RunWith(RobolectricTestRunner.class)
public class AdConfigTest {
    @ClassRule
    public static TemporaryFolder data = new TemporaryFolder();
    private static StandInServer server;

    @BeforeClass
    public static void serveCloseAd() throws Exception {
        // The file's path within the folder matches the request path. Code 200 with closeAd 1 is
        // the answer that should hide ads.
        write(data.getRoot(), "queryConfigByKey/vivo.json", "{\"code\":200,\"msg\":\"ok\",\"closeAd\":1}");
        server = server(data.getRoot());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @After
    public void showAdsAgain() {
        // Without this reset, a true value left by one test would hide the banner in later tests.
        AdConfig.hideAd = false;
    }

    @Test
    public void closeAdHidesTheBannerOfTheMainScreenThatTheLauncherOpens() throws Exception {
        LauncherActivity splash = start(LauncherActivity.class);
        // The launcher finishes only after its start-up work on other threads, so waitFor keeps
        // the looper running until then.
        waitFor(splash::isFinishing);
        MainActivity main = follow(next(splash));
        assertTrue(AdConfig.hideAd);
        // An empty banner container means no ad view was added.
        assertEquals(0, ((FrameLayout) main.findViewById(R.id.bannerView)).getChildCount());
    }

    @Test
    public void closeAdCountsOnlyInASuccessfulAnswer() throws Exception {
        // Lets the config request of any earlier start finish first, so it cannot read the
        // rewritten file or set hideAd late.
        AppInitializer.awaitAdConfig();
        AdConfig.hideAd = false;
        write(data.getRoot(), "queryConfigByKey/vivo.json", "{\"code\":0,\"msg\":\"error\",\"closeAd\":1}");
        // Sends the config request again against the rewritten file. Code 0 must leave hideAd
        // false even though closeAd is 1.
        AppInitializer.init(RuntimeEnvironment.getApplication());
        AppInitializer.awaitAdConfig();
        assertFalse(AdConfig.hideAd);
        // Restores the successful answer for any test that runs after this one in the class.
        write(data.getRoot(), "queryConfigByKey/vivo.json", "{\"code\":200,\"msg\":\"ok\",\"closeAd\":1}");
    }
}
