/*
 * Runs three repository requests in viewModelScope and passes each outcome to callbacks supplied
 * by the caller. Each method returns at once, and its callbacks fire later from the launched
 * coroutine. The coroutine is cancelled when the ViewModel is cleared, and then no callbacks fire.
 * Result variants other than Error and Success trigger no callback. uiState is a separate event
 * stream of UiState values backed by a buffered channel.
 */
package com.seldelix.appmodes.videos

import android.app.Application
import android.content.Context
import android.util.Base64
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.seldelix.appmodes.models.SeldelixVideo
import com.seldelix.appmodes.models.requests.UpdateRQ
import com.seldelix.appmodes.models.requests.VideosRQ
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import common.Result
import events.EventFlow
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import repositories.VideosRepository

@HiltViewModel
class VideosFragmentViewModel @Inject constructor(
    @ApplicationContext context: Context, private val repository: VideosRepository
) : AndroidViewModel(context as Application) {

    sealed class UiState {
        class Loaded(val value: Boolean) : UiState()
    }

    /**
     * A buffered channel lets sends go ahead without a waiting collector until the buffer fills.
     */
    val uiState = EventFlow(Channel<UiState>(Channel.BUFFERED), viewModelScope)

    /**
     * handleLoading runs first on Main. After it, at most one of handleError or handleContent
     * runs, depending on the result.
     */
    fun fetchVideoContent(
        videoId: Int,
        handleLoading: () -> Unit,
        handleError: (String?) -> Unit,
        handleContent: (ByteArray) -> Unit
    ) {
        viewModelScope.launch {
            withContext(Dispatchers.Main) {
                handleLoading()
            }

            when (val result = repository.getVideoContent(videoId)) {
                is Result.Error -> {
                    handleError(result.message)
                }

                is Result.Success -> {
                    // The body is Base64; when it decodes to nothing, its text is reported as the error.
                    // It is read once: a second read would find it consumed.
                    val body = result.data.string()
                    // Only a non-empty decoded array reaches handleContent.
                    Base64.decode(body, Base64.DEFAULT).run {
                        if (isNotEmpty()) handleContent(this)
                        else handleError(body)
                    }
                }

                else -> {}
            }
        }
    }

    /**
     * showLoading runs first on Main. A successful response whose list is null or empty goes to
     * showEmpty with the response message instead of showItems.
     */
    @Suppress("DEPRECATION")
    fun loadVideos(
        request: VideosRQ,
        showError: (String?) -> Unit,
        showLoading: () -> Unit,
        showEmpty: (String) -> Unit,
        showItems: (List<SeldelixVideo>, Int) -> Unit
    ) {
        viewModelScope.launch {
            withContext(Dispatchers.Main) {
                showLoading()
            }

            when (val result = repository.getVideos(request)) {
                is Result.Error -> {
                    showError(result.message)
                }

                is Result.Success -> {
                    result.data.let {
                        // For example, a response with videos = [] or videos = null calls
                        // showEmpty(it.message), and one with two videos calls showItems with
                        // those two and it.total.
                        if (!it.videos.isNullOrEmpty()) {
                            // toList gives showItems its own list, so later changes to the
                            // response's collection do not reach it.
                            showItems(it.videos.toList(), it.total)
                        } else {
                            showEmpty(it.message)
                        }
                    }
                }

                else -> {}
            }
        }
    }

    /**
     * No loading callback is given here. On success the caller receives only the message from the
     * response.
     */
    fun submitUpdate(
        request: UpdateRQ, handleSuccess: (String) -> Unit, handleError: (String?) -> Unit
    ) {
        viewModelScope.launch {
            when (val result = repository.updateVideo(request)) {
                is Result.Error -> {
                    handleError(result.message)
                }

                is Result.Success -> {
                    handleSuccess(result.data.message)
                }

                else -> {}
            }
        }
    }
}
