/*
 * Wraps the SeldelixApi video calls and turns each response into a Result with the application
 * context. prefetchVideos replaces the stored session rows with the videos of a default VideosRQ.
 * After a successful favories update, updateVideo copies the matching session rows into the
 * favourites table.
 */
package repositories

import android.content.Context
import com.seldelix.appmodes.data.api.SeldelixApi
import com.seldelix.appmodes.data.api.result
import com.seldelix.appmodes.models.SeldelixVideo
import com.seldelix.appmodes.models.requests.UpdateRQ
import com.seldelix.appmodes.models.requests.VideosRQ
import com.seldelix.appmodes.models.responses.SeldelixBaseRS
import com.seldelix.appmodes.models.responses.VideosRS
import common.Result
import dagger.hilt.android.qualifiers.ApplicationContext
import dao.VideoDao
import model.VideoModel
import okhttp3.ResponseBody
import javax.inject.Inject
import javax.inject.Singleton

/** Videos from the backend; the first page is kept in SESSION_VIDEOS, liked ones in FAVORITE_VIDEOS. */
@Singleton
class VideosRepository @Inject constructor(
    @ApplicationContext private val context: Context,
    private val api: SeldelixApi,
    private val dao: VideoDao,
) {
    suspend fun prefetchVideos() {
        val result = getVideos(VideosRQ())
        if (result is Result.Success) {
            // Rows are deleted only after a successful fetch, so a failed request keeps the
            // previous session rows. A null videos list leaves the table empty.
            dao.deleteAllSessionVideos()
            dao.insertSessionVideos(*(result.data.videos ?: emptyList()).map { toRow(it) }.toTypedArray())
        }
    }

    suspend fun getVideos(request: VideosRQ): Result<VideosRS> = api.getVideos(request).result(context)

    suspend fun getVideoContent(videoId: Int): Result<ResponseBody> = api.getVideoContent(videoId).result(context)

    suspend fun updateVideo(request: UpdateRQ): Result<SeldelixBaseRS> {
        val result = api.updateVideo(request).result(context)
        if (result is Result.Success && request.action == "favories") {
            // The copy clears id so the insert does not carry over the session row's key. A video
            // that is not among the session rows is not stored.
            dao.getAllSessionVideos().filter { it.itemId == request.modelId }
                .forEach { dao.insertFavoriteVideos(it.copy(id = null)) }
        }
        return result
    }

    private fun toRow(video: SeldelixVideo) = VideoModel(null, video.id, video.titre, video.illustration, video.url)
}
