/*
 * Screen-scoped child of CoreComponent that injects EditCustomerActivity with the edit presenter
 * and place address extractor of its module.
 */
package com.lanlavex.fieldpulse.core.di.component.customer

import com.lanlavex.fieldpulse.core.di.ScreenScope
import com.lanlavex.fieldpulse.core.di.module.EditCustomerScreenModule
import com.lanlavex.fieldpulse.core.ui.activity.EditCustomerActivity
import dagger.Subcomponent

@ScreenScope
@Subcomponent(modules = [EditCustomerScreenModule::class])
interface EditCustomerScreenComponent {
    fun inject(activity: EditCustomerActivity)

    @Subcomponent.Builder
    interface Builder {
        // Must be set before build(); pass a module even when its User is null.
        fun editCustomerScreenModule(module: EditCustomerScreenModule): Builder

        fun build(): EditCustomerScreenComponent
    }
}
