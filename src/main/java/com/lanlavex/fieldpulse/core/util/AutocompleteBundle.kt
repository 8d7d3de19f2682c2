/*
 * Holds an optional address type and an optional initial string value.
 */
package com.lanlavex.fieldpulse.core.util

data class AutocompleteBundle(val addressType: AddressType?, val initialValue: String?)
