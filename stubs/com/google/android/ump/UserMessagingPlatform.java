/* Stand-in for the User Messaging Platform (not served here): consent is given once the update and the form have run; privacy options are then reported as required. */
package com.google.android.ump;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

public final class UserMessagingPlatform {
    private UserMessagingPlatform() {
    }

    /** The consent state is kept in the app's preferences, as the real service keeps it on the device. */
    public static ConsentInformation getConsentInformation(Context context) {
        return new Info(context);
    }

    /** The form is shown when consent is still missing; dismissing it gives consent. */
    public static void loadAndShowConsentFormIfRequired(Activity activity, ConsentForm.OnConsentFormDismissedListener listener) {
        Info info = new Info(activity);
        post(() -> {
            if (!info.prefs().getBoolean(Info.UPDATED, false)) {
                listener.onConsentFormDismissed(new FormError(2, "Consent information was not requested"));
                return;
            }
            info.prefs().edit().putBoolean(Info.CONSENTED, true).apply();
            listener.onConsentFormDismissed(null);
        });
    }

    public static void showPrivacyOptionsForm(Activity activity, ConsentForm.OnConsentFormDismissedListener listener) {
        Info info = new Info(activity);
        post(() -> listener.onConsentFormDismissed(info.prefs().getBoolean(Info.UPDATED, false) ? null
                : new FormError(3, "Privacy options form is not available")));
    }

    private static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    private static final class Info implements ConsentInformation {
        static final String UPDATED = "updated";
        static final String CONSENTED = "consented";
        private final Context context;

        Info(Context context) {
            this.context = context;
        }

        SharedPreferences prefs() {
            return context.getApplicationContext().getSharedPreferences("consent_stand_in", Context.MODE_PRIVATE);
        }

        @Override
        public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params,
                OnConsentInfoUpdateSuccessListener onSuccess, OnConsentInfoUpdateFailureListener onFailure) {
            post(() -> {
                prefs().edit().putBoolean(UPDATED, true).apply();
                onSuccess.onConsentInfoUpdateSuccess();
            });
        }

        @Override
        public boolean canRequestAds() {
            return prefs().getBoolean(CONSENTED, false);
        }

        @Override
        public PrivacyOptionsRequirementStatus getPrivacyOptionsRequirementStatus() {
            return prefs().getBoolean(UPDATED, false) ? PrivacyOptionsRequirementStatus.REQUIRED
                    : PrivacyOptionsRequirementStatus.UNKNOWN;
        }
    }
}
