/*
 * init starts one background thread that fetches this channel's config and may set
 * AdConfig.hideAd. awaitAdConfig joins that thread so the splash can wait for it. Without init it
 * returns at once. get and readText are shared HTTP helpers that PrivacyActivity also uses.
 */
package com.syvodor.wallpaper.app.util;

import android.app.Application;

import com.syvodor.s8j7z.i0e.entity.AdConfigModel;
import com.syvodor.s8j7z.i0e.entity.ApiConfig;
import com.syvodor.wallpaper.app.R;
import com.syvodor.wallpaper.app.ad.AdConfig;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

/**
 * Start-up work: asks the config server for this channel's ad config, off the main thread. A
 * successful answer with closeAd 1 hides the ads; a failed call changes nothing.
 */
public class AppInitializer {
    /**
     * Kept so awaitAdConfig can join it. It stays null until init runs.
     */
    private static Thread adConfigTask;

    public static void init(Application app) {
        // The channel is read before the thread starts and handed to it.
        String channel = app.getString(R.string.channel);
        adConfigTask = new Thread(() -> loadAdConfig(channel));
        adConfigTask.start();
    }

    /**
     * Waits until the ad config call of init() is done, so the ads it hides are known.
     */
    public static void awaitAdConfig() {
        try {
            // join returns at once if the thread has already ended, so later calls cost nothing.
            if (adConfigTask != null) adConfigTask.join();
        } catch (InterruptedException e) {
            // Restores the interrupt flag so the caller still sees it. The wait then ends early.
            Thread.currentThread().interrupt();
        }
    }

    private static void loadAdConfig(String channel) {
        try {
            // The channel is URL-encoded because it goes into the query string.
            JSONObject json = new JSONObject(get(ApiConfig.baseUrl + ApiConfig.queryConfigByKey
                    + "?key=" + URLEncoder.encode(channel, "UTF-8")));
            AdConfigModel model = new AdConfigModel();
            // optInt reads missing keys as 0, so an answer without closeAd leaves the ads on.
            model.setCode(json.optInt("code"));
            model.setCloseAd(json.optInt("closeAd"));
            // Both checks must pass. A success code with closeAd 0 leaves hideAd unchanged.
            if (model.getCode() == AdConfigModel.SUCCESSCODE && model.getCloseAd() == 1) {
                AdConfig.hideAd = true;
            }
        } catch (Exception e) {
            // No config: the ads stay as they are.
        }
    }

    /**
     * Reads the answer of a GET as UTF-8 text; anything but 200 throws.
     */
    public static String get(String address) throws Exception {
        HttpURLConnection conn = (HttpURLConnection) new URL(address).openConnection();
        // Each timeout is 5000 ms, so a stalled server fails within about 5 s for both connecting
        // and reading.
        conn.setConnectTimeout(5000);
        conn.setReadTimeout(5000);
        try {
            if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) {
                // Any status other than 200 throws, including other 2xx codes.
                throw new java.io.IOException("HTTP " + conn.getResponseCode());
            }
            return readText(conn.getInputStream());
        } finally {
            // disconnect runs on both paths, after the body has been read.
            conn.disconnect();
        }
    }

    /**
     * Reads the stream to its end as UTF-8 text and closes it.
     */
    public static String readText(InputStream stream) throws java.io.IOException {
        // try-with-resources closes the stream both on success and on a read error.
        try (InputStream in = stream) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int length;
            // read returns -1 at the end of the stream, and each pass copies only the bytes
            // actually read.
            while ((length = in.read(buffer)) != -1) {
                out.write(buffer, 0, length);
            }
            // All bytes are decoded at once, so a multibyte character split across two buffers
            // still decodes correctly.
            return out.toString("UTF-8");
        }
    }
}
