/*
 * Screen-scoped child graph that injects ConversationListFragment, built from the fragment and a
 * ConversationListScreenModule.
 */
package com.lanlavex.fieldpulse.engage.di.component

import androidx.fragment.app.Fragment
import com.lanlavex.fieldpulse.core.di.ScreenScope
import com.lanlavex.fieldpulse.engage.di.module.ConversationListScreenModule
import com.lanlavex.fieldpulse.engage.ui.fragment.conversations.ConversationListFragment
import dagger.BindsInstance
import dagger.Subcomponent

@ScreenScope
@Subcomponent(modules = [ConversationListScreenModule::class])
interface ConversationListScreenComponent {
    fun inject(conversationListFragment: ConversationListFragment)

    @Subcomponent.Builder
    interface Builder {
        // The Fragment bound here becomes available to ConversationListScreenModule's bindings.
        // build() throws IllegalStateException if withFragment or conversationListScreenModule was
        // skipped.
        @BindsInstance
        fun withFragment(fragment: Fragment): Builder

        fun conversationListScreenModule(module: ConversationListScreenModule): Builder

        fun build(): ConversationListScreenComponent
    }
}
