/*
 * Describes an image by uid, URL and format, and derives a file name from them. Its Companion
 * reads file-system block counts through StatFs to report free and total space, or the used share
 * as a percent. The static methods on the outer class only forward to the single Companion
 * instance.
 */
package com.syvodor.s8j7z.i0e.entity;

import android.content.Context;
import android.os.StatFs;
import android.text.format.Formatter;

import java.io.File;

public final class EmotionEntity {
    public static final Companion Companion = new Companion();
    private String uid = "";
    private String big_url = "";

    public static final String getMemoryInfo(File file, Context context) {
        return Companion.getMemoryInfo(file, context);
    }

    public static final String getMemoryUsedPercent(File file) {
        return Companion.getMemoryUsedPercent(file);
    }

    public final String getUid() {
        return uid;
    }

    public final void setUid(String uid) {
        this.uid = uid;
    }

    public final String getBig_url() {
        return big_url;
    }

    public final void setBig_url(String big_url) {
        this.big_url = big_url;
    }

    public final String getImgName() {
      String name;
      // The checks run in order gif, jpg, jpeg, then a fallback. Format "image/gif" gives
      // "uid.gif", "image/jpeg" gives "uid.jpg" through the third branch, and null or any other
      // text such as "webp" gives "uid.png".
      if (this.format != null && this.format.contains("gif")) {
         name = String.format("%s.gif", this.uid);

      } else if(this.format!=null && this.format.contains("jpg")) {
          name = String.format("%s.jpg", this.uid);
      } else  if(this.format!=null && this.format.contains("jpeg")) {
          name = String.format("%s.jpg", this.uid);
      }else {
          name = String.format("%s.png", this.uid);
      }
        return name;
    }


    /**
     * Starts as an empty string, which falls to the png branch. setFormat accepts null, and
     * getImgName's null checks cover that case.
     */
    private String format = "";

    public final String getFormat() {
        return this.format;
    }


    public final void setFormat( String format) {

        this.format = format;
    }


    public static final class Companion {

        private Companion() {
        }

        public final String getMemoryInfo(File path, Context context) {

            // 1.获取可用内存
            StatFs statFs = new StatFs(path.getPath());
            // 单个簇大小
            long blockSize = statFs.getBlockSizeLong();
            // 总簇数量
            long blockCount = statFs.getBlockCountLong();
            // 可用簇数量
            long availableCount = statFs.getAvailableBlocksLong();

            // Block count times block size is done in long arithmetic, so large volumes do not
            // overflow int.
            long totalSpace = blockCount * blockSize;
            String totalSpaceStr = Formatter.formatFileSize(context, totalSpace);

            String availableSpaceStr = Formatter.formatFileSize(context, availableCount * blockSize);


            // Gives "available/total " with a trailing space. Each part is the readable size text
            // from Formatter, sized by context's locale.
            return availableSpaceStr + "/" + totalSpaceStr + " ";

        }

        public final String getMemoryUsedPercent(File path) {
            StatFs statFs = new StatFs(path.getPath());
            // 单个簇大小
            long blockSize = statFs.getBlockSizeLong();
            // 总簇数量
            long blockCount = statFs.getBlockCountLong();
            // 可用簇数量
            long availableCount = statFs.getAvailableBlocksLong();

            // The products are computed as longs and then stored in floats. Only the ratio below
            // needs float precision.
            float totalSpace = blockCount * blockSize;

            float availableSpace = availableCount * blockSize;

            // Percentage of used space, cut toward zero: 1000 blocks with 251 free gives 74.9,
            // shown as "74%". If the volume reports zero blocks, 0/0 yields NaN and the int cast
            // turns it into "0%".
            return (int) ((totalSpace - availableSpace) / totalSpace * 100) + "%";
        }

    }
}
