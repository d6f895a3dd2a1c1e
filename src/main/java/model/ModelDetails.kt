package model

/** The columns of a stored model, flattened into the row by ModelDaoImpl. */
data class ModelDetails(
    val itemId: Int,
    val nbReviews: Int,
    val totalNotes: Int,
    val downloads: Int,
    val favorites: Int,
    val shares: Int,
    val titre: String?,
    val description: String?,
    val dateCreation: String?,
    val lien: String,
    val localFileName: String?,
    val views: String,
    val isLiked: Boolean,
)
