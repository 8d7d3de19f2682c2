/*
 * Builds a CallListViewModel for one Line from the users and calls repositories it was constructed
 * with, when a ViewModelProvider asks create for that class.
 */
package com.lanlavex.fieldpulse.engage.viewmodel.factory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.lanlavex.fieldpulse.engage.io.repository.call.CallsRepository
import com.lanlavex.fieldpulse.engage.io.repository.user.UsersRepository
import com.lanlavex.fieldpulse.engage.model.Line
import com.lanlavex.fieldpulse.engage.viewmodel.CallListViewModel

class CallListViewModelFactory(
    val line: Line,
    val usersRepository: UsersRepository,
    val callsRepository: CallsRepository
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Matches CallListViewModel or any supertype such as ViewModel, so the unchecked cast
        // holds; any other class throws.
        if (modelClass.isAssignableFrom(CallListViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return CallListViewModel(line, usersRepository, callsRepository) as T
        }
        throw IllegalArgumentException("${modelClass.canonicalName} isn't supported by ${javaClass.canonicalName}")
    }
}
