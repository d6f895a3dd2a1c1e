/*
 * Receives the result of AdManager.preloadAd. A loaded ad is stored in AdManager for showAd to
 * use, and a failed load stores null.
 */
package app.ads;

import com.google.android.gms.ads.LoadAdError;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import kotlin.jvm.internal.Intrinsics;

import timber.log.Timber;

public final class PreloadAdCallback extends InterstitialAdLoadCallback {
    PreloadAdCallback() {
    }

    @Override
    public void onAdLoaded(InterstitialAd interstitialAd) {
        Intrinsics.checkNotNullParameter(interstitialAd, "interstitialAd");
        super.onAdLoaded(interstitialAd);
        Timber.tag("ADS").d(interstitialAd.getResponseInfo().toString());
        AdManager.INSTANCE.setInterstitialAd(interstitialAd);
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        Intrinsics.checkNotNullParameter(loadAdError, "loadAdError");
        super.onAdFailedToLoad(loadAdError);
        // Null leaves preloadAd's guard open, so the next preloadAd call tries again, for example
        // after the next dismissal; this callback does not retry.
        AdManager.INSTANCE.setInterstitialAd(null);
    }
}
