package content

/** Which local table a list of models lives in: FAVORITE_MODELS, SESSIONS_MODELS or REVIEW_MODELS. */
enum class ContentType { FAVORITES, SESSION, REVIEWS }
