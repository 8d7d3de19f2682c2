/*
 * Dagger subcomponent that injects CustomFormListFragment from a caller-supplied
 * CustomFormListScreenModule plus the parent graph. With no scope declared, each binding from that
 * module is recreated per request.
 */
package com.lanlavex.fieldpulse.di.component.feature.form

import com.lanlavex.fieldpulse.di.module.CustomFormListScreenModule
import com.lanlavex.fieldpulse.ui.fragments.custom.forms.CustomFormListFragment
import dagger.Subcomponent

@Subcomponent(modules = [CustomFormListScreenModule::class])
interface CustomFormListScreenComponent {
    fun inject(fragment: CustomFormListFragment)

    @Subcomponent.Builder
    interface Builder {
        fun withCustomFormListScreenModule(customFormListScreenModule: CustomFormListScreenModule): Builder
        fun build(): CustomFormListScreenComponent
    }
}
