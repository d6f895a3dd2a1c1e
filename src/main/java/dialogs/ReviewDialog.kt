/*
 * Shows a two-button alert: the positive button runs rate, and the negative one only dismisses it
 * and writes nothing. rate stores true under PrefKeys.reviewKey, then opens the rate_app_url
 * string with an ACTION_VIEW intent. If no activity can handle it, ReviewErrorDialog is shown
 * instead.
 */
package dialogs

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import androidx.appcompat.app.AlertDialog
import androidx.preference.PreferenceManager
import app.ads.PrefKeys
import niamoro.makups.R

/** Asks the user to rate the app; "rate" opens its store page and is not asked again. */
class ReviewDialog(private val activity: Activity) {
    fun show() {
        AlertDialog.Builder(activity)
            .setTitle(R.string.review_title)
            .setMessage(R.string.review_message)
            .setPositiveButton(R.string.noter) { _, _ -> rate() }
            .setNegativeButton(R.string.plus_tard, null)
            .show()
    }

    private fun rate() {
        // The key is written before the launch, so it stays true even when the store page cannot
        // be opened.
        PreferenceManager.getDefaultSharedPreferences(activity).edit().putBoolean(PrefKeys.reviewKey, true).apply()
        try {
            activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(activity.getString(R.string.rate_app_url))))
        } catch (e: ActivityNotFoundException) {
            ReviewErrorDialog(activity).show()
        }
    }
}
