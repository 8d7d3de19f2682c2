/*
 * ScreenScope Dagger subcomponent that injects CustomerInfoFragmentRefactored. Its builder takes a
 * CustomerInfoScreenModule instance, so the caller decides which module object supplies the
 * screen's bindings before build() runs.
 */
package com.lanlavex.fieldpulse.di.component.feature.customer

import com.lanlavex.fieldpulse.core.di.ScreenScope
import com.lanlavex.fieldpulse.di.module.CustomerInfoScreenModule
import com.lanlavex.fieldpulse.ui.fragments.CustomerInfoFragmentRefactored
import dagger.Subcomponent

@ScreenScope
@Subcomponent(modules = [CustomerInfoScreenModule::class])
interface CustomerInfoScreenComponent {
    fun inject(fragment: CustomerInfoFragmentRefactored)

    @Subcomponent.Builder
    interface Builder {
        fun withCustomerInfoScreenModule(module: CustomerInfoScreenModule): Builder

        fun build(): CustomerInfoScreenComponent
    }
}
