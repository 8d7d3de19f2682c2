/*
 * Unscoped Dagger subcomponent that injects OrderActivity from a supplied OrderInfoModule and a
 * bound FragmentActivity, and also exposes the Company binding directly.
 */
package com.lanlavex.fieldpulse.di.component.feature.order

import androidx.fragment.app.FragmentActivity
import com.lanlavex.fieldpulse.di.module.OrderInfoModule
import com.lanlavex.fieldpulse.model.Company
import com.lanlavex.fieldpulse.ui.activities.order.OrderActivity
import dagger.BindsInstance
import dagger.Subcomponent

@Subcomponent(modules = [OrderInfoModule::class])
interface OrderInfoScreenComponent {
    fun inject(activity: OrderActivity)

    /**
     * Provision method returning the graph's Company; whether repeated calls share one instance
     * depends on how that binding is scoped.
     */
    fun provideCompany(): Company

    @Subcomponent.Builder
    interface Builder {
        fun withOrderInfoModule(orderInfoModule: OrderInfoModule): Builder
        @BindsInstance
        fun withActivity(activity: FragmentActivity): Builder
        fun build(): OrderInfoScreenComponent
    }
}
