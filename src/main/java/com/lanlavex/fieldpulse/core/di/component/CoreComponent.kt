/*
 * Roots the customer screens' graph: it holds one @ActivityScope instance of each scoped binding
 * from its six modules and hands out builders for four @ScreenScope subcomponents, which can use
 * every binding here. A screen takes a builder, sets its module where one is asked for, builds,
 * then injects itself.
 */
package com.lanlavex.fieldpulse.core.di.component

import com.lanlavex.fieldpulse.core.di.ActivityScope
import com.lanlavex.fieldpulse.core.di.component.customer.CustomerGroupListScreenComponent
import com.lanlavex.fieldpulse.core.di.component.customer.CustomerSearchScreenComponent
import com.lanlavex.fieldpulse.core.di.component.customer.EditCustomerScreenComponent
import com.lanlavex.fieldpulse.core.di.module.AppModule
import com.lanlavex.fieldpulse.core.di.module.CustomFieldModule
import com.lanlavex.fieldpulse.core.di.module.CustomerModule
import com.lanlavex.fieldpulse.core.di.module.TagsModule
import com.lanlavex.fieldpulse.core.di.module.UserModule
import com.lanlavex.fieldpulse.network.di.BackendModule
import dagger.Component

/** The graph of the core customer screens. */
@ActivityScope
@Component(
    modules = [
        AppModule::class, UserModule::class, BackendModule::class, CustomFieldModule::class,
        CustomerModule::class, TagsModule::class
    ]
)
interface CoreComponent {
    fun editCustomerScreenComponentBuilder(): EditCustomerScreenComponent.Builder

    fun searchCustomersByTagScreenComponentBuilder(): CustomerSearchByTagScreenComponent.Builder

    /**
     * Despite its name, this returns a builder, not a built component.
     */
    fun customerListScreenComponent(): CustomerGroupListScreenComponent.Builder

    fun customerSearchScreenComponent(): CustomerSearchScreenComponent.Builder
}
