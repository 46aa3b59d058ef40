/*
 * Runs a download speed test that one button starts and stops. Each start makes a fresh Info and
 * two threads: DownloadThread reads the test file in 1 KB chunks and updates hadfinishByte and
 * speed in bytes per second, while SpeedMonitorThread samples speed each second, keeps an average
 * and posts both to the handler. The handler shows the values in MB/s and handles finish (256),
 * failure (257) and stop (258). The testing flag and the current Info are shared across the
 * threads.
 */
package com.syvodor.s8j7z.i0e.activty;

import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.syvodor.wallpaper.app.R;
import com.syvodor.wallpaper.app.ad.AdActivity;
import com.syvodor.s8j7z.i0e.entity.Info;
import com.syvodor.s8j7z.i0e.entity.SpeedInfo;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InterruptedIOException;
import java.net.URL;
import java.net.URLConnection;
import java.text.DecimalFormat;

public class CesuActivity extends AdActivity {

    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;
    @BindView(R.id.qib1)
    QMUIAlphaImageButton qib1;
    @BindView(R.id.ivwifi)
    ImageView ivwifi;
    @BindView(R.id.ave_speed)
    TextView aveSpeed;
    @BindView(R.id.now_speed)
    TextView nowSpeed;

    /**
     * Holds the button's toggle state. The finish and failure messages clear it, so the next tap
     * starts a new test.
     */
    private boolean running = false;

    /**
     * The handler is created on the main thread with no explicit Looper, so messages are handled
     * there and views can be set directly.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Samples that arrive after testing was cleared are dropped, so a late update can't
            // overwrite the zeros shown on stop or failure.
            if (msg.what == 291 && testing) {
                SpeedInfo info = (SpeedInfo) msg.obj;
                aveSpeed.setText(formatSpeed(info.getAveSpeed()) + "MB/S");
                nowSpeed.setText(formatSpeed(info.getNowSpeed()) + "MB/S");
            }

            if (msg.what == 256) {
                running = false;
                ivwifi.setImageResource(R.mipmap.tab1_wifi);
            }
            if (msg.what == 257) {       //文件下载异常
                running = false;
                nowSpeed.setText("0MB/S");
                aveSpeed.setText("0MB/S");
                showErrorTip(aveSpeed, "网络连接失败，请重试！");
                ivwifi.setImageResource(R.mipmap.tab1_wifi);
            }
            if (msg.what == 258) {       //文件下载被人主动暂停
                nowSpeed.setText("0MB/S");
                aveSpeed.setText("0MB/S");
                ivwifi.setImageResource(R.mipmap.tab1_wifi);
            }
        }
    };

    /**
     * Divides by 1024 twice: 2,621,440 bytes per second gives 2560 KB, then 2.5 MB, shown as
     * "2.50".
     */
    private String formatSpeed(double bytesPerSecond) {
        DecimalFormat df = new DecimalFormat("0.00");
        double speed = bytesPerSecond / 1024;
        double speed2 = speed / 1024;
        return df.format(speed2);
    }

    private void onBackClick(View view) {
        finish();
    }

    private boolean testing;
    private Info info;

    /**
     * The field is volatile because the download thread reads it in its catch to see whether it is
     * still the current run, while the main thread replaces it.
     */
    private volatile DownloadThread downloadThread;
    private SpeedMonitorThread speedThread;

    /**
     * Resets progress before each run. totalByte is 1024 until the download thread replaces it
     * with the reported length, so the monitor loop has a bound from its first check. Each run
     * counts into a new Info, which a stopped download still in its read can't touch.
     */
    private void startTest() {
        testing = true;
        info = new Info();
        info.hadfinishByte = 0;
        info.speed = 0;
        info.totalByte = 1024;
        // DownloadThread captures the activity's info when it is constructed, so the new Info must
        // already be assigned before this line.
        downloadThread = new DownloadThread();
        speedThread = new SpeedMonitorThread();
        downloadThread.start();
        speedThread.start();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_cesu;
    }

