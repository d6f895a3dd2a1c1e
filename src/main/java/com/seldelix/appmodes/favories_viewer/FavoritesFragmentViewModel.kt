/*
 * Holds the favorites screen state: loadFavorites sets Loading, then replaces it with the
 * repository's favorites Result, and the UI observes that through favorites. Remove and update
 * requests go to the same repository from viewModelScope, so they are cancelled when the ViewModel
 * is cleared.
 */
package com.seldelix.appmodes.favories_viewer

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
import com.seldelix.appmodes.models.SeldelixModel
import com.seldelix.appmodes.models.requests.UpdateRQ
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import common.Result
import content.ContentType

@HiltViewModel
class FavoritesFragmentViewModel @Inject constructor(@ApplicationContext application: Context,
    private val repository: DataRepository
) : AndroidViewModel(application as Application) {

    private val mutableFavorites = MutableLiveData<Result<List<SeldelixModel>>>()
    val favorites: LiveData<Result<List<SeldelixModel>>> = mutableFavorites

    private val updates = MutableLiveData<Result<SeldelixModel>>()
    private val updateResult: LiveData<Result<SeldelixModel>> = updates


    /**
     * This runs on viewModelScope's default dispatcher. favorites keeps its current value until
     * loadFavorites is called again.
     */
    fun removeFavorite(model: SeldelixModel) {
        viewModelScope.launch {
            repository.remove(listOf(model), ContentType.FAVORITES)
        }
    }

    fun loadFavorites() {
        // Set synchronously before the launch so observers see Loading first. setValue needs the
        // main thread, so callers must be on it.
        mutableFavorites.value = Result.Loading
        viewModelScope.launch(Dispatchers.IO) {
            // postValue is used because this coroutine runs on an IO thread.
            mutableFavorites.postValue(repository.getFavorites(ContentType.FAVORITES))
        }
    }

    fun updateFavorite(request: UpdateRQ) {
        viewModelScope.launch(Dispatchers.IO) {
            updates.postValue(repository.updateFavorite(request))
        }
    }
}
