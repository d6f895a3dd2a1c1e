/*
 * Application entry point. It records itself in a static field, registers the high-importance
 * notification channel, and manages a single app-open ad. loadAd starts a load only when none is
 * pending and none is cached, and the load callbacks store the ad and clear the flag.
 * showAdIfAvailable hands out the cached ad at most once. It calls the listener after the ad is
 * dismissed or fails to show, or at once when none is ready, and after calling it requests the
 * next ad.
 */
package com.seldelix.appmodes;

import android.app.Activity;
import android.app.Application;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationChannelCompat;
import androidx.core.app.NotificationManagerCompat;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import javax.inject.Inject;

import c2.UserRepository;
import dagger.hilt.android.HiltAndroidApp;
import niamoro.makups.R;

/**
 * The application: the Hilt root, and the app-open ad shown at start-up.
 */
@HiltAndroidApp(Application.class)
public class SeldelixApp extends Hilt_SeldelixApp {
    /**
     * Set in onCreate and read statically, for example by UpdateUserRQ to reach the repository.
     */
    public static SeldelixApp instance;

    @Inject
    public UserRepository userRepository;

    private AppOpenAd appOpenAd;
    private boolean loading;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // The push notifications are posted on this channel (NotificationsService).
        NotificationChannelCompat channel = new NotificationChannelCompat.Builder(getString(R.string.notif_channel_id),
                NotificationManagerCompat.IMPORTANCE_HIGH).setName(getString(R.string.notif_title)).build();
        NotificationManagerCompat.from(this).createNotificationChannel(channel);
    }

    public void loadAd(Activity activity) {
        // Prevents duplicate loads: a call while a load is pending, or while an ad is waiting,
        // does nothing.
        if (loading || appOpenAd != null) {
            return;
        }
        loading = true;
        AppOpenAd.load(activity, getString(R.string.ads_open_id), new AdRequest.Builder().build(),
                new AppOpenAd.AppOpenAdLoadCallback() {
                    @Override
                    public void onAdLoaded(AppOpenAd ad) {
                        loading = false;
                        appOpenAd = ad;
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError error) {
                        // Nothing is cached on failure, so the next loadAd or show call retries.
                        loading = false;
                    }
                });
    }

    /**
     * Shows the loaded app-open ad, and calls the listener once it is closed; with no ad ready
     * the listener is called at once and a load starts.
     */
    public void showAdIfAvailable(@NonNull Activity activity, @NonNull OnAdClosedListener listener) {
        AppOpenAd ad = appOpenAd;
        if (ad == null) {
            listener.onAdClosed();
            loadAd(activity);
            return;
        }
        // Cleared before showing so the same ad object is never shown twice.
        appOpenAd = null;
        ad.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                listener.onAdClosed();
                loadAd(activity);
            }

            @Override
            public void onAdFailedToShowFullScreenContent(AdError adError) {
                listener.onAdClosed();
                // A failed show is handled like a dismissal, so the caller is never left waiting
                // for the listener.
                loadAd(activity);
            }
        });
        ad.show(activity);
    }

    public interface OnAdClosedListener {
        void onAdClosed();
    }
}