    @Override
    protected void initViews() {
        topbar.addLeftImageButton(R.mipmap.back_white_icon, R.id.qmui_topbar_item_left_back)
                .setOnClickListener(v -> onBackClick(v));
        topbar.setTitle("网路测试");

        info = new Info();

        qib1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stopping interrupts both threads. The download thread then reports 258, which
                // zeroes the labels.
                running = !running;
                if (!running) {
                    if (downloadThread != null) {
                        downloadThread.interrupt();
                    }
                    if (speedThread != null) {
                        speedThread.interrupt();
                    }
                    ivwifi.setImageResource(R.mipmap.tab1_wifi);
                } else {
                    Glide.with(context)
                            .load(R.mipmap.wifi)
                            .into(ivwifi);
                    startTest();
                }
            }
        });
    }

    /** Leaving the screen stops a running test, as the stop tap does. */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (downloadThread != null) {
            downloadThread.interrupt();
        }
        if (speedThread != null) {
            speedThread.interrupt();
        }
    }

    //下载测试线程
    class DownloadThread extends Thread {
        private final Info info = CesuActivity.this.info;

        @Override
        public void run() {

            InputStream is = null;
            try {
                // The system property speedtest.url points the test at another file, such as a local one.
                URL url = new URL(System.getProperty("speedtest.url", "https://www.apple.com/105/media/cn/iphone-x/2017/01df5b43-28e4-4848-bf20-490c34a926a7/films/feature/iphone-x-feature-cn-20170912_1280x720h.mp4"));
                URLConnection conn = url.openConnection();
                conn.connect();
                // getContentLength gives -1 when the server sends no length or the length exceeds
                // an int. The monitor's bound check then fails, and no samples are posted.
                info.totalByte = conn.getContentLength();
                /* 下载文件 */
                is = new BufferedInputStream(conn.getInputStream());
                byte[] buffer = new byte[1024];
                int length = 0;
                info.hadfinishByte = 0;
                long time0 = System.currentTimeMillis();
                while ((length = is.read(buffer)) != -1) {
                    // A blocking read doesn't end on an interrupt, so the flag is checked after
                    // each chunk and turned into an InterruptedIOException, which the catch maps
                    // to 258.
                    if (isInterrupted()) throw new InterruptedIOException();
                    long time1 = System.currentTimeMillis();
                    info.hadfinishByte += length;
                    long cost_time = time1 - time0;
                    // Chunks that arrive within the first millisecond would divide by zero, so
                    // speed waits until some time has passed.
                    if (cost_time != 0) {
                        // Bytes per millisecond times 1000: 512000 bytes after 400 ms gives 1280,
                        // so speed is 1,280,000 bytes per second.
                        info.speed = (info.hadfinishByte / cost_time) * 1000;
                    }
                }
                is.close();
            } catch (Exception e) {
                // A stopped download that ends after the next run started leaves that run alone.
                if (downloadThread != this) return;
                testing = false;
                // Only an interrupt counts as a stop (258); any other failure, such as a refused
                // connection, is shown as an error (257).
                handler.sendEmptyMessage(e instanceof InterruptedIOException ? 258 : 257);
            } finally {
                // Closing the stream ends the connection on every path, failures included.
                try {
                    if (is != null) is.close();
                } catch (IOException ignored) {
                }
            }
        }
    }

    class SpeedMonitorThread extends Thread {

        @Override
        public void run() {

            double speed_sum = 0;
            double speed_ave = 0;
            double timer = 0;
            try {
                // The loop ends when every expected byte is counted or when a stop or failure
                // clears testing. Each pass waits one second first.
                while (info.hadfinishByte < info.totalByte && testing) {
                    Thread.sleep(1000);
                    speed_sum += info.speed;
                    timer++;
                    // The average is taken over the per-second samples: 1,000,000 then 3,000,000
                    // gives 2,000,000, shown as "1.91" MB/S.
                    speed_ave = speed_sum / timer;
                    Log.e("Test", "cur_speed:" + info.speed + "KB/S ave_speed:" + speed_ave);

                    SpeedInfo speedInfo = new SpeedInfo();
                    speedInfo.setNowSpeed(info.speed);
                    speedInfo.setAveSpeed(speed_ave);

                    Message msg = new Message();
                    msg.obj = speedInfo;
                    msg.arg2 = (int) speed_ave;
                    msg.what = 291;
                    handler.sendMessage(msg);
                }
                // Only an exact match with the reported length counts as finished. A run that ends
                // because testing was cleared posts nothing here.
                if (info.hadfinishByte == info.totalByte && testing) {
                    handler.sendEmptyMessage(256);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
