package model

/** A row of FAVORITE_MODELS. */
data class FavoriteModel(val id: Long?, val details: ModelDetails?)
