// Stand-in for a media picker library that no registry serves: one picked item.
package syvodor.quexin.pickmedialib;

import android.net.Uri;

public class MediaItem {
    private final String path;

    MediaItem(Uri uri) {
        path = "file".equals(uri.getScheme()) ? uri.getPath() : uri.toString();
    }

    /** The Uri's path for file: Uris, else the Uri's string. */
    public String getPath() { return path; }
}
