/*
 * Robolectric tests checking which slices of GameDataSource's image list the wallpaper tab and the
 * "more" grid show, and that a tap opens the image-viewer dialog at the tapped image. The expected
 * values are sublists of the same list the screens read, so the tests pin only the index ranges
 * and not the image paths. The dialog is built in code without view ids, so the viewer is found by
 * walking the latest dialog's view tree for a ViewPager2.
 */
package com.syvodor.wallpaper.app;

import static com.syvodor.wallpaper.app.Screens.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qmuiteam.qmui.widget.QMUIViewPager;
import com.syvodor.s8j7z.i0e.activty.BiZhiActivity;
import com.syvodor.wallpaper.app.fragment.Tab3Frament;
import com.syvodor.wallpaper.app.util.GameDataSource;
import com.youth.banner.Banner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * J11 and J12: the wallpaper tab, the "more" wallpaper grid and the image viewer they open.
 */
@RunWith(RobolectricTestRunner.class)
public class WallpaperTabTest {
    private static final List<String> IMAGES = GameDataSource.getImageList();

    /**
     * Returns the items of the BaseQuickAdapter behind the RecyclerView with this id; the cast
     * fails if the list uses any other adapter.
     */
    private static List<?> data(View root, int id) {
        return ((BaseQuickAdapter<?, ?>) ((RecyclerView) root.findViewById(id)).getAdapter()).getData();
    }

    /**
     * Clicks the item view at an adapter position. findViewHolderForAdapterPosition gives null for
     * a row that is not laid out, and this line would then throw.
     */
    private static void tap(View root, int id, int position) {
        ((RecyclerView) root.findViewById(id)).findViewHolderForAdapterPosition(position).itemView.performClick();
        idle();
    }

    /**
     * Depth-first search that returns the first ViewPager2 in child order, or null if there is
     * none. The loop condition rechecks instanceof, so a leaf view ends the search at once.
     */
    private static ViewPager2 viewer(View view) {
        if (view instanceof ViewPager2) return (ViewPager2) view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            ViewPager2 found = viewer(((ViewGroup) view).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    /**
     * Checks the current page and the page count of the viewer in the most recently shown dialog.
     */
    private static void assertViewerAt(int index, int count) {
        ViewPager2 pager = viewer(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        assertEquals(index, pager.getCurrentItem());
        assertEquals(count, pager.getAdapter().getItemCount());
    }

    /**
     * Pager index 2 holds Tab3Frament. Its view is taken from the fragment manager's list, and if
     * there are several matches the last one wins.
     */
    @Test
    public void tabShowsWallpapersChipsSwitchTheGridAndTapsOpenTheViewer() {
        MainActivity main = start(MainActivity.class);
        ((QMUIViewPager) main.findViewById(R.id.pager)).setCurrentItem(2);
        idle();
        View tab = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof Tab3Frament) tab = f.getView();
        }
        Banner<?, ?> banner = tab.findViewById(R.id.banner);
        List<Object> shown = new ArrayList<>();
        for (int i = 0; i < banner.getRealCount(); i++) shown.add(banner.getAdapter().getData(i));
        // The banner shows images 0 to 9, rv1 shows 210 to 219 and rv3 shows 20 to 49, which makes
        // the 30-image grid.
        assertEquals(IMAGES.subList(0, 10), shown);
        assertEquals(IMAGES.subList(210, 220), data(tab, R.id.rv1));
        assertEquals(IMAGES.subList(20, 50), data(tab, R.id.rv3));

        // Tapping chip 1 replaces the grid with the next 30 images, 50 to 79, and gives that chip
        // the selected background.
        tap(tab, R.id.rv2, 1);
        assertEquals(IMAGES.subList(50, 80), data(tab, R.id.rv3));
        View chip = ((RecyclerView) tab.findViewById(R.id.rv2)).findViewHolderForAdapterPosition(1).itemView;
        assertEquals(R.mipmap.title_adapter_bg2, shadowOf(chip.getBackground()).getCreatedFromResId());

        // Item 5 of the 30-image grid opens the viewer on page 5 of 30, which shows that the
        // viewer gets the grid's whole list and not just the tapped image.
        tap(tab, R.id.rv3, 5);
        assertViewerAt(5, 30);

        tab.findViewById(R.id.more_btn).performClick();
        idle();
        // Only the started intent is checked; BiZhiActivity itself is not launched here.
        assertEquals(BiZhiActivity.class.getName(), next(main).getComponent().getClassName());
    }

    /**
     * The grid holds images 140 to 199, which is 60 asset URIs. Tapping position 3 must open the
     * viewer on page 3 of those 60.
     */
    @Test
    public void moreWallpapersGridOpensTheViewerAtTheTappedImage() {
        BiZhiActivity bizhi = start(BiZhiActivity.class);
        View root = bizhi.getWindow().getDecorView();
        assertEquals(IMAGES.subList(140, 200), data(root, R.id.rv));
        assertEquals("file:///android_asset/wallpaper/140.png", data(root, R.id.rv).get(0));
        tap(root, R.id.rv, 3);
        assertViewerAt(3, 60);
    }
}
