/*
 * Screen-scoped Dagger subcomponent injecting EditPaymentActivity; EditPaymentScreenModule's
 * ScreenScope bindings are created once per built component.
 */
package com.lanlavex.fieldpulse.di.component.feature.payment

import com.lanlavex.fieldpulse.core.di.ScreenScope
import com.lanlavex.fieldpulse.di.module.EditPaymentScreenModule
import com.lanlavex.fieldpulse.ui.activities.EditPaymentActivity
import dagger.Subcomponent

@ScreenScope
@Subcomponent(modules = [EditPaymentScreenModule::class])
interface EditPaymentScreenComponent {
    /**
     * Call before reading the activity's injected fields.
     */
    fun inject(activity: EditPaymentActivity)

    @Subcomponent.Builder
    interface Builder {
        fun build(): EditPaymentScreenComponent
    }
}
