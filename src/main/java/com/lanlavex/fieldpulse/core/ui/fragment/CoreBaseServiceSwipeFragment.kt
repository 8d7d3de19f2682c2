package com.lanlavex.fieldpulse.core.ui.fragment

import com.lanlavex.fieldpulse.core.di.component.CoreComponent
import com.lanlavex.fieldpulse.core.di.component.DaggerCoreComponent
import com.lanlavex.fieldpulse.core.di.module.AppModule
import com.lanlavex.fieldpulse.ui.fragments.BaseServiceSwipeFragment

/** The swipe list base of the core screens, which are injected from the core graph. */
abstract class CoreBaseServiceSwipeFragment : BaseServiceSwipeFragment() {

    protected fun coreComponent(): CoreComponent =
        DaggerCoreComponent.builder()
            .appModule(AppModule(requireActivity().application, requireActivity()))
            .build()
}
