/*
 * Location root graph: because it extends LocationDependenciesProvider, it can serve as
 * MapScreenComponent's dependency, and locationInteractor() is the only binding it exposes there.
 */
package com.lanlavex.fieldpulse.core.di.component

import com.lanlavex.fieldpulse.core.di.ActivityScope
import com.lanlavex.fieldpulse.core.di.module.LocationModule
import com.lanlavex.fieldpulse.network.di.BackendModule
import dagger.Component

@ActivityScope
@Component(modules = [LocationModule::class, BackendModule::class])
interface LocationComponent : LocationDependenciesProvider
