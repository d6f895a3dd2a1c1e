/*
 * Checks the Room database directly, with no screens involved: model rows in three separate
 * tables, session and favourite videos kept apart, and work tags read back per work spec. Each
 * test gets a fresh in-memory database, opened before it and closed after it, so no rows carry
 * over between tests. The details helper builds rows whose fields all follow from one item id.
 */
package niamoro.makups

import androidx.room.Room
import com.seldelix.appmodes.data.databases.db.SeldelixDataBase
import db.worktag.WorkTag
import db.worktag.WorkTagDaoImpl
import kotlinx.coroutines.runBlocking
import model.FavoriteModel
import model.ModelDetails
import model.ReviewModel
import model.SessionModel
import model.VideoModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DatabaseTest {
    private lateinit var database: SeldelixDataBase

    @Before
    fun open() {
        // Main-thread queries are allowed because the tests call the DAOs directly on the test
        // thread.
        database = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), SeldelixDataBase::class.java).allowMainThreadQueries().build()
    }

    @After
    fun close() = database.close()

    /**
     * The title and file names embed the item id, so two calls with the same id and liked flag
     * give equal values. That lets a stored row be compared whole with assertEquals.
     */
    private fun details(itemId: Int, liked: Boolean = false) =
        ModelDetails(itemId, 2, 7, 1, 0, 3, "Tenue $itemId", null, "2026-01-0$itemId", "http://x/$itemId.png", "$itemId.png", "12", liked)

    @Test
    fun modelRowsAreStoredReadAndDeletedPerTable() = runBlocking {
        val dao = database.modelDao
        dao.insertFavorites(FavoriteModel(null, details(1, true)), FavoriteModel(null, details(2)))
        dao.insertSessions(SessionModel(null, details(3)))
        dao.insertReviews(ReviewModel(null, details(4)))

        val favorite = dao.getFavoriteByItemId(1)!!
        assertEquals(details(1, true), favorite.details)
        assertEquals(listOf(1, 2), dao.getAllFavorites().map { it.details!!.itemId })
        assertEquals(3, dao.getSessionByItemId(3)!!.details!!.itemId)
        assertEquals(4, dao.getReviewByItemId(4)!!.details!!.itemId)
        // Item 3 was inserted into the sessions table only, so it is not found among favourites.
        assertNull(dao.getFavoriteByItemId(3))

        // The returned count is the number of rows removed: 1 the first time, and 0 once the row
        // is gone.
        assertEquals(1, dao.deleteFavorite(favorite))
        assertEquals(0, dao.deleteFavorite(favorite))
        assertEquals(listOf(2), dao.getAllFavorites().map { it.details!!.itemId })
        dao.deleteSession(dao.getAllSessions()[0])
        dao.deleteReview(dao.getAllReviews()[0])
        assertTrue(dao.getAllSessions().isEmpty() && dao.getAllReviews().isEmpty())

        dao.insertSessions(SessionModel(null, details(5)))
        dao.insertReviews(ReviewModel(null, details(6)))
        dao.deleteAllFavorites()
        dao.deleteAllSessions()
        dao.deleteAllReviews()
        assertTrue(dao.getAllFavorites().isEmpty() && dao.getAllSessions().isEmpty() && dao.getAllReviews().isEmpty())
    }

    @Test
    fun sessionAndLikedVideosAreKeptApart() = runBlocking {
        val dao = database.videoDao
        dao.insertSessionVideos(VideoModel(null, 1, "Défilé 1", "http://x/1.png", "http://x/1.mp4"), VideoModel(null, 2, null, null, "http://x/2.mp4"))
        dao.insertFavoriteVideos(VideoModel(null, 2, null, null, "http://x/2.mp4"))
        assertEquals(listOf(1, 2), dao.getAllSessionVideos().map { it.itemId })
        assertEquals("Défilé 1", dao.getAllSessionVideos()[0].titre)
        dao.deleteAllSessionVideos()
        assertTrue(dao.getAllSessionVideos().isEmpty())
        assertEquals(listOf(2), dao.getAllFavoriteVideos().map { it.itemId })
    }

    @Test
    fun workTagsAreInsertedOnceAndReadByWorkSpec() {
        // The table is created with IF NOT EXISTS. Its primary key on tag and work spec id is what
        // makes the repeated sync/w1 insert leave a single row.
        database.openHelper.writableDatabase.execSQL(
            "CREATE TABLE IF NOT EXISTS `WorkTag` (`tag` TEXT NOT NULL, `work_spec_id` TEXT NOT NULL, PRIMARY KEY(`tag`, `work_spec_id`))")
        val dao = WorkTagDaoImpl(database)
        dao.insert(WorkTag("sync", "w1"))
        dao.insert(WorkTag("sync", "w1"))
        dao.insert(WorkTag("upload", "w1"))
        dao.insert(WorkTag("sync", "w2"))
        // Tags come back in no fixed order, so they are sorted first. w1 yields sync once, despite
        // the duplicate insert, plus upload; w2's tag is not included.
        assertEquals(listOf("sync", "upload"), dao.getTagsForWorkSpecId("w1").map { it as String }.sorted())
        assertTrue(dao.getTagsForWorkSpecId(null).isEmpty())
    }
}
