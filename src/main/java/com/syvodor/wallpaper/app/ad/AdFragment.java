/*
 * Subclasses record a tapped action, call showAd, and run that action in dispatchPendingActions.
 * Here showAd calls straight through.
 */
package com.syvodor.wallpaper.app.ad;

import com.syvodor.wallpaper.app.base.BaseFragment;

/**
 * A tab whose taps show an ad before the chosen action runs: showAd() asks for the ad, and
 * dispatchPendingActions() runs what was chosen once the ad is done. No ad network exists here,
 * so the actions run at once.
 */
public abstract class AdFragment extends BaseFragment {

    protected void showAd() {
        dispatchPendingActions();
    }

    /**
     * Runs whatever the subclass has queued. It is called synchronously from showAd.
     */
    protected abstract void dispatchPendingActions();
}
