/*
 * Drives the models screen. On creation it publishes four fixed categories, and selectCategory
 * marks one chosen and republishes it through selectedCategory. loadModels fetches models for a
 * request and reports the outcome through caller-supplied callbacks rather than LiveData.
 */
package com.seldelix.appmodes.home.modeles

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
import com.seldelix.appmodes.models.requests.ModeleRequest
import kotlinx.coroutines.launch
import common.CategoryModel
import common.Result
import niamoro.makups.R
import content.ContentType

@HiltViewModel
class ModelsFragmentViewModel @Inject constructor(@ApplicationContext context: Context,
    private val repository: DataRepository,
) : AndroidViewModel(context as Application) {

    private val mutableCategories =
        MutableLiveData<Result<List<CategoryModel>>>()
    val categories: LiveData<Result<List<CategoryModel>>>
        get() = mutableCategories


    private val mutableModels =
        MutableLiveData<Result<List<SeldelixModel>>>()
    val models: LiveData<Result<List<SeldelixModel>>>
        get() = mutableModels

    init {
        // a l'initialisation on affiche les differentes categories
        loadCategories(context)

    }


    private fun loadCategories(context: Context) {
        val listCategories = mutableListOf<CategoryModel>()
        // The order here is the display order. The second argument is passed as given, so the
        // first entry carries 4, not its position.
        listCategories.add(CategoryModel(context.getString(R.string.aleatoires), 4))
        listCategories.add(CategoryModel(context.getString(R.string.menu_recent), 1))
        listCategories.add(CategoryModel(context.getString(R.string.mieux_noter), 2))
        listCategories.add(CategoryModel(context.getString(R.string.populaires), 3))

        mutableCategories.postValue(Result.Success(listCategories))
    }


    fun loadModels(
        request: ModeleRequest,
        showLoading: () -> Unit,
        showError: (String?) -> Unit,
        showEmpty: (String?) -> Unit,
        showItems: (List<SeldelixModel>, Int) -> Unit
    ) {

        showLoading.invoke()
        // viewModelScope defaults to the main dispatcher, so every callback below runs on the main
        // thread and is dropped if the ViewModel is cleared first.
        viewModelScope.launch {
            // For example, a Success with isSuccess true, listModels of 3 items and total 20 calls
            // showItems(list, 20). An empty list calls showEmpty, and a null list or isSuccess
            // false calls showError with data.message.
            when (val result = repository.fetchModels(request)) {
                is Result.Success -> {
                    if (result.data.isSuccess) {
                        val list = result.data.listModels
                        if (list != null) {
                            if (list.isNotEmpty())  showItems.invoke(list, result.data.total)
                             else showEmpty.invoke(result.data.message)
                        } else showError.invoke(result.data.message)
                    } else showError.invoke(result.data.message)
                }

                is Result.Error -> {
                    // Any other Result, such as Loading, falls to the else branch and calls
                    // showError(null).
                    showError.invoke(result.message)
                }

                else -> showError.invoke(null)
            }
        }
    }


    fun selectCategory(categoryModel: CategoryModel) {
        viewModelScope.launch {
            repository.selectContentType(ContentType.SESSION)
        }
        // This changes the caller's object and does not reset the previously selected category.
        // The repository call above is not awaited before the selection is published.
        categoryModel.selected = true
        mutableSelectedCategory.value = categoryModel
    }


    /**
     * Initialized after the init block, because Kotlin runs initializers in declaration order.
     * Code reached from init must not use it.
     */
    private val mutableSelectedCategory = MutableLiveData<CategoryModel>()

    val selectedCategory: LiveData<CategoryModel>
        get() = mutableSelectedCategory


}
