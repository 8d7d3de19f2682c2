/*
 * Unscoped Dagger subcomponent injecting EditOrderActivity from a supplied EditOrderScreenModule
 * and a bound FragmentActivity that any binding in this graph can request.
 */
package com.lanlavex.fieldpulse.di.component.feature.order

import androidx.fragment.app.FragmentActivity
import com.lanlavex.fieldpulse.ui.activities.order.EditOrderActivity
import dagger.BindsInstance
import com.lanlavex.fieldpulse.di.module.EditOrderScreenModule
import dagger.Subcomponent

@Subcomponent(modules = [EditOrderScreenModule::class])
interface EditOrderScreenComponent {
    fun inject(activity: EditOrderActivity)

    @Subcomponent.Builder
    interface Builder {
        fun withModule(editOrderScreenModule: EditOrderScreenModule): Builder
        // Binds the instance as FragmentActivity; passing null throws, and build() throws if this
        // was never called.
        @BindsInstance
        fun withActivity(activity: FragmentActivity): Builder
        fun build(): EditOrderScreenComponent
    }
}
