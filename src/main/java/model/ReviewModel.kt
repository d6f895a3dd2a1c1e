package model

/** A row of REVIEW_MODELS. */
data class ReviewModel(val id: Long?, val details: ModelDetails?)
