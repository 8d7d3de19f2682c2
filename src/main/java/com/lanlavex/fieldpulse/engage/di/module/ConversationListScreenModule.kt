/*
 * Binds the conversation list screen: one ConversationListViewModelFactory carrying the module's
 * Line plus the conversation and user repositories, and a ConversationListViewModel fetched
 * through that factory. The Line is fixed when the module is constructed, so another line needs a
 * new module instance.
 */
package com.lanlavex.fieldpulse.engage.di.module

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.lanlavex.fieldpulse.core.di.ScreenScope
import com.lanlavex.fieldpulse.engage.io.repository.conversation.ConversationsRepository
import com.lanlavex.fieldpulse.engage.io.repository.user.UsersRepository
import com.lanlavex.fieldpulse.engage.model.Line
import com.lanlavex.fieldpulse.engage.viewmodel.ConversationListViewModel
import com.lanlavex.fieldpulse.engage.viewmodel.factory.ConversationListViewModelFactory
import dagger.Module
import dagger.Provides

/** The conversation list of one line. */
@Module
class ConversationListScreenModule(private val line: Line) {
    /**
     * Screen-scoped, so within one component the factory, and the Line it holds, is created once.
     */
    @ScreenScope
    @Provides
    fun provideViewModelFactory(repository: ConversationsRepository, usersRepository: UsersRepository) =
        ConversationListViewModelFactory(line, repository, usersRepository)

    /**
     * ViewModelProvider returns the view model already stored for this fragment if there is one.
     * The factory, and its Line, matter only on first creation; a later module with another Line
     * does not replace an existing ConversationListViewModel in the same fragment.
     */
    @ScreenScope
    @Provides
    fun provideConversationListViewModel(fragment: Fragment, factory: ConversationListViewModelFactory): ConversationListViewModel =
        ViewModelProvider(fragment, factory)[ConversationListViewModel::class.java]
}
