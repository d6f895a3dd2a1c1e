/*
 * Full-screen callback for ads shown by LoadAndShowCallback, where dismissal and failure to show
 * both complete the listener. Unlike DismissAdCallback, it leaves AdManager's held ad, counter and
 * interval untouched.
 */
package app.ads;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import kotlin.jvm.internal.Intrinsics;

import listeners.AdListener;

public final class ShowAdContentCallback extends FullScreenContentCallback {

    final AdListener listener;

    ShowAdContentCallback(AdListener listener) {
        this.listener = listener;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        super.onAdDismissedFullScreenContent();
        listener.onComplete();
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        Intrinsics.checkNotNullParameter(adError, "adError");
        super.onAdFailedToShowFullScreenContent(adError);
        listener.onComplete();
    }
}
