/*
 * Unscoped Dagger subcomponent with no modules. CustomFormPdfPreviewActivity gets its @Inject
 * members only from bindings the parent component supplies.
 */
package com.lanlavex.fieldpulse.di.component.feature.form

import com.lanlavex.fieldpulse.ui.activities.CustomFormPdfPreviewActivity
import dagger.Subcomponent

@Subcomponent
interface CustomFormPdfPreviewScreenComponent {
    fun inject(customFormPdfPreviewActivity: CustomFormPdfPreviewActivity)

    @Subcomponent.Builder
    interface Builder {
        fun build(): CustomFormPdfPreviewScreenComponent
    }
}
