/*
 * Suspend access to session and favourite videos; only session videos can be deleted, all at once.
 */
package dao

import model.VideoModel

interface VideoDao {
    suspend fun insertSessionVideos(vararg videos: VideoModel)
    suspend fun getAllSessionVideos(): List<VideoModel>
    suspend fun deleteAllSessionVideos()
    suspend fun insertFavoriteVideos(vararg videos: VideoModel)
    suspend fun getAllFavoriteVideos(): List<VideoModel>
}
