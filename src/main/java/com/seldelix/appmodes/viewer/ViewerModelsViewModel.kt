/*
 * Runs repository calls for model lists, sessions, updates and favorites, and reports each outcome
 * through callbacks the caller passes in rather than through exposed state. Each public method
 * launches its own coroutine in viewModelScope, so calls run independently and are cancelled when
 * the view model is cleared. The two loads fetch on Dispatchers.Default and return to the main
 * thread before invoking callbacks.
 */
package com.seldelix.appmodes.viewer

import android.app.Application
import android.content.Context
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import events.EventFlow
import repository.DataRepository
import com.seldelix.appmodes.models.SeldelixModel
import com.seldelix.appmodes.models.requests.ModeleRequest
import com.seldelix.appmodes.models.requests.UpdateRQ
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.channels.Channel
import common.Result
import content.ContentType

@HiltViewModel
class ViewerModelsViewModel @Inject constructor(@ApplicationContext context: Context,
    private val repository: DataRepository
    ): AndroidViewModel(context as Application) {
    /**
     * The channel uses Channel.BUFFERED, so a send suspends only once its buffer is full; the
     * flow's lifetime is tied to viewModelScope.
     */
    val events = EventFlow(Channel<ViewerState>(Channel.BUFFERED), viewModelScope)

    sealed class ViewerState {
        class BooleanState(private val flag: Boolean): ViewerState()
    }

    fun loadModels(
        request: ModeleRequest,
        showError: (Any?) -> Unit,
        showLoading: () -> Unit,
        showEmpty: (Any?) -> Unit,
        showItems: (List<SeldelixModel>, Int) -> Unit
    ) {
        viewModelScope.launch {
            // Loading is shown on the main thread before the fetch starts, so the indicator
            // appears first; a Result.Loading from fetchModels falls into the empty else branch
            // and is not reported.
            withContext(Dispatchers.Main){
                showLoading()
            }
            withContext(Dispatchers.Default) {
                val result = repository.fetchModels(request)
                // Callbacks touch the UI, so they run on the main thread
                withContext(Dispatchers.Main){
                    when(result) {
                        is Result.Success -> {
                            // A null list calls showError with the response message, an empty list
                            // calls showEmpty with it, and for example three models with total 40
                            // give showItems(models, 40).
                            result.data.listModels?.let { models ->
                                if(models.isNotEmpty())
                                    showItems(models, result.data.total)
                                else showEmpty(result.data.message)
                                } ?: showError(result.data.message)
                        }

                        is Result.Error -> {
                            showError(result.exception)
                        }

                        else -> {}
                    }
                }
            }

        }
    }

    fun loadSession(
        showError: (Any?) -> Unit,
        showLoading: () -> Unit,
        showEmpty: (Any?) -> Unit,
        showItems: (List<SeldelixModel>) -> Unit,
    ) {
        // The fetch runs off the main thread; the callbacks touch the UI, so they run on it.
        viewModelScope.launch {
            // withContext returns the fetched result and resumes on viewModelScope's main
            // dispatcher, so the when below runs on the main thread.
            val result = withContext(Dispatchers.Default) { repository.fetchSession(ContentType.SESSION) }
            when(result) {
                is Result.Success -> {
                    // Unlike loadModels, the empty case passes null rather than a message, and
                    // toList hands showItems a List built from the data.
                    if(result.data.isEmpty()) showEmpty(null)
                    else showItems(result.data.toList())
                }

                is Result.Loading -> {
                    showLoading()
                }

                is Result.Error -> {
                    showError(result.exception)
                }
            }
        }
    }

    fun updateModel(
        request: UpdateRQ,
        handleLoading: () -> Unit,
        handleError: (Any?) -> Unit,
        handleSuccess: (SeldelixModel?) -> Unit,

    ) {
        viewModelScope.launch {
            // The update is called without a dispatcher switch, so it starts on viewModelScope's
            // main dispatcher.
            val result = repository.update(request)
            when(result) {
                is Result.Success -> {
                    // The returned model may be null and is passed through unchanged.
                    handleSuccess(result.data.model)
                }

                is Result.Loading -> {
                    handleLoading()
                }

                is Result.Error -> {
                    handleError(result.exception)
                }
            }
        }
    }

    fun addFavorite(model: SeldelixModel) {
        viewModelScope.launch {
            // The result is not observed and no callback reports success or failure.
            repository.add(model, ContentType.FAVORITES)
        }
    }

    fun removeFavorite(model: SeldelixModel) {
        viewModelScope.launch {
            // The repository's remove takes a list, so the single model is wrapped in one.
            repository.remove(listOf(model), ContentType.FAVORITES)
        }
    }
}
