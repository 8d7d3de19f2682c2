/*
 * Serializable summary of a form template; NONE is a blank instance with no status or parents.
 */
package com.lanlavex.fieldpulse.model

import java.io.Serializable

class CustomFormTemplateViewModel(
    val id: String,
    val title: String,
    val hasStatus: Boolean,
    val connectTo: List<Parent>
) : Serializable {

    companion object {
        val NONE = CustomFormTemplateViewModel("", "", false, listOf())
    }
}
