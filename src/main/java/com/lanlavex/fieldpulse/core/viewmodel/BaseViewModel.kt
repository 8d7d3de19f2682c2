package com.lanlavex.fieldpulse.core.viewmodel

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel

/**
 * A view model with a main-thread scope whose coroutines are cancelled when the view model is
 * cleared.
 */
abstract class BaseViewModel : ViewModel(), LifecycleObserver {

    private val viewModelJob = SupervisorJob()

    @get:JvmName("uiScope")
    val uiScope: CoroutineScope = CoroutineScope(Dispatchers.Main + viewModelJob)

    /** The same scope, for subclasses that ask for it by its getter name. */
    fun getUiScope(): CoroutineScope = uiScope

    /** Lets a screen's lifecycle call the view model's lifecycle handlers. */
    fun addObserver(lifecycle: Lifecycle) = lifecycle.addObserver(this)

    fun removeObserver(lifecycle: Lifecycle) = lifecycle.removeObserver(this)

    override fun onCleared() {
        super.onCleared()
        uiScope.cancel()
    }
}
