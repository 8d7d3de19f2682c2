/*
 * Pairs an address type with a Places Place, either of which may be null.
 */
package com.lanlavex.fieldpulse.core.util

import com.google.android.libraries.places.api.model.Place

data class AutocompleteAddressResult(val addressType: AddressType?, val place: Place?)
