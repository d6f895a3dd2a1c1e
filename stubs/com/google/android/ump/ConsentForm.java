/* Stand-in for the User Messaging Platform (not served here): consent is given once the update and the form have run; privacy options are then reported as required. */
package com.google.android.ump;

public interface ConsentForm {
    interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError error);
    }
}
