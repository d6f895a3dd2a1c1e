/*
 * Prepares app start-up. On creation it syncs session and review content, then prefetches videos,
 * without waiting for any caller. checkCurrentUser resolves a FirebaseAuth user into user, reusing
 * the current one or signing in anonymously. createUser sends a CreateUserRQ carrying the AdConfig
 * token to the user repository and publishes the response in sync. Sign-in failures are turned
 * into a localized message before being posted.
 */
package com.seldelix.appmodes.loading

import android.app.Application
import android.content.Context
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import repository.DataRepository
import c2.UserRepository
import com.seldelix.appmodes.SeldelixApp
import com.seldelix.appmodes.models.requests.CreateUserRQ
import com.seldelix.appmodes.models.responses.CreateUserRS
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import repositories.VideosRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import common.Result
import content.ContentType
import app.ads.AdConfig
import java.io.IOException
import niamoro.makups.R

@HiltViewModel
class LoadingActivityViewModel @Inject constructor(@ApplicationContext context: Context, private val modelsRepository: DataRepository, private val videosRepository: VideosRepository,
    private val repository: UserRepository) : AndroidViewModel(context as Application) {

    private val _user = MutableLiveData<Result<FirebaseUser>>()
    private val _sync = MutableLiveData<Result<CreateUserRS>>()

    val user: LiveData<Result<FirebaseUser>> = _user
    val sync: LiveData<Result<CreateUserRS>> = _sync

    /**
     * Runs once per ViewModel instance in viewModelScope. The three calls run in sequence, so
     * prefetching starts only after both syncs return, and the job is cancelled when the ViewModel
     * is cleared.
     */
    init {
        viewModelScope.launch {
            modelsRepository.sync(ContentType.SESSION)
            modelsRepository.sync(ContentType.REVIEWS)
            videosRepository.prefetchVideos()
        }
    }

    private fun postError(e: Exception) {
        // Only an IOException maps to the connectivity message. Any other exception type gets the
        // technical error string.
        val stringRes = if (e is IOException) R.string.message_connectivity else R.string.technical_error
        // Assigns value directly, so this relies on being called on the main thread, where
        // Firebase task listeners run by default.
        _user.value = Result.Error(getApplication<SeldelixApp>().getString(stringRes))
    }

    /**
     * Loading is set first so observers see progress even when the current user is returned
     * immediately.
     */
    fun checkCurrentUser() {
        _user.value = Result.Loading
        val auth = FirebaseAuth.getInstance()
        val user = auth.currentUser
        // With no signed-in user, auth.signInAnonymously() is called and its task result decides the outcome; a
        // success without a user still reports an error.
        if (user == null) {
            auth.signInAnonymously()
                    .addOnSuccessListener { result ->
                        val firebaseUser = result.user
                        _user.value = if (firebaseUser != null) Result.Success(firebaseUser)
                                else Result.Error()
                    }
                    .addOnFailureListener { e -> postError(e) }
        } else _user.value = Result.Success(user)
    }

    fun createUser() {
        _sync.value = Result.Loading
        viewModelScope.launch(Dispatchers.IO) {
            val rq = CreateUserRQ()
            // The token is read when the coroutine runs, not at the moment createUser is called.
            rq.setToken(AdConfig.INSTANCE.token)
            val response = repository.createUser(rq)
            _sync.postValue(response)
        }
    }
}
