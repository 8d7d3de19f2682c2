/*
 * Module-less, unscoped Dagger subcomponent injecting two order list fragments; the Fragment bound
 * by the builder is available to everything it injects.
 */
package com.lanlavex.fieldpulse.di.component.feature.order

import androidx.fragment.app.Fragment
import com.lanlavex.fieldpulse.ui.fragments.order.OrderListFragment
import com.lanlavex.fieldpulse.ui.fragments.order.OrderParentListFragment
import dagger.BindsInstance
import dagger.Subcomponent

@Subcomponent
interface OrderListScreenComponent {
    fun inject(fragment: OrderListFragment)

    fun inject(fragment: OrderParentListFragment)

    @Subcomponent.Builder
    interface Builder {
        // Required: build() throws if this is skipped, and null is rejected.
        @BindsInstance
        fun withFragment(fragment: Fragment): Builder
        fun build(): OrderListScreenComponent
    }
}
