/*
 * Full-screen callback that AdManager.showAd attaches. Whether the ad is dismissed or fails to
 * show, it clears the held ad, completes the listener and preloads a replacement for the stored
 * activity.
 */
package app.ads;

import android.app.Activity;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import kotlin.jvm.internal.Intrinsics;

import listeners.AdListener;

public final class DismissAdCallback extends FullScreenContentCallback {
    final AdListener listener;
    final Activity activity;

    DismissAdCallback(AdListener listener, Activity activity) {
        this.listener = listener;
        this.activity = activity;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        super.onAdDismissedFullScreenContent();

        AdManager manager = AdManager.INSTANCE;
        // The ad is cleared before preloadAd runs, because preloadAd returns early while an ad is
        // still held.
        manager.setInterstitialAd(null);
        listener.onComplete();

        // Only a dismissal raises the interval, by one each time: from a start of 2, the next ad
        // needs 3 counted calls, then 4.
        AdConfig.INSTANCE
                .setClickInterval(AdConfig.INSTANCE.getClickInterval() + 1);
        manager.preloadAd(activity);
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        Intrinsics.checkNotNullParameter(adError, "adError");

        super.onAdFailedToShowFullScreenContent(adError);
        listener.onComplete();

        AdManager manager = AdManager.INSTANCE;
        manager.setInterstitialAd(null);
        manager.preloadAd(activity);
    }
}
