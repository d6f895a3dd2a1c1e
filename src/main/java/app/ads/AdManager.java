/*
 * Keeps at most one preloaded interstitial ad and a call counter, both static. preloadAd starts a
 * load only when no ad is held, and PreloadAdCallback stores the result. showAd shows the held ad
 * with a DismissAdCallback, which clears it and preloads the next one; when no ad is held,
 * NotReadyAction completes the listener instead. loadAndShowAd bypasses the held ad and shows a
 * new one as soon as it loads.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import kotlin.jvm.internal.Intrinsics;

import listeners.AdListener;

import niamoro.makups.R;

public final class AdManager {
    private static InterstitialAd interstitialAd;
    private static int showCounter;
    public static final AdManager INSTANCE = new AdManager();

    public final void preloadAd(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // preloadAd does nothing while an ad is held, so callers can call it freely after each
        // use.
        if (interstitialAd != null)
            return;

        AdRequest request = new AdRequest.Builder().build();
        String adId = context.getString(R.string.ads_images_id);
        InterstitialAd.load(context, adId, request, new PreloadAdCallback());
    }

    public static void loadAndShowAd(Activity activity, AdListener listener) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(listener, "listener");
        AdRequest request = new AdRequest.Builder().build();
        String adId = activity.getString(R.string.ads_images_id);
        InterstitialAd.load(activity, adId, request,
                new LoadAndShowCallback(listener, activity));
    }

    public final void setInterstitialAd(InterstitialAd ad) {
        interstitialAd = ad;
    }

    public static void showAd(Activity activity, AdListener listener) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(listener, "listener");
        InterstitialAd ad = interstitialAd;

        if (ad != null) {
            ad.setFullScreenContentCallback(new DismissAdCallback(listener, activity));
            ad.show(activity);
            // Restarts the count after each shown ad, so the next ad waits a full interval of
            // shouldShowInterstitial calls.
            showCounter = 0;
        } else
            new NotReadyAction(listener).invoke();
    }

    // True on every call whose count is a multiple of the configured interval.
    public static boolean shouldShowInterstitial() {
        // The counter is incremented before the test: with interval 2, calls return false, true,
        // false, true; showAd resets it to 0.
        showCounter++;
        return showCounter % AdConfig.INSTANCE.getClickInterval() == 0;
    }

    private AdManager() {
    }
}
