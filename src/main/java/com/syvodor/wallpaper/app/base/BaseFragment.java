/*
 * Follows the fragment lifecycle in order. onAttach stores the host, onCreateView inflates and
 * binds, and onViewCreated runs initViews and then bindListeners, so both see bound views. Tips
 * and ad placeholders go through the activity-side helpers.
 */
package com.syvodor.wallpaper.app.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import butterknife.ButterKnife;

import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.syvodor.wallpaper.app.ad.AdActivity;

/**
 * Base of every tab: inflates getLayoutId(), binds the views, then calls initViews() and
 * bindListeners() once the view exists.
 */
public abstract class BaseFragment extends Fragment {
    /**
     * mContext and context hold the same value, and both are set in onAttach.
     */
    protected FragmentActivity mActivity;
    protected Context mContext;
    protected Context context;

    protected abstract int getLayoutId();

    protected abstract void initViews();

    protected void bindListeners() {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // requireActivity throws when there is no host, but during onAttach the host is present.
        this.mActivity = requireActivity();
        this.mContext = context;
        this.context = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the view to the container
        // itself.
        View view = inflater.inflate(getLayoutId(), container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews();
        bindListeners();
    }

    public void showMessage(View view, String text) {
        // Uses the tip style without an icon and closes after 1.5 s, like BaseActivity's tips.
        BaseActivity.showTip(view, QMUITipDialog.Builder.ICON_TYPE_NOTHING, text);
    }

    /**
     * Puts the feed ad into the container, unless ads are hidden.
     */
    protected void loadFeedAd(ViewGroup container) {
        // A null container or hidden ads leave the container untouched.
        AdActivity.showPlaceholder(container);
    }
}
