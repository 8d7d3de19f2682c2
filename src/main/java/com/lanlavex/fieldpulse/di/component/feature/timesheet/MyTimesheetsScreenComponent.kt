/*
 * Dagger subcomponent shared by the week and day timesheet fragments, which are both injected from
 * MyTimesheetsScreenModule.
 */
package com.lanlavex.fieldpulse.di.component.feature.timesheet

import com.lanlavex.fieldpulse.di.module.MyTimesheetsScreenModule
import com.lanlavex.fieldpulse.ui.fragments.timesheets.MyDayFragment
import com.lanlavex.fieldpulse.ui.fragments.timesheets.MyWeekFragment
import dagger.Subcomponent

@Subcomponent(modules = [MyTimesheetsScreenModule::class])
interface MyTimesheetsScreenComponent {
    fun inject(myWeekFragment: MyWeekFragment)

    fun inject(myDayFragment: MyDayFragment)

    @Subcomponent.Builder
    interface Builder {
        // Lets the caller supply the module instance that build() puts into the graph, so it must
        // be called before build().
        fun withMyTimesheetsScreenModule(myTimesheetsScreenModule: MyTimesheetsScreenModule): Builder
        fun build(): MyTimesheetsScreenComponent
    }
}
