package com.lanlavex.fieldpulse;

import android.app.Application;

import androidx.appcompat.app.AppCompatDelegate;

import com.bolt.consumersdk.network.CCConsumerApi;
import com.lanlavex.fieldpulse.di.component.DaggerFieldpulseComponent;
import com.lanlavex.fieldpulse.model.util.PreferencesUtils;

/**
 * The application. Screens build their own root component from the builder it hands out, each
 * with an AppModule for that screen.
 */
public class LanlavexApplication extends Application {
    private static LanlavexApplication instance;

    private static CCConsumerApi consumerApi;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        PreferencesUtils.getInstance().init(this);
        // The theme the user chose in the menu holds from the first screen on.
        AppCompatDelegate.setDefaultNightMode(PreferencesUtils.getInstance().restoreNightMode()
                ? AppCompatDelegate.MODE_NIGHT_YES
                : AppCompatDelegate.MODE_NIGHT_NO);
        consumerApi = new CCConsumerApi();
    }

    public static LanlavexApplication getDependenciesProvider() {
        return instance;
    }

    /** A new builder on each call, so every screen gets its own graph. */
    public DaggerFieldpulseComponent.Builder getFieldpulseComponentBuilder() {
        return DaggerFieldpulseComponent.builder();
    }

    /** The card tokenizing client of the CardPointe (Bolt) SDK. */
    public static CCConsumerApi getConsumerApi() {
        return consumerApi;
    }
}
