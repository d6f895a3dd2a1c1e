/*
 * Exposes two read-only LiveData streams, notes and review, each filled by one method. Each method
 * sets Loading synchronously and then runs its repository call on the IO dispatcher, posting the
 * returned Result back. Only this class writes the mutable backing fields.
 */
package com.seldelix.appmodes.home.notes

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
import com.seldelix.appmodes.models.Note
import com.seldelix.appmodes.models.Review
import com.seldelix.appmodes.models.requests.ModeleRequest
import com.seldelix.appmodes.models.requests.ReviewModelRQ
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import common.Result

@HiltViewModel
class NotesFragmentViewModel @Inject constructor(@ApplicationContext context: Context, private val repository: DataRepository) : AndroidViewModel(context as Application) {

    private val _notes = MutableLiveData<Result<List<Note>>>()
    private val _review = MutableLiveData<Result<Review>>()

    val notes: LiveData<Result<List<Note>>> = _notes
    val review: LiveData<Result<Review>> = _review

    fun loadNotes(request: ModeleRequest) {
        // Assigning value directly must happen on the main thread, so observers see Loading before
        // the background call begins.
        _notes.value = Result.Loading
        viewModelScope.launch(Dispatchers.IO) {
            // postValue is needed because this runs on an IO thread. Overlapping calls are not
            // cancelled, so the result posted last is the one that stays.
            _notes.postValue(repository.loadNotes(request))
        }
    }

    fun submitReview(request: ReviewModelRQ) {
        _review.value = Result.Loading
        viewModelScope.launch(Dispatchers.IO) {
            _review.postValue(repository.submitReview(request))
        }
    }

}
