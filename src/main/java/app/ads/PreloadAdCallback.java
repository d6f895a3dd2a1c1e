package app.ads;

import admob.LoadAdError;

import interstitial.InterstitialAd;
import interstitial.InterstitialAdLoadCallback;

import kotlininternal.Intrinsics;

import logging.Logger;

/**
 * Stores a preloaded ad in AdManager, or clears it on failure so a later preload can retry.
 */
public final class PreloadAdCallback extends InterstitialAdLoadCallback {
    PreloadAdCallback() {
    }

    @Override
    public void onAdLoaded(InterstitialAd interstitialAd) {
        Intrinsics.f(interstitialAd, "interstitialAd");
        super.onAdLoaded(interstitialAd);
        Logger.DEFAULT.tag("ADS").log(interstitialAd.getResponseInfo().toString());
        AdManager.INSTANCE.setInterstitialAd(interstitialAd);
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        Intrinsics.f(loadAdError, "loadAdError");
        super.onAdFailedToLoad(loadAdError);
        // Clearing the slot lets the null check in preloadAd allow the next attempt.
        AdManager.INSTANCE.setInterstitialAd(null);
    }
}
