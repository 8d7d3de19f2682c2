/*
 * Unscoped Dagger subcomponent that injects ImagePreviewActivityRefactored solely from the
 * parent's bindings, creating unscoped dependencies anew each time.
 */
package com.lanlavex.fieldpulse.di.component.feature.file

import com.lanlavex.fieldpulse.ui.activities.file.ImagePreviewActivityRefactored
import dagger.Subcomponent

@Subcomponent
interface ImagePreviewScreenComponent {
    fun inject(imagePreviewActivityRefactored: ImagePreviewActivityRefactored)

    @Subcomponent.Builder
    interface Builder {
        fun build(): ImagePreviewScreenComponent
    }
}
