// Stand-in for the Google Places SDK: the autocomplete screen hands back the text typed as the
// place's name and address.
package com.google.android.libraries.places.widget;

import android.content.Context;
import android.content.Intent;

import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode;

import java.util.List;

public final class Autocomplete {

    static final String EXTRA_QUERY = "com.google.android.libraries.places.QUERY";

    private Autocomplete() {
    }

    public static Place getPlaceFromIntent(Intent intent) {
        String text = intent.getStringExtra(EXTRA_QUERY);
        return new Place(text, text);
    }

    public static class IntentBuilder {

        private String initialQuery;

        public IntentBuilder(AutocompleteActivityMode mode, List<Place.Field> fields) {
        }

        /**
         * Predictions are not limited here: the typed text is taken as it is.
         */
        public IntentBuilder setCountry(String country) {
            return this;
        }

        public IntentBuilder setInitialQuery(String query) {
            this.initialQuery = query;
            return this;
        }

        public Intent build(Context context) {
            return new Intent(context, AutocompleteActivity.class).putExtra(EXTRA_QUERY, initialQuery);
        }
    }
}
