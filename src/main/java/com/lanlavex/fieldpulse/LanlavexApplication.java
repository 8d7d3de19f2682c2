package com.lanlavex.fieldpulse;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.work.Configuration;

import com.bolt.consumersdk.network.CCConsumerApi;
import com.lanlavex.fieldpulse.di.component.DaggerFieldpulseComponent;
import com.lanlavex.fieldpulse.model.util.PreferencesUtils;

/**
 * The application. Screens build their own root component from the builder it hands out, each
 * with an AppModule for that screen.
 */
public class LanlavexApplication extends Application implements Configuration.Provider {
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

    /** WorkManager starts on first use with the default configuration. */
    @NonNull
    @Override
    public Configuration getWorkManagerConfiguration() {
        return new Configuration.Builder().build();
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
