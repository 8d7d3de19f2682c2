/*
 * Unscoped Dagger subcomponent that injects CustomFormInfoFragment. Its builder accepts the
 * CustomFormInfoScreenModule to use, so the caller chooses the module instance, and that module
 * may provide only unscoped bindings.
 */
package com.lanlavex.fieldpulse.di.component.feature.form

import com.lanlavex.fieldpulse.di.module.CustomFormInfoScreenModule
import com.lanlavex.fieldpulse.ui.fragments.custom.forms.CustomFormInfoFragment
import dagger.Subcomponent

@Subcomponent(modules = [CustomFormInfoScreenModule::class])
interface CustomFormInfoScreenComponent {
    fun inject(customFormInfoFragment: CustomFormInfoFragment)

    @Subcomponent.Builder
    interface Builder {
        fun withCustomFormInfoScreenModule(customFormInfoScreenModule: CustomFormInfoScreenModule): Builder
        fun build(): CustomFormInfoScreenComponent
    }
}
