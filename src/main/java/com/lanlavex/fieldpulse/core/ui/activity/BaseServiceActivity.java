package com.lanlavex.fieldpulse.core.ui.activity;

import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.lanlavex.fieldpulse.core.di.component.CoreComponent;
import com.lanlavex.fieldpulse.core.di.component.DaggerCoreComponent;
import com.lanlavex.fieldpulse.core.di.module.AppModule;
import com.lanlavex.fieldpulse.core.util.update.OnAppUpdateListener;
import com.lanlavex.fieldpulse.core.util.update.UpdateAvailability;
import com.lanlavex.fieldpulse.core.util.update.UpdateManager;
import com.lanlavex.fieldpulse.core.util.update.UpdatePriority;

/**
 * Base of the screens that work with the server. Each one asks Play for an app update when it is
 * created (the results arrive through the OnAppUpdateListener callbacks, which do nothing here)
 * and shows messages in an error dialog.
 */
public class BaseServiceActivity extends BaseActivity implements OnAppUpdateListener {

    /**
     * Once the screen is created and set up (its onCreate has injected what the callbacks use),
     * since the results may arrive at once on another thread.
     */
    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        UpdateManager updateManager = new UpdateManager(this, this);
        updateManager.init();
        updateManager.checkForUpdates();
    }

    /**
     * The graph of the core screens, built for this screen.
     */
    protected CoreComponent coreComponent() {
        return DaggerCoreComponent.builder().appModule(new AppModule(getApplication(), this)).build();
    }

    /**
     * True when Google Play services are installed and usable (push registration needs them).
     */
    public boolean checkGoogleApiServices() {
        return GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(this) == ConnectionResult.SUCCESS;
    }

    public void showError(String message) {
        showError(this, message);
    }

    @Override
    public void onAppUpdateAvailable(UpdateAvailability availability, UpdatePriority priority,
                                     AppUpdateInfo updateInfo, AppUpdateManager updateManager) {
    }

    @Override
    public void onDownloadCompleted(AppUpdateManager updateManager) {
    }

    @Override
    public void onAppUpdateError(Exception exception) {
    }
}
