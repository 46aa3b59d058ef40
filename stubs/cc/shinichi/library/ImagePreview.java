// Stand-in for an image viewer library that no registry serves: start() shows the images full screen
// in a Dialog holding a ViewPager2 (one Glide-loaded ImageView per image), with an optional
// download button and an optional vertical drag-to-close.
package cc.shinichi.library;

import android.app.Dialog;
import android.content.Context;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Toast;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.FutureTarget;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class ImagePreview {
    private static final int MATCH = ViewGroup.LayoutParams.MATCH_PARENT;
    private static ImagePreview instance;
    private Context context;
    private int index;
    private List<String> images = new ArrayList<>();
    private boolean showDownButton;
    private boolean enableDragClose;

    public static synchronized ImagePreview getInstance() {
        if (instance == null) {
            instance = new ImagePreview();
        }
        return instance;
    }

    public ImagePreview setContext(Context context) { this.context = context; return this; }

    public ImagePreview setIndex(int index) { this.index = index; return this; }

    public ImagePreview setImageList(List<String> images) {
        this.images = images == null ? new ArrayList<String>() : new ArrayList<>(images);
        return this;
    }

    public ImagePreview setShowDownButton(boolean show) { this.showDownButton = show; return this; }

    public ImagePreview setEnableDragClose(boolean enable) { this.enableDragClose = enable; return this; }

    public void start() {
        // With no context or no images, this stub returns without showing anything, while
        // ImagePreview throws IllegalArgumentException for a missing context or an empty image
        // list.
        if (context == null || images.isEmpty()) {
            return;
        }
        final Context ctx = context;
        final List<String> list = images;
        // A full-screen Dialog stands in here for the preview activity that ImagePreview's start()
        // launches.
        final Dialog dialog = new Dialog(ctx, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        final boolean drag = enableDragClose;
        final float limit = ctx.getResources().getDisplayMetrics().heightPixels / 4f;
        FrameLayout root = new FrameLayout(ctx) {
            private float downY;

            @Override
            public boolean dispatchTouchEvent(MotionEvent e) {
                if (drag) {
                    float dy = e.getRawY() - downY;
                    switch (e.getActionMasked()) {
                        case MotionEvent.ACTION_DOWN: downY = e.getRawY(); break;
                        case MotionEvent.ACTION_MOVE: setTranslationY(dy); break;
                        case MotionEvent.ACTION_UP:
                        case MotionEvent.ACTION_CANCEL:
                            setTranslationY(0);
                            if (Math.abs(dy) > limit) {
                                dialog.dismiss();
                                return true;
                            }
                            break;
                        default: break;
                    }
                }
                return super.dispatchTouchEvent(e);
            }
        };
        final ViewPager2 pager = new ViewPager2(ctx);
        pager.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                ImageView view = new ImageView(parent.getContext());
                view.setLayoutParams(new RecyclerView.LayoutParams(MATCH, MATCH));
                view.setScaleType(ImageView.ScaleType.FIT_CENTER);
                return new RecyclerView.ViewHolder(view) { };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                ImageView view = (ImageView) holder.itemView;
                Glide.with(view).load(list.get(position)).into(view);
            }

            @Override
            public int getItemCount() { return list.size(); }
        });
        pager.setCurrentItem(index, false);
        root.addView(pager, new FrameLayout.LayoutParams(MATCH, MATCH));
        if (showDownButton) {
            Button down = new Button(ctx);
            down.setText("下载");
            down.setOnClickListener(v -> download(ctx, list.get(pager.getCurrentItem())));
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM | Gravity.END);
            lp.setMargins(0, 0, 48, 48);
            root.addView(down, lp);
        }
        dialog.setContentView(root);
        dialog.show();
    }

    private static void download(final Context ctx, String path) {
        final Context app = ctx.getApplicationContext();
        final FutureTarget<File> target = Glide.with(app).downloadOnly().load(path).submit();
        final String name = "img_" + System.currentTimeMillis() + extension(path);
        new Thread(() -> {
            boolean ok;
            try {
                File dir = app.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
                if (dir == null) {
                    dir = app.getFilesDir();
                }
                dir.mkdirs();
                copy(target.get(), new File(dir, name));
                ok = true;
            } catch (Exception e) {
                ok = false;
            }
            final String msg = ok ? "已保存" : "保存失败";
            new Handler(Looper.getMainLooper()).post(() -> Toast.makeText(app, msg, Toast.LENGTH_SHORT).show());
        }).start();
    }

    private static String extension(String path) {
        String p = path.split("[?#]")[0];
        int dot = p.lastIndexOf('.');
        return dot > p.lastIndexOf('/') && p.length() - dot <= 5 ? p.substring(dot) : ".jpg";
    }

    private static void copy(File from, File to) throws Exception {
        try (InputStream in = new FileInputStream(from); OutputStream out = new FileOutputStream(to)) {
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) > 0) {
                out.write(buf, 0, n);
            }
        }
    }
}
