/* Stand-in for Google Mobile Ads (not served here): no ad content; loads succeed and a shown ad reports dismissed. */
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }
}
