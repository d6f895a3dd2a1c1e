package app.ads;

import kotlincore.Unit;

import kotlinfunctions.Function0;

import kotlininternal.Lambda;

import listeners.AdListener;

import logging.Logger;

/**
 * Fallback run when showAd finds no ad; it logs and still completes the listener.
 */
final class NotReadyAction extends Lambda implements Function0 {
    final AdListener listener;

    NotReadyAction(AdListener listener) {
        super(0);
        this.listener = listener;
    }

    public final void logNotReady() {
        Logger.DEFAULT.tag("ADS").log("The interstitial ad wasn't ready yet.");
        listener.onComplete();
    }

    @Override
    public Object invoke() {
        this.logNotReady();
        // Returns the Kotlin unit value, as Function0 requires a result.
        return Unit.a;
    }
}
