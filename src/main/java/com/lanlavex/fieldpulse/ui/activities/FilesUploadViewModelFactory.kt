/*
 * Builds the FilesUploadViewModel for a ViewModel provider, holding the given repository.
 */
package com.lanlavex.fieldpulse.ui.activities

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.lanlavex.fieldpulse.core.io.repository.FilesUploadRepository

class FilesUploadViewModelFactory(val repository: FilesUploadRepository) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // A request for any other class throws IllegalArgumentException naming that class.
        return if (modelClass.isAssignableFrom(FilesUploadViewModel::class.java))
            FilesUploadViewModel(repository) as T
        else throw IllegalArgumentException("Unknown view model class (${modelClass.simpleName})")
    }
}
