package model

/** A row of SESSION_VIDEOS or FAVORITE_VIDEOS. */
data class VideoModel(val id: Long?, val itemId: Int, val titre: String?, val illustration: String?, val lien: String)
