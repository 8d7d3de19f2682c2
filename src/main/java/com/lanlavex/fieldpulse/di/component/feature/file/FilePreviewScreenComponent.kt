/*
 * Dagger subcomponent without modules or scope that injects FilePreviewActivity, EditImageActivity
 * or EditFileActivity from parent bindings alone. The overload chosen follows the argument's
 * compile-time type, and all three are validated together.
 */
package com.lanlavex.fieldpulse.di.component.feature.file

import com.lanlavex.fieldpulse.ui.activities.EditFileActivity
import com.lanlavex.fieldpulse.ui.activities.FilePreviewActivity
import com.lanlavex.fieldpulse.ui.activities.file.EditImageActivity
import dagger.Subcomponent

@Subcomponent
interface FilePreviewScreenComponent {
    fun inject(filePreviewActivity: FilePreviewActivity)

    fun inject(editImageActivity: EditImageActivity)

    fun inject(editFileActivity: EditFileActivity)

    @Subcomponent.Builder
    interface Builder {
        fun build(): FilePreviewScreenComponent
    }
}
