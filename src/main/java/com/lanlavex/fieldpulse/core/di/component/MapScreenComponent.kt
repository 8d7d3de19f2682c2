/*
 * Graph for MapActivity, built from MapScreenModule plus a LocationDependenciesProvider instance
 * such as LocationComponent, whose locationInteractor() is the only binding it takes from outside.
 */
package com.lanlavex.fieldpulse.core.di.component

import com.lanlavex.fieldpulse.core.di.ScreenScope
import com.lanlavex.fieldpulse.core.di.module.MapScreenModule
import com.lanlavex.fieldpulse.core.ui.activity.MapActivity
import dagger.Component

@ScreenScope
@Component(modules = [MapScreenModule::class], dependencies = [LocationDependenciesProvider::class])
interface MapScreenComponent {
    fun inject(activity: MapActivity)
}
