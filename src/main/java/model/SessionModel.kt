package model

/** A row of SESSIONS_MODELS. */
data class SessionModel(val id: Long?, val details: ModelDetails?)
