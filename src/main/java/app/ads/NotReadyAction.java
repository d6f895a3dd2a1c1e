/*
 * Kotlin no-argument function object that AdManager.showAd calls when no ad is held. Invoking it
 * logs that the ad was not ready, completes the listener and returns Unit.
 */
package app.ads;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import listeners.AdListener;

import timber.log.Timber;

final class NotReadyAction extends Lambda implements Function0 {
    final AdListener listener;

    NotReadyAction(AdListener listener) {
        super(0);
        this.listener = listener;
    }

    public final void logNotReady() {
        Timber.tag("ADS").d("The interstitial ad wasn't ready yet.");
        listener.onComplete();
    }

    @Override
    public Object invoke() {
        this.logNotReady();
        return Unit.INSTANCE;
    }
}
