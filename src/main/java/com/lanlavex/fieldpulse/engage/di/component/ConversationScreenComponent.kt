/*
 * Screen-scoped child graph that injects ConversationActivity, built from the activity and a
 * ConversationScreenModule.
 */
package com.lanlavex.fieldpulse.engage.di.component

import androidx.appcompat.app.AppCompatActivity
import com.lanlavex.fieldpulse.core.di.ScreenScope
import com.lanlavex.fieldpulse.engage.di.module.ConversationScreenModule
import com.lanlavex.fieldpulse.engage.ui.activity.ConversationActivity
import dagger.BindsInstance
import dagger.Subcomponent

@ScreenScope
@Subcomponent(modules = [ConversationScreenModule::class])
interface ConversationScreenComponent {
    fun inject(conversationActivity: ConversationActivity)

    @Subcomponent.Builder
    interface Builder {
        // Binds the activity as AppCompatActivity, not Fragment as the sibling screens do.
        // chatScreenModule supplies the ConversationScreenModule, and build() requires both calls.
        @BindsInstance
        fun withActivity(activity: AppCompatActivity): Builder

        fun chatScreenModule(module: ConversationScreenModule): Builder

        fun build(): ConversationScreenComponent
    }
}
