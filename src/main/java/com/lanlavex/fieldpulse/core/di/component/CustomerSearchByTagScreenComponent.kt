/*
 * Child graph of CoreComponent that adds its module's three screen-scoped presenters to the
 * parent's bindings and injects them into CustomerSearchByTagActivity.
 */
package com.lanlavex.fieldpulse.core.di.component

import com.lanlavex.fieldpulse.core.di.ScreenScope
import com.lanlavex.fieldpulse.core.di.module.CustomerSearchByTagScreenModule
import com.lanlavex.fieldpulse.core.ui.activity.CustomerSearchByTagActivity
import dagger.Subcomponent

@ScreenScope
@Subcomponent(modules = [CustomerSearchByTagScreenModule::class])
interface CustomerSearchByTagScreenComponent {
    fun inject(activity: CustomerSearchByTagActivity)

    /**
     * The module takes no arguments, so build() creates it without a setter.
     */
    @Subcomponent.Builder
    interface Builder {
        fun build(): CustomerSearchByTagScreenComponent
    }
}
