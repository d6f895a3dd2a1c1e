/*
 * Load callback for AdManager.loadAndShowAd. A loaded ad is shown at once over the stored activity
 * with a ShowAdContentCallback, and a failed load completes the listener straight away. The ad is
 * never stored in AdManager, so nothing is preloaded after it and the counter and interval stay
 * unchanged.
 */
package app.ads;

import android.app.Activity;

import com.google.android.gms.ads.LoadAdError;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import kotlin.jvm.internal.Intrinsics;

import listeners.AdListener;

import timber.log.Timber;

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
        Intrinsics.checkNotNullParameter(interstitialAd, "interstitialAd");
        super.onAdLoaded(interstitialAd);
        Timber.tag("ADS").d(interstitialAd.getResponseInfo().toString());
        interstitialAd.setFullScreenContentCallback(
                new ShowAdContentCallback(listener));
        interstitialAd.show(activity);
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        Intrinsics.checkNotNullParameter(loadAdError, "loadAdError");
        super.onAdFailedToLoad(loadAdError);
        // The listener is completed on failure too, so a caller waiting on onComplete goes on
        // without an ad.
        listener.onComplete();
    }
}
