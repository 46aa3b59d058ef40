// Stand-in for a media picker library that no registry serves: what to pick (mime type, how many, request code).
package syvodor.quexin.pickmedialib;

public class PickMediaOptions {
    String mimeType = "*/*";
    int maxCount = 1;
    int requestCode;

    public PickMediaOptions selectImage() { mimeType = "image/*"; return this; }

    public PickMediaOptions selectVideo() { mimeType = "video/*"; return this; }

    public PickMediaOptions selectAudio() { mimeType = "audio/*"; return this; }

    public PickMediaOptions setMaxCount(int maxCount) { this.maxCount = maxCount; return this; }

    public PickMediaOptions setRequestCode(int requestCode) { this.requestCode = requestCode; return this; }
}
