/*
 * Test screen with four buttons that launch a media picker through PickMediaContract: one image,
 * up to nine images, up to nine videos or up to nine audio files, tagged with request codes 1 to
 * 4. The launcher is registered in onAttach, before the view exists, and its callback switches on
 * the returned request code to show a path or a count on the top bar. Views come from
 * findCachedView, a lazy map from id to view that onDestroyView empties so a recreated view
 * hierarchy is searched anew. Listeners are attached in bindListeners, and initViews is left
 * empty.
 */
package com.syvodor.wallpaper.app.fragment;

import android.content.Context;
import android.view.View;
import android.widget.Button;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.syvodor.wallpaper.app.R;
import com.syvodor.wallpaper.app.ViewIds;
import com.syvodor.wallpaper.app.base.BaseFragment;

import java.util.HashMap;

import syvodor.quexin.pickmedialib.PickMediaContract;
import syvodor.quexin.pickmedialib.PickMediaOptions;
import syvodor.quexin.pickmedialib.PickMediaResult;

public final class TestFragment extends BaseFragment {
   private ActivityResultLauncher<PickMediaOptions> pickLauncher;
   /**
    * Raw map from boxed view id to View, created on the first lookup.
    */
   private HashMap viewCache;

   @Override
   protected int getLayoutId() {
      return R.layout.fragment_test;
   }

   @Override
   protected void initViews() {
   }

   @Override
   protected void bindListeners() {
      // The ViewIds constants are passed as view ids and the results cast to the expected widget
      // types.
      QMUITopBarLayout topBar = (QMUITopBarLayout)this.findCachedView(ViewIds.TOP_BAR);
      topBar.setTitle(R.string.app_name);
      Button button = (Button)this.findCachedView(ViewIds.btnSingleImage);
      button.setOnClickListener(new View.OnClickListener() {
         @Override
         public final void onClick(View it) {
            ActivityResultLauncher<PickMediaOptions> launcher = pickLauncher;
            // The launch is skipped when no launcher has been registered.
            if (launcher != null) {
               PickMediaOptions pickOptions = new PickMediaOptions();
               pickOptions.selectImage();
               pickOptions.setRequestCode(1);
               launcher.launch(pickOptions);
            }

         }
      });
      button = (Button)this.findCachedView(ViewIds.btnMultiImage);
      button.setOnClickListener(new View.OnClickListener() {
         @Override
         public final void onClick(View it) {
            ActivityResultLauncher<PickMediaOptions> launcher = pickLauncher;
            if (launcher != null) {
               PickMediaOptions pickOptions = new PickMediaOptions();
               pickOptions.selectImage();
               // Caps the pick at nine items; the single-image button sets no cap.
               pickOptions.setMaxCount(9);
               pickOptions.setRequestCode(2);
               launcher.launch(pickOptions);
            }

         }
      });
      button = (Button)this.findCachedView(ViewIds.btnVideo);
      button.setOnClickListener(new View.OnClickListener() {
         @Override
         public final void onClick(View it) {
            ActivityResultLauncher<PickMediaOptions> launcher = pickLauncher;
            if (launcher != null) {
               PickMediaOptions pickOptions = new PickMediaOptions();
               pickOptions.selectVideo();
               pickOptions.setMaxCount(9);
               pickOptions.setRequestCode(3);
               launcher.launch(pickOptions);
            }

         }
      });
      button = (Button)this.findCachedView(ViewIds.btnAudio);
      button.setOnClickListener(new View.OnClickListener() {
         @Override
         public final void onClick(View it) {
            ActivityResultLauncher<PickMediaOptions> launcher = pickLauncher;
            if (launcher != null) {
               PickMediaOptions pickOptions = new PickMediaOptions();
               pickOptions.selectAudio();
               pickOptions.setMaxCount(9);
               pickOptions.setRequestCode(4);
               launcher.launch(pickOptions);
            }

         }
      });
   }

   @Override
   public void onAttach(Context context) {
      super.onAttach(context);
      // Registered in onAttach because the Activity Result API requires launchers to be registered
      // before the fragment is started.
      this.pickLauncher = this.registerForActivityResult(new PickMediaContract(), new ActivityResultCallback<PickMediaResult>() {
         @Override
         public final void onActivityResult(PickMediaResult it) {
            // A failed or cancelled pick shows no message.
            if (it.isSuccess()) {
               int requestCode = it.getRequestCode();
               QMUITopBarLayout topBar;
               String text;
               // Codes match those set by the four buttons; any other code is ignored.
               switch(requestCode) {
               case 1:
                  topBar = (QMUITopBarLayout)TestFragment.this.findCachedView(ViewIds.TOP_BAR);
                  // Code 1 reads only the first result, the single picked image's path.
                  text = it.getResultData().get(0).getPath();
                  TestFragment.this.showMessage(topBar, text);
                  break;
               case 2:
                  topBar = (QMUITopBarLayout)TestFragment.this.findCachedView(ViewIds.TOP_BAR);
                  // Codes 2 to 4 show only a count, for example three images give "选择了3张图片".
                  text = "选择了" + it.getResultData().size() + "张图片";
                  TestFragment.this.showMessage(topBar, text);
                  break;
               case 3:
                  topBar = (QMUITopBarLayout)TestFragment.this.findCachedView(ViewIds.TOP_BAR);
                  text = "选择了" + it.getResultData().size() + "个视频";
                  TestFragment.this.showMessage(topBar, text);
                  break;
               case 4:
                  topBar = (QMUITopBarLayout)TestFragment.this.findCachedView(ViewIds.TOP_BAR);
                  text = "选择了" + it.getResultData().size() + "个音频";
                  TestFragment.this.showMessage(topBar, text);
               }
            }

         }
      });
   }

   @Override
   public void onDestroyView() {
      super.onDestroyView();
      // Dropping the cached views keeps lookups from returning views of the destroyed hierarchy.
      this.clearViewCache();
   }

   public void clearViewCache() {
      HashMap cache = this.viewCache;
      if (cache != null) {
         cache.clear();
      }

   }

   /**
    * Returns the cached view, otherwise searches under getView() and caches what it finds. With no
    * view root it returns null and stores nothing; a search that finds nothing stores null, and
    * since null counts as a miss the next call searches again.
    */
   public View findCachedView(int id) {
      if (this.viewCache == null) {
         this.viewCache = new HashMap();
      }

      View view = (View)this.viewCache.get(id);
      if (view == null) {
         View root = this.getView();
         if (root == null) {
            return null;
         }
         view = root.findViewById(id);
         this.viewCache.put(id, view);
      }

      return view;
   }
}
