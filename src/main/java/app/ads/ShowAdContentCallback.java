package app.ads;

import admob.AdError;
import admob.FullScreenContentCallback;

import kotlininternal.Intrinsics;

import listeners.AdListener;

/**
 * Completes the listener once the ad closes or fails to show.
 */
public final class ShowAdContentCallback extends FullScreenContentCallback {

    final AdListener listener;

    ShowAdContentCallback(AdListener listener) {
        this.listener = listener;
    }

    @Override
    public void b() {
        super.b();
        listener.onComplete();
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        Intrinsics.f(adError, "adError");
        super.onAdFailedToShowFullScreenContent(adError);
        listener.onComplete();
    }
}
