/*
 * Writes false under the preference key through apply, which saves asynchronously, then shows an
 * alert whose single OK button only dismisses it. WelcomeDialog and HelpDialog differ only in the
 * key, title and message they pass, and the write happens on every call to show.
 */
package dialogs

import android.app.Activity
import androidx.appcompat.app.AlertDialog
import androidx.preference.PreferenceManager
import app.ads.PrefKeys
import niamoro.makups.R

/** A message the viewer shows once: its key is set to false when it is shown. */
open class OnceDialog(private val activity: Activity, private val key: String, private val title: Int, private val message: Int) {
    fun show() {
        PreferenceManager.getDefaultSharedPreferences(activity).edit().putBoolean(key, false).apply()
        AlertDialog.Builder(activity)
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton(R.string.ok, null)
            .show()
    }
}

class WelcomeDialog(activity: Activity) : OnceDialog(activity, PrefKeys.WELCOME_KEY, R.string.welcome_title, R.string.welcome_message)

class HelpDialog(activity: Activity) : OnceDialog(activity, PrefKeys.HELP_KEY, R.string.help_title, R.string.help_message)
