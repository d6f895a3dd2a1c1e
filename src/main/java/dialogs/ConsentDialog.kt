/*
 * Shows a dialog with two buttons, each running the callback given to the constructor; back
 * presses and outside taps don't close it.
 */
package dialogs

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import niamoro.makups.R

/** Consent is needed to go on: go on (ask again), or quit. */
class ConsentDialog(private val onContinue: () -> Unit, private val onQuit: () -> Unit) : DialogFragment() {
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Set on the fragment rather than the dialog, because DialogFragment applies it to the
        // dialog it shows.
        isCancelable = false
        return AlertDialog.Builder(requireContext())
            .setTitle(R.string.consent_title)
            .setMessage(R.string.consent_message)
            .setPositiveButton(R.string.continuer) { _, _ -> onContinue() }
            .setNegativeButton(R.string.quitter) { _, _ -> onQuit() }
            .create()
    }
}
