/*
 * Builds the call list screen's CallListViewModel, with the Line from the constructor fed through
 * a scoped CallListViewModelFactory.
 */
package com.lanlavex.fieldpulse.engage.di.module

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.lanlavex.fieldpulse.core.di.ScreenScope
import com.lanlavex.fieldpulse.engage.io.repository.call.CallsRepository
import com.lanlavex.fieldpulse.engage.io.repository.user.UsersRepository
import com.lanlavex.fieldpulse.engage.model.Line
import com.lanlavex.fieldpulse.engage.viewmodel.CallListViewModel
import com.lanlavex.fieldpulse.engage.viewmodel.factory.CallListViewModelFactory
import dagger.Module
import dagger.Provides

/** The call list of one line. */
@Module
class CallListScreenModule(private val line: Line) {
    @ScreenScope
    @Provides
    fun provideViewModelFactory(usersRepository: UsersRepository, callsRepository: CallsRepository) =
        CallListViewModelFactory(line, usersRepository, callsRepository)

    /**
     * ViewModelProvider reuses a CallListViewModel already stored for the fragment and calls the
     * factory only when none exists, so line affects a view model only when it is first created.
     * The parameter type matches the CallListViewModelFactory type inferred above.
     */
    @ScreenScope
    @Provides
    fun provideCallListViewModel(fragment: Fragment, factory: CallListViewModelFactory): CallListViewModel =
        ViewModelProvider(fragment, factory)[CallListViewModel::class.java]
}
