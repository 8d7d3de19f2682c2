/*
 * Presents a country-limited, full-screen place search as an activity-result contract and returns
 * the picked place together with the address type the caller asked for. createIntent stores that
 * type on the instance and parseResult reads it and clears it, so each launch should be parsed
 * before the next launch begins.
 */
package com.lanlavex.fieldpulse.core.util

import android.app.Activity.RESULT_OK
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.widget.Autocomplete
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode

class GetAutocompleteAddressContract(
    private val country: String
) : ActivityResultContract<AutocompleteBundle, AutocompleteAddressResult?>() {

    /**
     * Keeps the launch's address type until the result arrives, because the returned intent
     * carries only the place.
     */
    private var currentAddressType: AddressType? = null


    override fun createIntent(context: Context, input: AutocompleteBundle): Intent {
        currentAddressType = input.addressType
        // Only these four place fields are requested, so other place data is absent from the
        // returned place.
        val fields = listOf(
            Place.Field.ID,
            Place.Field.NAME,
            Place.Field.ADDRESS,
            Place.Field.LAT_LNG
        )
        return Autocomplete.IntentBuilder(AutocompleteActivityMode.FULLSCREEN, fields)
            .setCountry(country)
            .setInitialQuery(input.initialValue)
            .build(context)
    }

    override fun parseResult(resultCode: Int, intent: Intent?): AutocompleteAddressResult? {
        val addressType = currentAddressType
        // Cleared before the result check, so a cancelled launch does not leak its type into the
        // next result.
        currentAddressType = null

        // A cancel, or an OK result without data, yields null rather than a result with no place.
        return if (resultCode == RESULT_OK && intent != null) {
            AutocompleteAddressResult(
                addressType = addressType,
                place = Autocomplete.getPlaceFromIntent(intent)
            )
        } else null
    }

}
