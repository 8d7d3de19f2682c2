package com.lanlavex.fieldpulse.ui.fragments;

import android.os.Bundle;
import android.view.View;

import com.github.pwittchen.reactivenetwork.library.rx2.ReactiveNetwork;
import com.github.pwittchen.reactivenetwork.library.rx2.internet.observing.InternetObservingSettings;
import com.lanlavex.fieldpulse.LanlavexApplication;
import com.lanlavex.fieldpulse.core.di.module.AppModule;
import com.lanlavex.fieldpulse.core.ui.activity.BaseActivity;
import com.lanlavex.fieldpulse.core.ui.view.LightLoader;
import com.lanlavex.fieldpulse.di.component.FieldpulseComponent;
import com.lanlavex.fieldpulse.model.Company;
import com.lanlavex.fieldpulse.model.util.PreferencesUtils;
import com.lanlavex.fieldpulse.model.util.network.ConnectivityListener;

import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Base of the fragments that work with the server: the app's component for injection, a loading
 * dialog, messages in an error dialog, and connectivity the way BaseActivity reports it (gains at once,
 * losses after 10 seconds; a change of the offline-mode switch counts as a gain).
 */
public abstract class BaseServiceFragment extends BaseFragment implements ConnectivityListener {

    protected LightLoader dialogLoading;
    private Disposable connectivity;

    protected FieldpulseComponent fieldpulseComponent() {
        return LanlavexApplication.getDependenciesProvider().getFieldpulseComponentBuilder()
                .appModule(new AppModule(requireActivity().getApplication(), requireActivity()))
                .build();
    }

    /** The signed-in user's company, as stored at login. */
    protected Company createCompany() {
        return PreferencesUtils.getInstance().restoreCompany();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dialogLoading = new LightLoader(requireContext());
        subscribe();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Observed while the view exists, so the hook may touch the views.
        connectivity = ReactiveNetwork.observeInternetConnectivity(InternetObservingSettings.builder().errorHandler((e, message) -> {
        }).build())
                .debounce(isConnected -> isConnected ? Observable.empty() : Observable.timer(10, TimeUnit.SECONDS))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onConnectivityChanged, throwable -> {
                });
    }

    @Override
    public void onDestroyView() {
        if (connectivity != null) {
            connectivity.dispose();
        }
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        unsubscribe();
        super.onDestroy();
    }

    /**
     * Hook for subclasses, delivered on the main thread; the default does nothing.
     */
    protected void onConnectivityChanged(boolean isOnline) {
    }

    public void showError(String message) {
        BaseActivity.showError(requireContext(), message);
    }

    @Override
    public void subscribe() {
        PreferencesUtils.getInstance().addSubscriber(this);
    }

    @Override
    public void unsubscribe() {
        PreferencesUtils.getInstance().unsubscribe(this);
    }

    @Override
    public void onConnectivityModeChanged() {
        if (getView() != null) {
            onConnectivityChanged(true);
        }
    }
}
