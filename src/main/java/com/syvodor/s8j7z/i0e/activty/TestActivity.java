/*
 * Runs a timed on-screen check animation that the start button toggles between run and stop. A run
 * shows five item icons and spins each, with a central image, until a delayed ImageResetRunnable
 * swaps in its end icon and stops it. A completion task posted ten seconds out restores the
 * button, shows a toast and clears the running flag. A stop, or onDestroy, cancels that task and
 * every queued reset, and views come from a lazy id-keyed cache.
 */
package com.syvodor.s8j7z.i0e.activty;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Toast;

import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.syvodor.s8j7z.i0e.R;
import com.syvodor.wallpaper.app.ViewIds;
import com.syvodor.wallpaper.app.ad.AdActivity;
import com.syvodor.wallpaper.app.base.BaseActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class TestActivity extends AdActivity {

    /**
     * Holds only the reset runnable from the latest animateImage call; the full set posted since
     * the last stop lives in resetTasks.
     */
    private Runnable animationTask;
    /**
     * Replaced on every start and posted on the central image; a stop or onDestroy removes it from
     * that view before it can run.
     */
    private Runnable completionTask;
    /**
     * Decides which branch a start-button click takes; it is set true on start, and false on stop
     * and by the completion task.
     */
    private boolean running;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_test;
    }

    /**
     * Sets the title and a back button that finishes the activity, then wires the start toggle,
     * and only after both hands the two ad frames to the inherited onCreateFrameLayouts.
     */
    @Override
    protected void initData() {
        ((QMUITopBarLayout)findCachedView(ViewIds.TOP_BAR)).setTitle("安全检测");
        ((QMUITopBarLayout)findCachedView(ViewIds.TOP_BAR)).addLeftImageButton(R.mipmap.back_white_icon,R.id.topbar_right_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                TestActivity.this.finish();
            }
        });
        ((QMUIAlphaImageButton)findCachedView(ViewIds.START_BUTTON)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                // A click while running stops the check; otherwise it starts a new one.
                if (TestActivity.isRunning(TestActivity.this)) {
                    TestActivity.setRunning(TestActivity.this, false);
                    ((QMUIAlphaImageButton )TestActivity.this.findCachedView(ViewIds.START_BUTTON)).setImageResource(R.mipmap.start_icon);
                    ImageView iv_anime = (ImageView)TestActivity.this.findCachedView(ViewIds.IV_ANIME);
                    // Items are hidden rather than given their reset icons, because animateImage
                    // sets their spinning icon again on the next start.
                    iv_anime.setImageResource(R.mipmap.unanime_icon);
                    ImageView iv_rap = (ImageView) TestActivity.this.findCachedView(ViewIds.IV_RAP);
                    iv_rap.setVisibility(View.GONE);
                    ImageView iv_dns = (ImageView)TestActivity.this.findCachedView(ViewIds.IV_DNS);
                    iv_dns.setVisibility(View.GONE);
                    ImageView iv_fish = (ImageView)TestActivity.this.findCachedView(ViewIds.IV_FISH);
                    iv_fish.setVisibility(View.GONE);
                    ImageView iv_wifi = (ImageView)TestActivity.this.findCachedView(ViewIds.IV_WIFI);
                    iv_wifi.setVisibility(View.GONE);
                    ImageView iv_listner = (ImageView)TestActivity.this.findCachedView(ViewIds.IV_LISTNER);
                    iv_listner.setVisibility(View.GONE);
                    // clearAnimation on all six views ends the infinitely repeating rotations,
                    // which otherwise only a reset runnable would stop.
                    TestActivity.this.findCachedView(ViewIds.IV_RAP).clearAnimation();
                    TestActivity.this.findCachedView(ViewIds.IV_DNS).clearAnimation();
                    TestActivity.this.findCachedView(ViewIds.IV_FISH).clearAnimation();
                    TestActivity.this.findCachedView(ViewIds.IV_WIFI).clearAnimation();
                    TestActivity.this.findCachedView(ViewIds.IV_ANIME).clearAnimation();
                    TestActivity.this.findCachedView(ViewIds.IV_LISTNER).clearAnimation();
                    // Removing the completion task keeps a stopped run from showing the done
                    // toast. cancelResetTasks then drops every pending reset and empties the list,
                    // so a later start tracks only its own six.
                    TestActivity.this.findCachedView(ViewIds.IV_ANIME).removeCallbacks(TestActivity.getCompletionTask(TestActivity.this));
                    TestActivity.this.cancelResetTasks();
                    TestActivity.this.findCachedView(ViewIds.IV_ANIME).removeCallbacks(TestActivity.getAnimationTask(TestActivity.this));
                    TestActivity.this.findCachedView(ViewIds.IV_RAP).removeCallbacks(TestActivity.getAnimationTask(TestActivity.this));
                    TestActivity.this.findCachedView(ViewIds.IV_DNS).removeCallbacks(TestActivity.getAnimationTask(TestActivity.this));
                    TestActivity.this.findCachedView(ViewIds.IV_FISH).removeCallbacks(TestActivity.getAnimationTask(TestActivity.this));
                    TestActivity.this.findCachedView(ViewIds.IV_WIFI).removeCallbacks(TestActivity.getAnimationTask(TestActivity.this));
                    TestActivity.this.findCachedView(ViewIds.IV_LISTNER).removeCallbacks(TestActivity.getAnimationTask(TestActivity.this));
                } else {
                    // The flag is set before anything is posted, so a second click, even at once,
                    // takes the stop branch.
                    TestActivity.setRunning(TestActivity.this, true);
                    ((QMUIAlphaImageButton )TestActivity.this.findCachedView(ViewIds.START_BUTTON)).setImageResource(R.mipmap.stop_icon);
                    ImageView iv_rap = (ImageView) TestActivity.this.findCachedView(ViewIds.IV_RAP);
                    iv_rap.setVisibility(View.VISIBLE);
                    ImageView iv_dns = (ImageView)TestActivity.this.findCachedView(ViewIds.IV_DNS);
                    iv_dns.setVisibility(View.VISIBLE);
                    ImageView iv_fish = (ImageView)TestActivity.this.findCachedView(ViewIds.IV_FISH);
                    iv_fish.setVisibility(View.VISIBLE);
                    ImageView iv_wifi = (ImageView)TestActivity.this.findCachedView(ViewIds.IV_WIFI);
                    iv_wifi.setVisibility(View.VISIBLE);
                    ImageView iv_listner = (ImageView)TestActivity.this.findCachedView(ViewIds.IV_LISTNER);
                    iv_listner.setVisibility(View.VISIBLE);

                    ImageView iv_anime = (ImageView)TestActivity.this.findCachedView(ViewIds.IV_ANIME);
                    // The central image uses the same icon to start and to reset, so it only spins
                    // for ten seconds and ends looking unchanged.
                    TestActivity.startImageAnimation(TestActivity.this, iv_anime, 10000, R.mipmap.unanime_icon,R.mipmap.unanime_icon);

                    iv_rap = (ImageView) TestActivity.this.findCachedView(ViewIds.IV_RAP);
                    // Reset delays step by 2000 ms: pressing start at t=0 finishes this item at 2
                    // s, and the next four at 4, 6, 8 and 10 s.
                    TestActivity.startImageAnimation(TestActivity.this,iv_rap , 2000, R.mipmap.anime_round_icon, R.mipmap.right_icon);

                    iv_dns = (ImageView)TestActivity.this.findCachedView(ViewIds.IV_DNS);
                    TestActivity.startImageAnimation(TestActivity.this,iv_dns , 4000, R.mipmap.anime_round_icon, R.mipmap.right_icon);

                    iv_fish = (ImageView)TestActivity.this.findCachedView(ViewIds.IV_FISH);
                    TestActivity.startImageAnimation(TestActivity.this,iv_fish , 6000, R.mipmap.anime_round_icon, R.mipmap.right_icon);

                    iv_wifi = (ImageView)TestActivity.this.findCachedView(ViewIds.IV_WIFI);
                    TestActivity.startImageAnimation(TestActivity.this,iv_wifi , 8000, R.mipmap.anime_round_icon, R.mipmap.right_icon);

                    iv_listner = (ImageView)TestActivity.this.findCachedView(ViewIds.IV_LISTNER);
                    TestActivity.startImageAnimation(TestActivity.this,iv_listner , 10000, R.mipmap.anime_round_icon, R.mipmap.right_icon);

                    // A new completion task is made on each start and stored, so that the stop
                    // branch and onDestroy remove exactly this instance.
                    TestActivity.setCompletionTask(TestActivity.this,new Runnable() {
                        @Override
                        public final void run() {
                            ((ImageView)TestActivity.this.findCachedView(ViewIds.IV_ANIME)).setImageResource(R.mipmap.unanime_icon);
                            ((QMUIAlphaImageButton )TestActivity.this.findCachedView(ViewIds.START_BUTTON)).setImageResource(R.mipmap.start_icon);
                            Toast.makeText(TestActivity.getHostActivity(TestActivity.this), "检测完成，您的手机很健康", Toast.LENGTH_SHORT).show();
                            TestActivity.setRunning(TestActivity.this, false);
                        }
                    });
                    ((ImageView)TestActivity.this.findCachedView(ViewIds.IV_ANIME)).postDelayed(TestActivity.getCompletionTask(TestActivity.this), 10000L);
                }

            }
        });
        this.onCreateFrameLayouts((FrameLayout)findCachedView(ViewIds.AD_CONTAINER_FIRST), (FrameLayout)findCachedView(ViewIds.AD_CONTAINER_SECOND));
    }

    private HashMap viewCache;
    /**
     * Holds every reset runnable posted since the last stop; each is removed from the very view it
     * was posted on, which is why the task keeps its ImageView.
     */
    private final List<ImageResetRunnable> resetTasks = new ArrayList<>();

    private void cancelResetTasks() {
        for (ImageResetRunnable task : resetTasks) {
            task.imageView.removeCallbacks(task);
        }
        resetTasks.clear();
    }

    /**
     * These static accessors give the anonymous listeners access to private state, and each only
     * returns or assigns one field. This one returns the inherited activity field, which serves as
     * the toast context.
     */
    public static final BaseActivity getHostActivity(TestActivity testActivity) {
        return testActivity.activity;
    }

    public static final Runnable getAnimationTask(TestActivity testActivity) {
        return testActivity.animationTask;
    }

    public static final Runnable getCompletionTask(TestActivity testActivity) {
        return testActivity.completionTask;
    }

    /**
     * Sets the start icon, spins the view, and queues one reset that, after resetDelayMs, swaps in
     * resetIconRes and stops the spin.
     */
    private final void animateImage(ImageView imageView, int resetDelayMs, int startIconRes, int resetIconRes) {
        imageView.setImageResource(startIconRes);
        Animation rotate = AnimationUtils.loadAnimation(this, R.anim.rotate_anim);
        // Each cycle lasts 2000 ms regardless of the resource file, so an item with a 6000 ms
        // reset delay completes three cycles.
        rotate.setDuration(2000L);
        // Only clearAnimation in the reset runnable ends the rotation.
        rotate.setRepeatCount(Animation.INFINITE);
        rotate.setFillAfter(true);
        rotate.setStartOffset(10L);
        imageView.startAnimation(rotate);
        // Each call stores its new runnable in animationTask, and keeps it in resetTasks so that a
        // stop can cancel every item's reset, not only the last one.
        animationTask = new ImageResetRunnable(imageView, resetIconRes);
        resetTasks.add((ImageResetRunnable) animationTask);
        // The delay counts from this call, so items started in the same click finish at their own
        // offsets, not one after another.
        imageView.postDelayed(animationTask, resetDelayMs);
    }

    public static final void startImageAnimation(TestActivity activity, ImageView imageView, int resetDelayMs, int startIconRes, int resetIconRes) {
        activity.animateImage(imageView,resetDelayMs,startIconRes,resetIconRes);
    }

    public static final boolean isRunning(TestActivity testActivity) {
        return testActivity.running;
    }

    public static final void setRunning(TestActivity testActivity, boolean running) {
        testActivity.running = running;
    }

    public static final void setCompletionTask(TestActivity testActivity, Runnable completionTask) {
        testActivity.completionTask = completionTask;
    }

    /**
     * Looks up an id once and serves later calls from the map. A null result is stored too, but
     * since get then returns null again, a missing id is searched for on every call.
     */
    public View findCachedView(int viewId) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View view = (View) this.viewCache.get(viewId);
        if (view == null) {
            view = this.findViewById(viewId);
            this.viewCache.put(viewId, view);
        }
        return view;
    }

    @Override
    protected void onDestroy() {
        // The base class is torn down first; pending posts are removed afterwards through views
        // still held in the cache.
        super.onDestroy();
        // Cancels the same work as the stop branch, so no completion toast or reset runs after the
        // activity is gone.
        this.findCachedView(ViewIds.IV_ANIME).removeCallbacks(completionTask);
        cancelResetTasks();
        this.findCachedView(ViewIds.IV_ANIME).removeCallbacks(animationTask);
        this.findCachedView(ViewIds.IV_RAP).removeCallbacks(animationTask);
        this.findCachedView(ViewIds.IV_DNS).removeCallbacks(animationTask);
        this.findCachedView(ViewIds.IV_FISH).removeCallbacks(animationTask);
        this.findCachedView(ViewIds.IV_WIFI).removeCallbacks(animationTask);
        this.findCachedView(ViewIds.IV_LISTNER).removeCallbacks(animationTask);
    }
}
