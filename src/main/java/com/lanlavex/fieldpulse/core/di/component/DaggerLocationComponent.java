/*
 * Builds a LocationInteractor by passing the backend module's location-API provider into the
 * location module's interactor factory, with the chain set up once in the constructor. Because the
 * interactor provider is wrapped in DoubleCheck, locationInteractor() returns one shared instance
 * per component, created on the first call. Separate components, such as two results of create(),
 * each hold their own interactor.
 */
package com.lanlavex.fieldpulse.core.di.component;

import com.lanlavex.fieldpulse.core.di.module.LocationModule;
import com.lanlavex.fieldpulse.core.di.module.LocationModule_ProvideLocationInteractorFactory;
import com.lanlavex.fieldpulse.mvp.presenter.location.interactor.LocationInteractor;
import com.lanlavex.fieldpulse.network.api.LocationApi;
import com.lanlavex.fieldpulse.network.di.BackendModule;
import com.lanlavex.fieldpulse.network.di.BackendModule_ProvideLocationApiFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerLocationComponent implements LocationComponent {
    private Provider<LocationApi> provideLocationApiProvider;

    private Provider<LocationInteractor> provideLocationInteractorProvider;

    private final DaggerLocationComponent locationComponent = this;

    private DaggerLocationComponent(LocationModule locationModule, BackendModule backendModule) {

        initialize(locationModule, backendModule);

    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Shorthand for a builder with no modules set, so build() supplies default LocationModule and
     * BackendModule instances.
     */
    public static LocationComponent create() {
        return new Builder().build();
    }

    @SuppressWarnings("unchecked")
    private void initialize(final LocationModule locationModule, final BackendModule backendModule) {
        // Assigned first because the interactor factory below keeps a reference to this provider
        // object, not to the field.
        this.provideLocationApiProvider = BackendModule_ProvideLocationApiFactory.create(backendModule);
        this.provideLocationInteractorProvider = DoubleCheck.provider(
                LocationModule_ProvideLocationInteractorFactory.create(locationModule, provideLocationApiProvider));
    }

    @Override
    public LocationInteractor locationInteractor() {
        // The first call creates the interactor under DoubleCheck's lock; later calls return the
        // cached one.
        return provideLocationInteractorProvider.get();
    }

    public static final class Builder {
        private LocationModule locationModule;

        private BackendModule backendModule;

        private Builder() {
        }

        public Builder locationModule(LocationModule locationModule) {
            // Null is refused here rather than silently falling back to the default in build().
            this.locationModule = Preconditions.checkNotNull(locationModule);
            return this;
        }

        public Builder backendModule(BackendModule backendModule) {
            this.backendModule = Preconditions.checkNotNull(backendModule);
            return this;
        }

        public LocationComponent build() {
            if (locationModule == null) {
                this.locationModule = new LocationModule();
            }
            if (backendModule == null) {
                this.backendModule = new BackendModule();
            }
            return new DaggerLocationComponent(locationModule, backendModule);
        }
    }
}
