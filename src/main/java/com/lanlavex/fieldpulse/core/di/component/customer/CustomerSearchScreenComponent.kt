/*
 * Screen-scoped child of CoreComponent that injects CustomerSearchActivity with the presenter its
 * module builds from a User, parent bundle and list type.
 */
package com.lanlavex.fieldpulse.core.di.component.customer

import com.lanlavex.fieldpulse.core.di.ScreenScope
import com.lanlavex.fieldpulse.core.di.module.CustomerSearchScreenModule
import com.lanlavex.fieldpulse.core.ui.activity.CustomerSearchActivity
import dagger.Subcomponent

@ScreenScope
@Subcomponent(modules = [CustomerSearchScreenModule::class])
interface CustomerSearchScreenComponent {
    fun inject(activity: CustomerSearchActivity)

    @Subcomponent.Builder
    interface Builder {
        // Must be called before build(), which cannot create this module itself.
        fun withCustomerSearchScreenModule(module: CustomerSearchScreenModule): Builder

        fun build(): CustomerSearchScreenComponent
    }
}
