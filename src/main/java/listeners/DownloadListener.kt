package listeners

import app.ads.ImageAction

/** What ImageSaver reports while it downloads and saves an image. */
interface DownloadListener {
    fun onFileReady(fileName: String, action: ImageAction)

    fun onDownloadFailed()

    fun showDownloadProgress()
}
