/*
 * Shows an alert with the echec title, the review_error message and one OK button that only closes
 * it.
 */
package dialogs

import android.content.Context
import androidx.appcompat.app.AlertDialog
import niamoro.makups.R

/** The rating flow could not start. */
class ReviewErrorDialog(private val context: Context) {
    fun show() {
        AlertDialog.Builder(context)
            .setTitle(R.string.echec)
            .setMessage(R.string.review_error)
            .setPositiveButton(R.string.ok, null)
            .show()
    }
}
