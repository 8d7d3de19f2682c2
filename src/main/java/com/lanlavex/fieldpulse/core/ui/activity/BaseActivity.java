/*
 * Base for the app's activities. It binds ButterKnife views whenever a layout is set and logs each
 * lifecycle step to Crashlytics with the concrete class name. From onCreate until onDestroy it
 * watches internet connectivity through a debounced ReactiveNetwork stream and stays registered
 * with PreferencesUtils, and both paths end in the onConnectivityChanged hook on the main thread.
 * It also offers a shared loading dialog and simple alert dialogs. onDestroy disposes the
 * connectivity stream, cancels catalogue sync work and unregisters from PreferencesUtils.
 */
package com.lanlavex.fieldpulse.core.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.work.WorkManager;

import butterknife.ButterKnife;

import com.lanlavex.fieldpulse.core.R;
import com.lanlavex.fieldpulse.core.io.ReeceCatalogueSyncWorker;
import com.lanlavex.fieldpulse.core.ui.view.LightLoader;
import com.lanlavex.fieldpulse.model.util.PreferencesUtils;
import com.lanlavex.fieldpulse.model.util.network.ConnectivityListener;
import com.github.pwittchen.reactivenetwork.library.rx2.ReactiveNetwork;
import com.github.pwittchen.reactivenetwork.library.rx2.internet.observing.InternetObservingSettings;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import org.joda.time.DateTime;

public class BaseActivity extends AppCompatActivity implements ConnectivityListener {

    private boolean mIsStateAlreadySaved = false;
    protected LightLoader dialogLoading;
    /**
     * Holds the connectivity subscription made in onCreate so onDestroy can stop it and no
     * callbacks reach a destroyed activity.
     */
    private CompositeDisposable disposable = new CompositeDisposable();
    private long timeStamp = 0;

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Binding must come after super.setContentView, because the views only exist once the
        // layout is inflated. Subclasses that set a layout by resource ID get their fields bound
        // with no extra call.
        ButterKnife.bind(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        FirebaseCrashlytics.getInstance().log("onCreate " + this.getClass().getSimpleName());

        // Created in onCreate, so showProgress does nothing while the loader is still null before
        // that.
        dialogLoading = new LightLoader(this);
        // Connectivity gains are reported at once, losses only after 10 seconds without recovery
        disposable.add(ReactiveNetwork.observeInternetConnectivity(InternetObservingSettings.builder().errorHandler((e, message) -> {

        }).build()).debounce(isConnected -> isConnected ? Observable.empty() : Observable.timer(10, TimeUnit.SECONDS)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(this::onConnectivityChanged, throwable -> {

        }));

        // Registers this activity with PreferencesUtils so onConnectivityModeChanged can reach it.
        // The unsubscribe call in onDestroy balances it.
        subscribe();
    }

    @Override
    protected void onResume() {
        super.onResume();
        FirebaseCrashlytics.getInstance().log("onResume " + this.getClass().getSimpleName());
    }

    @Override
    protected void onPause() {
        super.onPause();
        FirebaseCrashlytics.getInstance().log("onPause " + this.getClass().getSimpleName());
        // Runs on every pause, so the stored time marks when the app was last left, not when it
        // was opened.
        PreferencesUtils.getInstance().saveLastUsedDateTime(DateTime.now());
    }

    @Override
    public void finish() {
        super.finish();
    }

    @Override
    protected void onStop() {
        super.onStop();
        FirebaseCrashlytics.getInstance().log("onStop " + this.getClass().getSimpleName());
    }

    @Override
    protected void onDestroy() {
        if (!disposable.isDisposed()) {
            disposable.dispose();
        }
        // WorkManager is app-wide, so destroying any activity built on this class cancels every
        // job tagged with the sync worker's simple class name, including jobs started elsewhere.
        WorkManager.getInstance(getApplicationContext()).cancelAllWorkByTag(ReeceCatalogueSyncWorker.class.getSimpleName());
        // Undoes the registration from onCreate so PreferencesUtils no longer calls back into this
        // finished activity.
        unsubscribe();
        super.onDestroy();
    }

    @Override
    protected void onPostResume() {
        super.onPostResume();
        mIsStateAlreadySaved = true;
    }

    /**
     * Showing calls show() even if the loader is already up. Hiding only dismisses a loader that
     * is actually showing.
     */
    public void showProgress(boolean show) {
        if (show) {
            if (dialogLoading != null) dialogLoading.show();
        } else {// hide loading
            if (dialogLoading != null
                    && dialogLoading.isShowing()) {
                dialogLoading.dismiss();
            }
        }
    }

    public void showProgressWithMessage() {
        // Shows the same plain loader as showProgress(true). No message text is passed or
        // displayed.
        showProgress(true);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // Makes the toolbar's up arrow act as the back button. Any other item falls through to
            // the framework.
            case android.R.id.home:
                onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    public static void showWarning(Context c, String message) {
    }

    public static void showError(Context c, String message) {
        // c must be able to host a dialog window, such as an Activity, and the AppCompat
        // AlertDialog also needs an AppCompat theme on it.
        new AlertDialog.Builder(c)
                .setTitle(c.getString(R.string.error_title))
                .setMessage(message)
                .setCancelable(true)
                .setPositiveButton(R.string.ok, (dialog, which) -> {
                    dialog.dismiss();
                })
                .show();
    }

    public void showNetworkWarning() {
        new AlertDialog.Builder(this)
                .setTitle(getString(R.string.error_network))
                .setMessage(getString(R.string.network_unavailable_warning))
                .setCancelable(true)
                .setPositiveButton(R.string.ok, (dialog, which) -> {
                    dialog.dismiss();
                }).show();
    }

    public static void handleError(Context context, Exception error) {
        // getLocalizedMessage can be null for an exception created without a message. In that case
        // the dialog shows only the title.
        showError(context, error.getLocalizedMessage());
    }

    public Activity getActivity() {
        return this;
    }

    @Override
    public void subscribe() {
        PreferencesUtils.getInstance().addSubscriber(this);
    }

    @Override
    public void onConnectivityModeChanged() {
        // A change of connectivity mode is reported to subclasses as connectivity being available.
        onConnectivityChanged(true);
    }

    /**
     * Empty hook for subclasses, called on the main thread. It receives true when the connection
     * returns or the mode changes, and false only when a loss lasts the debounce period.
     */
    protected void onConnectivityChanged(boolean b) {

    }

    @Override
    public void unsubscribe() {
        PreferencesUtils.getInstance().unsubscribe(this);
    }
}
