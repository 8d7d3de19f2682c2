package com.lanlavex.fieldpulse.core.di.component

import com.lanlavex.fieldpulse.core.di.ActivityScope
import com.lanlavex.fieldpulse.core.di.module.CustomFieldModule
import com.lanlavex.fieldpulse.core.mvp.presenter.custom.fields.interactor.CustomFieldsInteractor
import com.lanlavex.fieldpulse.network.di.BackendModule
import dagger.Component

/** The custom field definitions alone, for code outside the screens' components. */
@ActivityScope
@Component(modules = [CustomFieldModule::class, BackendModule::class])
interface CustomFieldComponent {
    fun interactor(): CustomFieldsInteractor
}
