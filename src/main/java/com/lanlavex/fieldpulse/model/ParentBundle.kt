/*
 * Pairs a Parent kind with an optional id.
 */
package com.lanlavex.fieldpulse.model

import java.io.Serializable

open class ParentBundle(val parent: Parent, val id: String?) : Serializable {
    companion object {
        /**
         * Shared empty bundle with no id.
         */
        @JvmStatic
        val NONE = ParentBundle(Parent.NONE, null)
    }
}
