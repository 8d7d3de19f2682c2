package com.lanlavex.fieldpulse.core.ui.activity;

import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.lanlavex.fieldpulse.core.R;
import com.lanlavex.fieldpulse.core.di.component.CoreComponent;
import com.lanlavex.fieldpulse.core.di.component.DaggerCoreComponent;
import com.lanlavex.fieldpulse.core.di.module.AppModule;
import com.lanlavex.fieldpulse.core.util.update.OnAppUpdateListener;
import com.lanlavex.fieldpulse.core.util.update.UpdateAvailability;
import com.lanlavex.fieldpulse.core.util.update.UpdateManager;
import com.lanlavex.fieldpulse.core.util.update.UpdatePriority;
import com.lanlavex.fieldpulse.network.model.error.AppError;

/**
 * Base of the screens that work with the server. Each one asks Play for an app update when it is
 * created (the results arrive through the OnAppUpdateListener callbacks, which do nothing here)
 * and shows errors in a dialog.
 */
public class BaseServiceActivity extends BaseActivity implements OnAppUpdateListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        UpdateManager updateManager = new UpdateManager(this, this);
        updateManager.init();
        updateManager.checkForUpdates();
    }

    /**
     * The core part's own component, for core screens that don't know the app's component.
     */
    protected CoreComponent coreComponent() {
        return DaggerCoreComponent.builder()
                .appModule(new AppModule(getApplication(), this))
                .build();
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

    public void showError(AppError error) {
        if (error instanceof AppError.NetworkError.NoConnection) {
            showNetworkWarning();
        } else if (error instanceof AppError.NetworkError.NotFound) {
            showError(getString(R.string.error_not_found));
        } else if (error instanceof AppError.NetworkError.UnknownError
                && ((AppError.NetworkError.UnknownError) error).getMessage() != null) {
            showError(((AppError.NetworkError.UnknownError) error).getMessage());
        } else if (error instanceof AppError.UnknownError && ((AppError.UnknownError) error).getMessage() != null) {
            showError(((AppError.UnknownError) error).getMessage());
        } else {
            showError(getString(R.string.error_server));
        }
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
