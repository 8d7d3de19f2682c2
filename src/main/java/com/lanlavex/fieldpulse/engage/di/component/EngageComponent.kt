/*
 * Root activity-scoped graph for the engage screens, assembled from four modules. It exposes the
 * EngageDatabase and hands out builders for five screen-scoped subcomponents, which can use its
 * bindings.
 */
package com.lanlavex.fieldpulse.engage.di.component

import com.lanlavex.fieldpulse.core.di.ActivityScope
import com.lanlavex.fieldpulse.core.di.module.CustomerModule
import com.lanlavex.fieldpulse.engage.di.module.EngageModule
import com.lanlavex.fieldpulse.engage.di.module.UsersModule
import com.lanlavex.fieldpulse.engage.io.database.EngageDatabase
import com.lanlavex.fieldpulse.network.di.BackendModule
import dagger.Component

@ActivityScope
@Component(modules = [EngageModule::class, BackendModule::class, UsersModule::class, CustomerModule::class])
interface EngageComponent {
    fun engageDatabase(): EngageDatabase

    fun conversationComponentBuilder(): ConversationListScreenComponent.Builder

    fun chatComponentBuilder(): ConversationScreenComponent.Builder

    fun callListComponentBuilder(): CallsScreenComponent.Builder

    fun customerInfoComponentBuilder(): CustomerInfoScreenComponent.Builder

    fun settingsComponentBuilder(): SettingsScreenComponent.Builder
}
