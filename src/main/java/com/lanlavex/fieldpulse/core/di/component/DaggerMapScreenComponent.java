/*
 * Injects a LocationContract.MapPresenter into MapActivity, taking the LocationInteractor from an
 * external LocationDependenciesProvider instead of building it here. The builder must be given
 * that provider, while the map module has a no-arg default. The constructor wraps the provider in
 * a small Provider adapter that feeds the presenter factory, and the presenter is cached with
 * DoubleCheck, so every activity injected through one component receives the same presenter.
 */
package com.lanlavex.fieldpulse.core.di.component;

import com.lanlavex.fieldpulse.core.di.module.MapScreenModule;
import com.lanlavex.fieldpulse.core.di.module.MapScreenModule_ProvideMapPresenterFactory;
import com.lanlavex.fieldpulse.core.mvp.contract.LocationContract;
import com.lanlavex.fieldpulse.core.ui.activity.MapActivity;
import com.lanlavex.fieldpulse.core.ui.activity.MapActivity_MembersInjector;
import com.lanlavex.fieldpulse.mvp.presenter.location.interactor.LocationInteractor;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerMapScreenComponent implements MapScreenComponent {
    private Provider<LocationInteractor> locationInteractorProvider;

    private Provider<LocationContract.MapPresenter> provideMapPresenterProvider;

    private final DaggerMapScreenComponent mapScreenComponent = this;

    private DaggerMapScreenComponent(MapScreenModule mapScreenModule,
            LocationDependenciesProvider locationDependenciesProvider) {

        initialize(mapScreenModule, locationDependenciesProvider);

    }

    public static Builder builder() {
        return new Builder();
    }

    @SuppressWarnings("unchecked")
    private void initialize(final MapScreenModule mapScreenModule,
            final LocationDependenciesProvider locationDependenciesProvider) {
        // The adapter asks the dependency provider for its interactor on every get(); any caching
        // of the interactor depends on that provider, not on this component.
        this.locationInteractorProvider = new LocationInteractorProvider(locationDependenciesProvider);
        this.provideMapPresenterProvider = DoubleCheck.provider(MapScreenModule_ProvideMapPresenterFactory.create(
                mapScreenModule, locationInteractorProvider));
    }

    @Override
    public void inject(MapActivity activity) {
        injectMapActivity(activity);
    }

    private MapActivity injectMapActivity(MapActivity instance) {
        // Reads the cached presenter, so injecting a second activity with the same component hands
        // it the first activity's presenter.
        MapActivity_MembersInjector.injectMapPresenter(instance, provideMapPresenterProvider.get());
        return instance;
    }

    public static final class Builder {
        private MapScreenModule mapScreenModule;

        private LocationDependenciesProvider locationDependenciesProvider;

        private Builder() {
        }

        public Builder mapScreenModule(MapScreenModule mapScreenModule) {
            this.mapScreenModule = Preconditions.checkNotNull(mapScreenModule);
            return this;
        }

        public Builder locationDependenciesProvider(
                LocationDependenciesProvider locationDependenciesProvider) {
            // Non-null is checked here; never calling this is only caught later in build().
            this.locationDependenciesProvider = Preconditions.checkNotNull(locationDependenciesProvider);
            return this;
        }

        public MapScreenComponent build() {
            if (mapScreenModule == null) {
                this.mapScreenModule = new MapScreenModule();
            }
            // Unlike the map module, this dependency has no default: build() throws
            // IllegalStateException if it was never set.
            Preconditions.checkBuilderRequirement(locationDependenciesProvider, LocationDependenciesProvider.class);
            return new DaggerMapScreenComponent(mapScreenModule, locationDependenciesProvider);
        }
    }

    private static final class LocationInteractorProvider implements Provider<LocationInteractor> {
        private final LocationDependenciesProvider locationDependenciesProvider;

        LocationInteractorProvider(LocationDependenciesProvider locationDependenciesProvider) {
            this.locationDependenciesProvider = locationDependenciesProvider;
        }

        @Override
        public LocationInteractor get() {
            // Fails with a NullPointerException if the external provider returns null, instead of
            // letting null reach the presenter factory.
            return Preconditions.checkNotNullFromComponent(locationDependenciesProvider.locationInteractor());
        }
    }
}
