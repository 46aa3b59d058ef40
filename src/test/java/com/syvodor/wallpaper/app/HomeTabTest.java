/*
 * Covers the home tab of MainActivity and the screens its tiles open: the storage line from
 * StatFs, the info screens, a permission-gated tile, the CesuActivity speed test and the
 * TestActivity scan. Speed tests read their URL from the speedtest.url system property. The tests
 * point it at either StandInServer on Screens.PORT or a local HttpServer that can hold a download
 * mid-way. The scan is driven by pausing the Choreographer and moving the looper clock, so timed
 * steps are checked at exact moments.
 */
package com.syvodor.wallpaper.app;

import static android.Manifest.permission.READ_PHONE_STATE;
import static com.syvodor.wallpaper.app.Screens.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.syvodor.s8j7z.i0e.activty.CesuActivity;
import com.syvodor.s8j7z.i0e.activty.InfoActivity;
import com.syvodor.s8j7z.i0e.activty.TestActivity;
import com.syvodor.s8j7z.i0e.entity.Info;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.shadows.ShadowToast;

import standin.server.StandInServer;

import java.io.File;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Random;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;

/** J4 to J8: the home tab's storage line and tiles, the speed test and the security scan. */
@RunWith(RobolectricTestRunner.class)
public class HomeTabTest {
    /**
     * The five scan item views that a started scan shows and a stopped one hides.
     */
    private static final int[] ITEMS = {R.id.iv_rap, R.id.iv_dns, R.id.iv_fish, R.id.iv_wifi, R.id.iv_listner};

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @After
    public void clearUrl() {
        // Without clearing it, the property set by speedTest would carry into later tests in the
        // same JVM.
        System.clearProperty("speedtest.url");
    }

    private static Intent tap(Activity a, int id) {
        a.findViewById(id).performClick();
        idle();
        return next(a);
    }

