// Stand-in for a media picker library that no registry serves: the outcome of a pick.
package syvodor.quexin.pickmedialib;

import java.util.List;

public class PickMediaResult {
    private final boolean success;
    private final int requestCode;
    private final List<MediaItem> items;

    PickMediaResult(boolean success, int requestCode, List<MediaItem> items) {
        this.success = success;
        this.requestCode = requestCode;
        this.items = items;
    }

    public boolean isSuccess() { return success; }

    public int getRequestCode() { return requestCode; }

    public List<MediaItem> getResultData() { return items; }
}
