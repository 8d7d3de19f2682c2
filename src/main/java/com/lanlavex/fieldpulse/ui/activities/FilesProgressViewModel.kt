/*
 * Turns the repository's stream of file changes into LiveData for the UI. listenForFileChanges
 * collects that flow, with the upstream running on the IO dispatcher, and posts each emission to
 * viewState as ChangedFilesForUploadData.
 */
package com.lanlavex.fieldpulse.ui.activities

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.lanlavex.fieldpulse.core.io.repository.FilesUploadRepository
import com.lanlavex.fieldpulse.core.viewmodel.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

class FilesProgressViewModel(private val repository: FilesUploadRepository) : BaseViewModel() {

    private val _viewState = MutableLiveData<FilesUploadViewState>()
    val viewState: LiveData<FilesUploadViewState> get() = _viewState

    /**
     * Each call starts one more collector. Collection stops when viewModelScope is cancelled as
     * the ViewModel is cleared.
     */
    fun listenForFileChanges() {
        viewModelScope.launch {
            repository.listenFilesChanges()
                .flowOn(Dispatchers.IO)
                .collect {
                    // postValue delivers on the main thread, and several quick posts may collapse
                    // to the latest one.
                    _viewState.postValue(FilesUploadViewState.ChangedFilesForUploadData(it))
                }
        }
    }
}
