package app.ads;

import android.app.Activity;

import admob.LoadAdError;

import interstitial.InterstitialAd;
import interstitial.InterstitialAdLoadCallback;

import kotlininternal.Intrinsics;

import listeners.AdListener;

import logging.Logger;

/**
 * Shows the ad as soon as it loads; the listener is completed on load failure here, or by the
 * content callback after showing.
 */
public final class LoadAndShowCallback extends InterstitialAdLoadCallback {
    final AdListener listener;
    final Activity activity;

    LoadAndShowCallback(AdListener listener, Activity activity) {
        super();
        this.listener = listener;
        this.activity = activity;
    }

    @Override
    public void onAdLoaded(InterstitialAd interstitialAd) {
        Intrinsics.f(interstitialAd, "interstitialAd");
        super.onAdLoaded(interstitialAd);
        Logger.DEFAULT.tag("ADS").log(interstitialAd.getResponseInfo().toString());
        // The content callback must be set before show so dismissal and show failure reach the
        // listener.
        interstitialAd.setFullScreenContentCallback(
                new ShowAdContentCallback(listener));
        interstitialAd.show(activity);
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        Intrinsics.f(loadAdError, "loadAdError");
        super.onAdFailedToLoad(loadAdError);
        listener.onComplete();
    }
}
