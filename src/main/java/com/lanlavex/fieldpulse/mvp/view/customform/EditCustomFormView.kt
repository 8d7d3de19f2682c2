/*
 * Callbacks for editing one custom form: load, create and update hand back the form, while delete
 * passes nothing.
 */
package com.lanlavex.fieldpulse.mvp.view.customform

import com.lanlavex.fieldpulse.core.mvp.view.View
import com.lanlavex.fieldpulse.model.CustomForm

interface EditCustomFormView : View {
    fun onCustomFormLoaded(form: CustomForm)
    fun onCustomFormCreated(form: CustomForm)
    fun onCustomFormUpdated(form: CustomForm)
    fun onCustomFormDeleted()
}
