/*
 * Holds the preference key names and the file helpers for favourite images. Saving is delegated to
 * ImageSaver. Reading and deleting resolve a file of that name inside an AfroMode folder under the
 * app's files directory. It also launches a view intent for the more-apps URL string resource.
 */
package app.ads

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import niamoro.makups.R
import java.io.File

/** Preference keys, and the files of the favourites' images (saved by ImageSaver under their file name). */
object PrefKeys {
    const val WELCOME_KEY = "welcome_shown"
    const val HELP_KEY = "help_shown"

    val uidKey = "primary_ad_id"
    val userIdKey = "secondary_ad_id"
    val launchCountKey = "launch_count"
    val reviewKey = "review_done"
    val tokenKey = "token"

    private fun imageFile(context: Context, name: String): File =
        File(File(context.filesDir, "AfroMode"), name)

    @JvmStatic
    fun saveImage(context: Context, bitmap: Bitmap, name: String) {
        ImageSaver.INSTANCE.saveBitmapToFile(context, bitmap, name)
    }

    fun getCachedBitmap(context: Context, name: String): Bitmap? {
        val file = imageFile(context, name)
        // Returns null when the file is missing, and decodeFile also yields null for an image it
        // cannot decode.
        return if (file.exists()) BitmapFactory.decodeFile(file.absolutePath) else null
    }

    fun deleteImage(name: String?, context: Context) {
        // A null name is ignored, and delete's boolean outcome is discarded.
        if (name != null) imageFile(context, name).delete()
    }

    fun openMoreApps(activity: Activity) {
        try {
            activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(activity.getString(R.string.more_apps_url))))
        } catch (e: ActivityNotFoundException) {
            e.printStackTrace()
        }
    }
}
