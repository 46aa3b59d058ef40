/*
 * Builds newline-separated "label:value" text from Build, the runtime and system services, one
 * method per section of the info screens. Memory sizes go through Android's Formatter, while
 * storage uses a fixed two-decimal gigabyte format. The battery helpers return capacity and level
 * separately.
 */
package com.syvodor.s8j7z.i0e.util;

import android.app.ActivityManager;
import android.content.Context;
import android.os.BatteryManager;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;
import android.text.format.Formatter;
import android.util.DisplayMetrics;

/**
 * Texts of the device information screens, from Android's own APIs.
 */
public class SystemInfo {

    public static String getBasicInfo(Context context) {
        return "手机厂商:" + Build.MANUFACTURER
                + "\n手机品牌:" + Build.BRAND
                + "\n手机型号:" + Build.MODEL
                + "\n安卓版本:" + Build.VERSION.RELEASE
                + "\nSDK版本:" + Build.VERSION.SDK_INT;
    }

    public static String getCpuInfo() {
        // Every supported ABI, comma-joined, for example "arm64-v8a,armeabi-v7a".
        return "CPU架构:" + String.join(",", Build.SUPPORTED_ABIS)
                + "\nCPU核心数:" + Runtime.getRuntime().availableProcessors()
                + "\n硬件:" + Build.HARDWARE;
    }

    public static String getMemoryInfo(Context context) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
        // Fills info in place. totalMem and availMem are byte counts.
        manager.getMemoryInfo(info);
        return "总内存:" + Formatter.formatFileSize(context, info.totalMem)
                + "\n可用内存:" + Formatter.formatFileSize(context, info.availMem);
    }

    public static String getScreenInfo(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return "分辨率:" + metrics.widthPixels + "x" + metrics.heightPixels
                + "\n密度:" + metrics.density
                + "\nDPI:" + metrics.densityDpi;
    }

    public static String getStorageInfo() {
        // Measures the partition that holds the data directory.
        StatFs statFs = new StatFs(Environment.getDataDirectory().getPath());
        return "总存储:" + gigabytes(statFs.getTotalBytes())
                + "\n可用存储:" + gigabytes(statFs.getAvailableBytes());
    }

    private static String gigabytes(long bytes) {
        // Divides by 1024 three times and prints two decimals. Locale.US makes the decimal mark
        // always a dot, so 3221225472 bytes gives "3.00GB".
        return String.format(java.util.Locale.US, "%.2fGB", bytes / 1024d / 1024d / 1024d);
    }

    /**
     * The design capacity in mAh from the system's power profile, or "未知" where it can't be read.
     */
    public static String getBatteryCapacity(Context context) {
        try {
            // Reached through reflection because the class is not in the public SDK. A missing
            // class or member, or a result that is not a Double, falls into the catch.
            Class<?> profile = Class.forName("com.android.internal.os.PowerProfile");
            Object instance = profile.getConstructor(Context.class).newInstance(context);
            double capacity = (Double) profile.getMethod("getBatteryCapacity").invoke(instance);
            // The int cast drops the fraction, so 4000.9 becomes "4000mAh".
            return (int) capacity + "mAh";
        } catch (Exception e) {
            return "未知";
        }
    }

    public static int getBatteryLevel(Context context) {
        BatteryManager manager = (BatteryManager) context.getSystemService(Context.BATTERY_SERVICE);
        // The current charge as a percentage, as the system reports it.
        return manager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY);
    }
}
