// Stand-in for a media picker library that no registry serves: launches Android's own
// ACTION_GET_CONTENT picker and turns the returned Uris into a PickMediaResult.
package syvodor.quexin.pickmedialib;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import androidx.activity.result.contract.ActivityResultContract;
import java.util.ArrayList;
import java.util.List;

public class PickMediaContract extends ActivityResultContract<PickMediaOptions, PickMediaResult> {
    private PickMediaOptions options = new PickMediaOptions();

    @Override
    public Intent createIntent(Context context, PickMediaOptions input) {
        options = input != null ? input : new PickMediaOptions();
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType(options.mimeType);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        if (options.maxCount > 1) {
            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        }
        return intent;
    }

    @Override
    public PickMediaResult parseResult(int resultCode, Intent intent) {
        List<MediaItem> items = new ArrayList<>();
        int max = Math.max(1, options.maxCount);
        if (resultCode == Activity.RESULT_OK && intent != null) {
            ClipData clip = intent.getClipData();
            if (clip != null) {
                for (int i = 0; i < clip.getItemCount() && items.size() < max; i++) {
                    if (clip.getItemAt(i).getUri() != null) {
                        items.add(new MediaItem(clip.getItemAt(i).getUri()));
                    }
                }
            }
            if (items.isEmpty() && intent.getData() != null) {
                items.add(new MediaItem(intent.getData()));
            }
        }
        return new PickMediaResult(!items.isEmpty(), options.requestCode, items);
    }
}