    /** The user's answer to the permission request that the tile started. */
    private static Intent answer(Activity a, Intent ask, int result) {
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", ask.getAction());
        String names = "android.content.pm.extra.REQUEST_PERMISSIONS_NAMES";
        assertArrayEquals(new String[] {READ_PHONE_STATE}, ask.getStringArrayExtra(names));
        // RESULT_OK only means the request screen returned. The grant or denial is in the results
        // array, with one entry per requested name.
        shadowOf(a).receiveResult(ask, Activity.RESULT_OK, new Intent().putExtra(names, ask.getStringArrayExtra(names))
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", new int[] {result}));
        idle();
        // Returns what the activity started in response; null means the tile opened nothing.
        return next(a);
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static int icon(Activity a, int id) {
        // Compares the resource id the drawable was created from, which tells the check icon apart
        // from the spinning one.
        return shadowOf(((ImageView) a.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    /** Frames wait for the clock: else a spinning icon's frames push it on by a whole turn. */
    private static void idleFor(long ms) {
        // The pause is a static setting, so it stays in effect for the rest of the test.
        ShadowChoreographer.setPaused(true);
        // Moves the looper clock forward by ms and runs everything due in that time, so 2000
        // reaches tasks posted for 2 s.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    private static CesuActivity speedTest(String url) {
        System.setProperty("speedtest.url", url);
        CesuActivity cesu = start(CesuActivity.class);
        // The same button starts a test when none runs and stops a running one, as the stop test
        // relies on.
        cesu.findViewById(R.id.qib1).performClick();
        return cesu;
    }

    @SuppressWarnings("unchecked")
    private static <T> T field(Object owner, String name) {
        try {
            // getDeclaredField looks only at the class itself, so the field must be declared in
            // CesuActivity and not in a superclass.
            Field field = owner.getClass().getDeclaredField(name);
            field.setAccessible(true);
            return (T) field.get(owner);
        } catch (ReflectiveOperationException e) {
            // A missing or renamed field fails the test, with the reflection error as its cause.
            throw new AssertionError(e);
        }
    }

    /** Sends 64 pieces of 4 KB, one every 50 ms: a download of about 3 s. No piece goes while held. */
    private static HttpServer slowServer(AtomicBoolean held) throws Exception {
        HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // A cached pool runs each exchange on its own thread, so a stopped, held download does not
        // block the next run's request.
        http.setExecutor(Executors.newCachedThreadPool());
        http.createContext("/", exchange -> {
            // The header announces 64 × 4096 = 262144 bytes, the total the last test expects in
            // info.totalByte.
            exchange.sendResponseHeaders(200, 64 * 4096);
            try (OutputStream out = exchange.getResponseBody()) {
                for (int i = 0; i < 64; i++) {
                    while (held.get()) Thread.sleep(10);
                    out.write(new byte[4096]);
                    out.flush();
                    Thread.sleep(50);
                }
            } catch (InterruptedException serverStopped) {
                // An interrupted sleep ends this response, and the flag is set again so the
                // thread's owner can see it.
                Thread.currentThread().interrupt();
            }
        });
        http.start();
        return http;
    }

    @Test
    public void homeShowsTheDataStorage() {
        // Registers 100 blocks, 25 free and 25 available. With Robolectric's 4096-byte blocks,
        // 102400 bytes show as 102 kB and 409600 as 410 kB. 75% is the 75 used blocks out of 100.
        ShadowStatFs.registerStats(Environment.getDataDirectory(), 100, 25, 25);
        MainActivity main = start(MainActivity.class);
        assertEquals("102 kB/410 kB ", text(main, R.id.tv1));
        assertEquals("75%", text(main, R.id.tv2));
    }

    @Test
    public void cpuTileOpensTheInfoScreen() throws Exception {
        InfoActivity info = follow(tap(start(MainActivity.class), R.id.img1));
        assertEquals("CPU信息", title(info));
        assertTrue(text(info, R.id.tv_content).startsWith("CPU架构:"));
    }

    @Test
    public void networkTileOpensAtOnceWhenAllowed() throws Exception {
        MainActivity main = start(MainActivity.class);
        // With the permission granted up front, the tile opens the info screen without a request.
        shadowOf(main).grantPermissions(READ_PHONE_STATE);
        InfoActivity info = follow(tap(main, R.id.img3));
        assertEquals("网络信息", title(info));
        // The pattern makes the last line optional, so the check holds with or without it.
        assertTrue(text(info, R.id.tv_content).matches("运营商名称:.+\n网络连接:.+\nwifi连接:.+(\nip地址:.+)?"));
    }

    @Test
    public void signalTileAsksAndOpensOnlyWhenGranted() throws Exception {
        MainActivity main = start(MainActivity.class);
        // A denial must start nothing. A second tap asks again, and a grant then opens the signal
        // screen.
        assertNull(answer(main, tap(main, R.id.img8), PackageManager.PERMISSION_DENIED));
        InfoActivity info = follow(answer(main, tap(main, R.id.img8), PackageManager.PERMISSION_GRANTED));
        assertEquals("信号", title(info));
        assertTrue(text(info, R.id.tv_content).startsWith("网络状态:"));
    }

    @Test
    public void speedTestMeasuresTheDownload() throws Exception {
        Intent intent = tap(start(MainActivity.class), R.id.img7);
        assertEquals(CesuActivity.class.getName(), intent.getComponent().getClassName());
        // 8 << 20 is 8388608 random bytes, served as file/speed.bin from the folder below.
        byte[] bytes = new byte[8 << 20];
        new Random().nextBytes(bytes);
        File data = folder.newFolder();
        new File(data, "file").mkdirs();
        Files.write(new File(data, "file/speed.bin").toPath(), bytes);
        StandInServer server = server(data);
        try {
            // Port 18765 is Screens.PORT, where server(data) listens.
            CesuActivity cesu = speedTest("http://127.0.0.1:18765/file/speed.bin");
            // The speed text begins with a number before MB, so parsing that part turns the
            // display into a value to compare with 0.
            waitFor(() -> Double.parseDouble(text(cesu, R.id.ave_speed).split("MB")[0]) > 0);
            assertTrue(text(cesu, R.id.ave_speed).endsWith("MB/S"));
            // At the first sample the current speed is the average.
            assertEquals(text(cesu, R.id.ave_speed), text(cesu, R.id.now_speed));
        } finally {
            server.stop();
        }
    }

    @Test
    public void speedTestWithoutServerShowsTheError() {
        // Nothing listens on the port in this test, so the connection fails and the error dialog
        // appears.
        CesuActivity cesu = speedTest("http://127.0.0.1:18765/file/speed.bin");
        waitFor(() -> dialogTexts().contains("网络连接失败，请重试！"));
        assertEquals("0MB/S", text(cesu, R.id.ave_speed));
        assertEquals("0MB/S", text(cesu, R.id.now_speed));
    }

    @Test
    public void stopEndsTheDownloadAndTheNextTestRunsToItsEnd() throws Exception {
        AtomicBoolean held = new AtomicBoolean();
        HttpServer http = slowServer(held);
        try {
            CesuActivity cesu = speedTest("http://127.0.0.1:" + http.getAddress().getPort() + "/slow.bin");
            // Waits for a first sample, so the stop below hits a running download.
            waitFor(() -> !text(cesu, R.id.ave_speed).equals("0MB/S"));
            cesu.findViewById(R.id.qib1).performClick();
            Thread download = field(cesu, "downloadThread");
            // Waits at most 1000 ms, so the stop must end the download thread within a second.
            download.join(1000);
            assertFalse(download.isAlive());
            // Runs the UI updates the stop posted, which set both speed texts back to 0.
            idle();
            assertEquals("0MB/S", text(cesu, R.id.ave_speed));
            assertEquals("0MB/S", text(cesu, R.id.now_speed));

            cesu.findViewById(R.id.qib1).performClick();
            waitFor(() -> !text(cesu, R.id.ave_speed).equals("0MB/S"));
            // Stop and start at once while the server holds: the stopped download, still in its
            // read when the server goes on, leaves the new run alone.
            held.set(true);
            // Gives the running download time to block between pieces before the stop and restart.
            Thread.sleep(200);
            cesu.findViewById(R.id.qib1).performClick();
            cesu.findViewById(R.id.qib1).performClick();
            Thread.sleep(200);
            held.set(false);
            // Waits until the new run ends. Its counters must then show the full 262144 bytes,
            // unmixed with the stopped run's.
            waitFor(() -> !(Boolean) field(cesu, "running"));
            Info info = field(cesu, "info");
            assertEquals(64 * 4096, info.totalByte);
            assertEquals(64 * 4096, info.hadfinishByte);
            assertTrue(Double.parseDouble(text(cesu, R.id.ave_speed).split("MB")[0]) > 0);
        } finally {
            http.stop(0);
        }
    }

    @Test
    public void scanChecksOneItemAfterAnotherThenToasts() throws Exception {
        // img9 opens TestActivity, and qib_start begins the scan, which shows all five items.
        TestActivity scan = follow(tap(start(MainActivity.class), R.id.img9));
        scan.findViewById(R.id.qib_start).performClick();
        for (int id : ITEMS) assertEquals(View.VISIBLE, scan.findViewById(id).getVisibility());
        // At 2 s the first item has its check icon while the second still spins, and no toast has
        // appeared yet.
        idleFor(2000);
        assertEquals(R.mipmap.right_icon, icon(scan, R.id.iv_rap));
        assertEquals(R.mipmap.anime_round_icon, icon(scan, R.id.iv_dns));
        assertNull(ShadowToast.getTextOfLatestToast());
        // At 10 s in total all checks have run and the completion toast appears.
        idleFor(8000);
        assertEquals("检测完成，您的手机很健康", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void secondTapStopsTheScan() {
        TestActivity scan = start(TestActivity.class);
        View button = scan.findViewById(R.id.qib_start);
        button.performClick();
        // Stops the scan at 1 s, before the first item's 2 s check.
        idleFor(1000);
        button.performClick();
        for (int id : ITEMS) assertEquals(View.GONE, scan.findViewById(id).getVisibility());
        // A new scan at 1 s: the stopped one must neither end its checks (2 s) nor toast (10 s).
        button.performClick();
        idleFor(1500);
        // At 2.5 s the new scan started at 1 s is 1.5 s in, so iv_rap still spins. A check from
        // the stopped scan would have changed it at 2 s.
        assertEquals(R.mipmap.anime_round_icon, icon(scan, R.id.iv_rap));
        idleFor(8000);
        // At 10.5 s the stopped scan's 10 s toast must not have appeared; the new scan's own toast
        // is due only at 11 s.
        assertNull(ShadowToast.getTextOfLatestToast());
    }
}
