/*
 * Fetches models through SeldelixApi and keeps three ModelDao tables: the paged session list, the
 * favourites and the rated models. Stored rows come back as SeldelixModel objects built by
 * toModel. Lists from fetchModels and fetchSession pass through markFavorites, which copies the
 * favourite flag and local file name from the favourites table onto the in-memory models. details
 * and toModel convert between the two shapes, so a field added to one needs adding to the other.
 */
package repository

import android.content.Context
import app.dao.ModelDao
import com.seldelix.appmodes.data.api.SeldelixApi
import com.seldelix.appmodes.data.api.result
import com.seldelix.appmodes.models.Note
import com.seldelix.appmodes.models.Review
import com.seldelix.appmodes.models.SeldelixModel
import com.seldelix.appmodes.models.requests.ModeleRequest
import com.seldelix.appmodes.models.requests.ReviewModelRQ
import com.seldelix.appmodes.models.requests.UpdateRQ
import com.seldelix.appmodes.models.responses.ModelesRS
import com.seldelix.appmodes.models.responses.UpdateRS
import common.Result
import content.ContentType
import dagger.hilt.android.qualifiers.ApplicationContext
import model.FavoriteModel
import model.ModelDetails
import model.ReviewModel
import model.SessionModel
import niamoro.makups.R
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Models from the backend; the current request's models (SESSIONS_MODELS), the favourites
 * (FAVORITE_MODELS) and the rated models (REVIEW_MODELS) kept in the local database.
 */
@Singleton
class DataRepository @Inject constructor(
    @ApplicationContext private val context: Context,
    private val api: SeldelixApi,
    private val dao: ModelDao,
) {
    suspend fun fetchModels(request: ModeleRequest): Result<ModelesRS> {
        val result = api.getModels(request).result(context)
        if (result is Result.Success) {
            val models = result.data.listModels ?: emptyList()
            // Marked before the rows are built, so stored session rows carry isLiked for models
            // that are already favourites.
            markFavorites(models)
            // Page 1 starts a new list, so the old session rows are removed; later pages are
            // appended. For example, pages 1, 2 and 3 leave all three pages' models stored.
            if (request.page == 1) dao.deleteAllSessions()
            dao.insertSessions(*models.map { SessionModel(null, details(it)) }.toTypedArray())
        }
        return result
    }

    suspend fun selectContentType(type: ContentType) = clear(type)

    /** Start-up: the session of the last run is dropped; rated models are kept. */
    suspend fun sync(type: ContentType) {
        if (type == ContentType.SESSION) clear(type)
    }

    suspend fun fetchSession(type: ContentType): Result<List<SeldelixModel>> = try {
        val rows = when (type) {
            ContentType.SESSION -> dao.getAllSessions().map { it.details }
            ContentType.FAVORITES -> dao.getAllFavorites().map { it.details }
            ContentType.REVIEWS -> dao.getAllReviews().map { it.details }
        }
        // Rows whose details are null are dropped, so the result can be shorter than the table.
        val models = rows.filterNotNull().map { toModel(it) }
        markFavorites(models)
        Result.Success(models)
    } catch (e: Exception) {
        // Any exception from the DAO or the conversion becomes an Error with the technical_error
        // text and the exception's message.
        Result.Error(context.getString(R.string.technical_error), e.message)
    }

    suspend fun getFavorites(type: ContentType): Result<List<SeldelixModel>> = fetchSession(type)

    suspend fun add(model: SeldelixModel, type: ContentType) {
        // Only favourites are added, and only when no row with the same modelId exists, so
        // repeated calls store one row. isFavorite is set before details runs, so the row stores
        // isLiked true.
        if (type == ContentType.FAVORITES && dao.getFavoriteByItemId(model.modelId) == null) {
            model.isFavorite = true
            dao.insertFavorites(FavoriteModel(null, details(model)))
        }
    }

    suspend fun remove(models: List<SeldelixModel>, type: ContentType) {
        if (type != ContentType.FAVORITES) return
        for (model in models) {
            // A model with no stored row still has its in-memory flag cleared.
            dao.getFavoriteByItemId(model.modelId)?.let { dao.deleteFavorite(it) }
            model.isFavorite = false
        }
    }

    suspend fun update(request: UpdateRQ): Result<UpdateRS> = api.updateModel(request).result(context)

    /**
     * A success without a model becomes an Error carrying the response message; Error and Loading
     * pass through unchanged.
     */
    suspend fun updateFavorite(request: UpdateRQ): Result<SeldelixModel> =
        when (val result = update(request)) {
            is Result.Success -> result.data.model?.let { Result.Success(it) }
                ?: Result.Error(result.data.message)
            is Result.Error -> result
            Result.Loading -> Result.Loading
        }

    /** Models to rate: the backend's, less those already rated here. */
    suspend fun loadNotes(request: ModeleRequest): Result<List<Note>> =
        when (val result = api.getNotes(request).result(context)) {
            is Result.Success -> {
                // Matched by itemId, which submitReview stores from request.modelId, so a model
                // rated here drops out of later lists even if the backend still returns it.
                val rated = dao.getAllReviews().mapNotNull { it.details?.itemId }.toSet()
                Result.Success(result.data.filter { it.id !in rated })
            }
            is Result.Error -> result
            Result.Loading -> Result.Loading
        }

    suspend fun submitReview(request: ReviewModelRQ): Result<Review> {
        val result = api.submitReview(request).result(context)
        if (result is Result.Success) {
            val review = result.data
            // Only the model id and the two counts from the response are stored. The other columns
            // take fixed values: zero counters, null texts, an empty lien, views "0" and isLiked
            // false.
            dao.insertReviews(ReviewModel(null, ModelDetails(request.modelId, review.nbReviews, review.totalNotes,
                0, 0, 0, null, null, null, "", null, "0", false)))
        }
        return result
    }

    private suspend fun clear(type: ContentType) = when (type) {
        ContentType.SESSION -> dao.deleteAllSessions()
        ContentType.FAVORITES -> dao.deleteAllFavorites()
        ContentType.REVIEWS -> dao.deleteAllReviews()
    }

    private suspend fun markFavorites(models: List<SeldelixModel>) {
        // The favourites are read once per list and indexed by itemId; duplicate itemIds keep the
        // last row read. A model with no favourite row keeps whatever flag it already had.
        val favorites = dao.getAllFavorites().mapNotNull { it.details }.associateBy { it.itemId }
        for (model in models) {
            favorites[model.modelId]?.let {
                model.isFavorite = true
                model.fileName = it.localFileName
            }
        }
    }

    /**
     * A null imageUrl is stored as an empty lien, and views is stored as text.
     */
    private fun details(model: SeldelixModel) = ModelDetails(model.modelId, model.nbReviews, model.totalNotes,
        model.downloads, model.favorites, model.shares, model.titre, model.description, model.dateCreation,
        model.imageUrl ?: "", model.fileName, model.views.toString(), model.isFavorite)

    private fun toModel(details: ModelDetails) = SeldelixModel().apply {
        modelId = details.itemId
        nbReviews = details.nbReviews
        totalNotes = details.totalNotes
        downloads = details.downloads
        favorites = details.favorites
        shares = details.shares
        titre = details.titre
        description = details.description
        dateCreation = details.dateCreation
        imageUrl = details.lien
        fileName = details.localFileName
        // Stored views that don't parse as an Int read back as 0; for example, "12" gives 12 and
        // "abc" gives 0.
        views = details.views.toIntOrNull() ?: 0
        isFavorite = details.isLiked
    }
}
