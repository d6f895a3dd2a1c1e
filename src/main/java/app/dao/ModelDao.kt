/*
 * Suspend data-access contract for the three local model lists: reviews, sessions and favourites.
 * Lookups by item id return null when nothing matches. Alongside these it offers full reads,
 * single and whole-table deletes, and vararg inserts.
 */
package app.dao

import model.FavoriteModel
import model.ReviewModel
import model.SessionModel

interface ModelDao {
    suspend fun getReviewByItemId(itemId: Int): ReviewModel?
    suspend fun getSessionByItemId(itemId: Int): SessionModel?
    suspend fun getFavoriteByItemId(itemId: Int): FavoriteModel?
    suspend fun getAllReviews(): List<ReviewModel>
    suspend fun getAllFavorites(): List<FavoriteModel>
    suspend fun getAllSessions(): List<SessionModel>
    suspend fun deleteSession(session: SessionModel)
    suspend fun deleteReview(review: ReviewModel)
    /**
     * Unlike the other deletes, this one returns an Int.
     */
    suspend fun deleteFavorite(favorite: FavoriteModel): Int
    suspend fun insertSessions(vararg sessions: SessionModel)
    suspend fun insertFavorites(vararg favorites: FavoriteModel)
    suspend fun insertReviews(vararg reviews: ReviewModel)
    suspend fun deleteAllFavorites()
    suspend fun deleteAllSessions()
    suspend fun deleteAllReviews()
}
