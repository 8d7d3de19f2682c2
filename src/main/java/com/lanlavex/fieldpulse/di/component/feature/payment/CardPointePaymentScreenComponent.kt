/*
 * Screen-scoped Dagger subcomponent that injects CardPointePaymentActivity from
 * CardPointePaymentModule and the parent graph's bindings.
 */
package com.lanlavex.fieldpulse.di.component.feature.payment

import com.lanlavex.fieldpulse.core.di.ScreenScope
import com.lanlavex.fieldpulse.di.module.CardPointePaymentModule
import com.lanlavex.fieldpulse.ui.activities.payments.CardPointePaymentActivity
import dagger.Subcomponent

@ScreenScope
@Subcomponent(modules = [CardPointePaymentModule::class])
interface CardPointePaymentScreenComponent {
    fun inject(activity: CardPointePaymentActivity)

    /**
     * No module setter, so CardPointePaymentModule must be one Dagger can supply without help.
     */
    @Subcomponent.Builder
    interface Builder {
        fun build(): CardPointePaymentScreenComponent
    }
}
