/*
 * Exposes the home screen's favorites as read-only LiveData. loadFavorites marks it Loading on the
 * calling thread, then fetches favorites on the IO dispatcher and posts the repository's Result,
 * whether success or error.
 */
package com.seldelix.appmodes.home.favories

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
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import common.Result
import content.ContentType

@HiltViewModel
class FavoritesModelsListViewModel @Inject constructor(@ApplicationContext context: Context,
    private val repository: DataRepository,
) : AndroidViewModel(context as Application) {

    private val mutableFavorites =
        MutableLiveData<Result<List<SeldelixModel>>>()
    val favorites: LiveData<Result<List<SeldelixModel>>>
        get() = mutableFavorites


    fun loadFavorites() {
        // This must be called on the main thread, as setValue requires. The fetched Result later
        // replaces Loading through postValue, the setter that can be called from the IO coroutine.
        mutableFavorites.value = Result.Loading
        viewModelScope.launch(Dispatchers.IO) {
            mutableFavorites.postValue(
                repository.getFavorites(ContentType.FAVORITES)
            )
        }
    }

}
