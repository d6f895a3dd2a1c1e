/*
 * Runs the data, video and user repositories against the local backend over real HTTP, with a Room
 * in-memory database as their local store. open builds a fresh database and DataRepository before
 * each test, and close shuts the database afterwards, so session, favourite and video rows never
 * carry over between tests. api points a Retrofit client at loopback on a chosen port. success
 * unwraps a Result, so an unexpected Error fails the test with a ClassCastException.
 */
package niamoro.makups

import androidx.room.Room
import c2.UserRepository
import com.seldelix.appmodes.data.api.SeldelixApi
import com.seldelix.appmodes.data.databases.db.SeldelixDataBase
import com.seldelix.appmodes.models.requests.CreateUserRQ
import com.seldelix.appmodes.models.requests.ModeleRequest
import com.seldelix.appmodes.models.requests.ReviewModelRQ
import com.seldelix.appmodes.models.requests.UpdateRQ
import com.seldelix.appmodes.models.requests.UpdateUserRQ
import com.seldelix.appmodes.models.requests.VideosRQ
import common.Result
import content.ContentType
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import repositories.VideosRepository
import repository.DataRepository
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import org.robolectric.RuntimeEnvironment
import android.util.Base64
import server.BackendServer

class RepositoriesTest : AppTest() {
    private val context = RuntimeEnvironment.getApplication()
    private lateinit var database: SeldelixDataBase
    private lateinit var data: DataRepository

    /**
     * Retrofit needs the base URL to end in a slash for endpoint paths to resolve under /api/.
     * Port 1 has no listener, so a client built on it fails every call.
     */
    private fun api(port: Int = BackendServer.DEFAULT_PORT): SeldelixApi = Retrofit.Builder()
        .baseUrl("http://127.0.0.1:$port/api/").addConverterFactory(GsonConverterFactory.create()).build()
        .create(SeldelixApi::class.java)

    @Before
    fun open() {
        database = Room.inMemoryDatabaseBuilder(context, SeldelixDataBase::class.java).build()
        data = DataRepository(context, api(), database.modelDao)
    }

    @After
    fun close() = database.close()

    private fun <T> success(result: Result<T>): T = (result as Result.Success).data

    @Test
    fun modelsFillTheSessionAndFavouritesComeAndGo() = runBlocking {
        val request = ModeleRequest().apply { category = "recent" }
        val page = success(data.fetchModels(request))
        // The backend reports 30 models in all and serves them ten per page.
        assertEquals(30, page.total)
        assertEquals(10, page.listModels.size)
        // Fetching page 2 appends to the session, so it holds 20 rows, with page one's ten first
        // and in the same order.
        request.page = 2
        data.fetchModels(request)
        val session = success(data.fetchSession(ContentType.SESSION))
        assertEquals(20, session.size)
        assertEquals(page.listModels.map { it.modelId }, session.take(10).map { it.modelId })

        // Adding the same model twice leaves one favourite row. That row keeps the file name and
        // the favourite flag, and the session row shows the flag too.
        data.add(session[0].apply { fileName = "a.png" }, ContentType.FAVORITES)
        data.add(session[0], ContentType.FAVORITES)
        val favorites = success(data.getFavorites(ContentType.FAVORITES))
        assertEquals(listOf(session[0].modelId), favorites.map { it.modelId })
        assertTrue(favorites[0].isFavorite && favorites[0].fileName == "a.png")
        assertTrue(success(data.fetchSession(ContentType.SESSION))[0].isFavorite)

        data.remove(favorites, ContentType.FAVORITES)
        assertTrue(success(data.getFavorites(ContentType.FAVORITES)).isEmpty())
        // Fetching page 1 again replaces the session instead of appending to it, so the 20 rows
        // fall back to 10.
        request.page = 1
        data.fetchModels(request)
        assertEquals(10, success(data.fetchSession(ContentType.SESSION)).size)
        // sync with the session type clears the session rows.
        data.sync(ContentType.SESSION)
        assertTrue(success(data.fetchSession(ContentType.SESSION)).isEmpty())
    }

    @Test
    fun countersAndRatingsReachTheServer() = runBlocking {
        // The counter is read first, so the test holds whatever value the data starts with. An
        // update returns that value plus one and stores it.
        val views = server.modelCounter(3, "views")
        val updated = success(data.updateFavorite(UpdateRQ().apply { modelId = 3; action = "views" }))
        assertEquals(views + 1, updated.views)
        assertEquals(views + 1, server.modelCounter(3, "views"))
        assertTrue(data.updateFavorite(UpdateRQ().apply { modelId = 99; action = "views" }) is Result.Error)

        val notes = success(data.loadNotes(ModeleRequest()))
        assertEquals(30, notes.size)
        // A review adds one to the review count and drops the model from the notes list. A rating
        // of 9 is refused and gives the technical error text, not the connectivity text.
        val review = success(data.submitReview(ReviewModelRQ(notes[0].id, 5)))
        assertEquals(notes[0].nbReviews + 1, review.nbReviews)
        assertFalse(success(data.loadNotes(ModeleRequest())).any { it.id == notes[0].id })
        val refused = data.submitReview(ReviewModelRQ(notes[1].id, 9)) as Result.Error
        assertEquals(context.getString(R.string.technical_error), refused.message)
    }

    @Test
    fun withTheServerDownTheConnectivityMessageComesBack() = runBlocking {
        // Nothing answers on port 1, so the failed connection maps to the connectivity message,
        // and UserRepository fails too.
        val down = DataRepository(context, api(1), database.modelDao)
        val error = down.fetchModels(ModeleRequest()) as Result.Error
        assertEquals(context.getString(R.string.message_connectivity), error.message)
        assertTrue(UserRepository(context, api(1)).createUser(CreateUserRQ()) is Result.Error)
    }

    @Test
    fun videosUsersAndTokens() = runBlocking {
        val videos = VideosRepository(context, api(), database.videoDao)
        videos.prefetchVideos()
        // prefetchVideos stores the first page, videos 1 to 3, as session rows.
        assertEquals(listOf(1, 2, 3), database.videoDao.getAllSessionVideos().map { it.itemId })
        val second = success(videos.getVideos(VideosRQ().apply { page = 3 }))
        // With 7 videos and pages of three (1–3, 4–6, 7), page 3 holds only the seventh.
        assertEquals(7, second.total)
        assertEquals(listOf(7), second.videos.map { it.id })
        // The body is Base64 text that decodes to the UTF-8 bytes of the video's label. The
        // unknown id 42 gives an Error.
        val content = success(videos.getVideoContent(2)).bytes()
        assertEquals("video 2 Défilé 2", String(Base64.decode(content, Base64.DEFAULT)))
        assertTrue(videos.getVideoContent(42) is Result.Error)
        // updateVideo with favories raises the backend counter and also saves video 2 as a local
        // favourite.
        success(videos.updateVideo(UpdateRQ().apply { modelId = 2; action = "favories" }))
        assertEquals(1, server.videoCounter(2, "favories"))
        assertEquals(listOf(2), database.videoDao.getAllFavoriteVideos().map { it.itemId })

        val users = UserRepository(context, api())
        // createUser sends the token with the new user, and sendToken replaces it on the backend.
        val user = success(users.createUser(CreateUserRQ().apply { token = "first" }))
        assertEquals("first", server.tokenOf(user.userId))
        success(users.sendToken(UpdateUserRQ().apply { userId = user.userId; token = "second" }))
        assertEquals("second", server.tokenOf(user.userId))
    }
}
