package com.lanlavex.fieldpulse.model

import java.io.Serializable

/**
 * The template a new form is made from, passed between screens.
 */
data class CustomFormTemplateBundle(val id: String, val name: String) : Serializable {

    companion object {
        /**
         * No template chosen.
         */
        @JvmField
        val NONE = CustomFormTemplateBundle("", "")
    }
}
