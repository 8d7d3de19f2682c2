/*
 * Dagger subcomponent under JobInfoScreenScope, not ScreenScope, so only bindings annotated with
 * that scope are cached per instance.
 */
package com.lanlavex.fieldpulse.di.component.feature.job

import com.lanlavex.fieldpulse.core.di.JobInfoScreenScope
import com.lanlavex.fieldpulse.di.module.JobInfoScreenModule
import com.lanlavex.fieldpulse.ui.fragments.service.JobInfoFragment
import dagger.Subcomponent

@JobInfoScreenScope
@Subcomponent(modules = [JobInfoScreenModule::class])
interface JobInfoScreenComponent {
    fun inject(jobInfoFragment: JobInfoFragment)

    @Subcomponent.Builder
    interface Builder {
        // Takes the caller's module; build() throws if it is skipped and Dagger cannot construct
        // it.
        fun withJobInfoScreenModule(jobInfoScreenModule: JobInfoScreenModule): Builder
        fun build(): JobInfoScreenComponent
    }
}
