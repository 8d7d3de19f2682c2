/*
 * Wires a CustomFieldsInteractor from two modules: the backend module's Retrofit provider feeds
 * the custom-field API provider, which in turn feeds the interactor factory from the custom-field
 * module. The chain is built once in the constructor, so interactor() only reads from it. The
 * interactor provider is wrapped in DoubleCheck, so each component instance builds the interactor
 * on the first request and then keeps returning that same object.
 */
package com.lanlavex.fieldpulse.core.di.component;

import com.lanlavex.fieldpulse.core.di.module.CustomFieldModule;
import com.lanlavex.fieldpulse.core.di.module.CustomFieldModule_ProvideCustomFieldInteractorFactory;
import com.lanlavex.fieldpulse.core.mvp.presenter.custom.fields.interactor.CustomFieldsInteractor;
import com.lanlavex.fieldpulse.network.api.CustomFieldApi;
import com.lanlavex.fieldpulse.network.di.BackendModule;
import com.lanlavex.fieldpulse.network.di.BackendModule_ProvideApiFactory;
import com.lanlavex.fieldpulse.network.di.BackendModule_ProvideCustomFieldsApiFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DaggerCustomFieldComponent implements CustomFieldComponent {
    private Provider<Retrofit> provideApiProvider;

    private Provider<CustomFieldApi> provideCustomFieldsApiProvider;

    private Provider<CustomFieldsInteractor> provideCustomFieldInteractorProvider;

    private final DaggerCustomFieldComponent customFieldComponent = this;

    private DaggerCustomFieldComponent(CustomFieldModule customFieldModule, BackendModule backendModule) {

        initialize(customFieldModule, backendModule);

    }

    public static Builder builder() {
        return new Builder();
    }

    public static CustomFieldComponent create() {
        return new Builder().build();
    }

    @SuppressWarnings("unchecked")
    private void initialize(final CustomFieldModule customFieldModule, final BackendModule backendModule) {
        // Must be assigned before the API factory below, because create captures the provider
        // object itself; assigning it later would leave null in the chain.
        this.provideApiProvider = BackendModule_ProvideApiFactory.create(backendModule);
        this.provideCustomFieldsApiProvider = BackendModule_ProvideCustomFieldsApiFactory.create(backendModule,
            provideApiProvider);
        // Only this link is cached; the Retrofit and API providers are unscoped, so each get() on
        // them asks the backend module again.
        this.provideCustomFieldInteractorProvider =
                DoubleCheck.provider(CustomFieldModule_ProvideCustomFieldInteractorFactory.create(customFieldModule,
                provideCustomFieldsApiProvider));
    }

    @Override
    public CustomFieldsInteractor interactor() {
        return provideCustomFieldInteractorProvider.get();
    }

    public static final class Builder {
        private CustomFieldModule customFieldModule;

        private BackendModule backendModule;

        private Builder() {
        }

        public Builder customFieldModule(CustomFieldModule customFieldModule) {
            // Rejects null with an exception; calling this again replaces the earlier module.
            this.customFieldModule = Preconditions.checkNotNull(customFieldModule);
            return this;
        }

        public Builder backendModule(BackendModule backendModule) {
            this.backendModule = Preconditions.checkNotNull(backendModule);
            return this;
        }

        /**
         * Missing modules default to new no-arg instances stored on the builder, so a second
         * build() reuses those same module objects.
         */
        public CustomFieldComponent build() {
            if (customFieldModule == null) {
                this.customFieldModule = new CustomFieldModule();
            }
            if (backendModule == null) {
                this.backendModule = new BackendModule();
            }
            return new DaggerCustomFieldComponent(customFieldModule, backendModule);
        }
    }
}
