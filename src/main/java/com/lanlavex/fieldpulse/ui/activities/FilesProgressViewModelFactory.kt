/*
 * Builds the FilesProgressViewModel for a ViewModel provider, passing the repository in through
 * the constructor.
 */
package com.lanlavex.fieldpulse.ui.activities

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.lanlavex.fieldpulse.core.io.repository.FilesUploadRepository

class FilesProgressViewModelFactory(val repository: FilesUploadRepository) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Any other requested class throws IllegalArgumentException, so the unchecked cast only
        // runs after the class check has passed.
        return if (modelClass.isAssignableFrom(FilesProgressViewModel::class.java)) {
            FilesProgressViewModel(repository) as T
        } else throw IllegalArgumentException("Unknown view model class (${modelClass.simpleName})")
    }
}
