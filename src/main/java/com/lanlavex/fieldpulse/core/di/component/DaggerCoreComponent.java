/*
 * Builds the app's core object graph and the per-screen graphs that hang off it. A Builder
 * collects six modules, the constructor runs initialize to chain factory providers from context
 * and storage through the network APIs to interactors, and four nested builder/impl pairs create
 * screen scopes that read the core's provider fields directly. Every core provider except Retrofit
 * and the six API providers is wrapped in DoubleCheck, so the database, preferences objects,
 * Company, User and each interactor are created once per DaggerCoreComponent and shared by every
 * screen scope. Callers build the core first, then ask it for a screen builder, build that, and
 * call inject on the matching activity or fragment.
 */
package com.lanlavex.fieldpulse.core.di.component;

import android.content.Context;
import android.location.Geocoder;

import com.lanlavex.fieldpulse.core.di.component.customer.CustomerGroupListScreenComponent;
import com.lanlavex.fieldpulse.core.di.component.customer.CustomerSearchScreenComponent;
import com.lanlavex.fieldpulse.core.di.component.customer.EditCustomerScreenComponent;
import com.lanlavex.fieldpulse.core.di.module.AppModule;
import com.lanlavex.fieldpulse.core.di.module.AppModule_ConnectivityManagerFactory;
import com.lanlavex.fieldpulse.core.di.module.AppModule_ProvideCompanyFactory;
import com.lanlavex.fieldpulse.core.di.module.AppModule_ProvideContextFactory;
import com.lanlavex.fieldpulse.core.di.module.AppModule_ProvideCoreDatabaseFactory;
import com.lanlavex.fieldpulse.core.di.module.AppModule_ProvideGeocoderFactory;
import com.lanlavex.fieldpulse.core.di.module.AppModule_ProvidePreferenceStorageFactory;
import com.lanlavex.fieldpulse.core.di.module.AppModule_ProvidePreferencesUtilsFactory;
import com.lanlavex.fieldpulse.core.di.module.AppModule_ProvidesUserFactory;
import com.lanlavex.fieldpulse.core.di.module.CustomFieldModule;
import com.lanlavex.fieldpulse.core.di.module.CustomFieldModule_ProvideCustomFieldInteractorFactory;
import com.lanlavex.fieldpulse.core.di.module.CustomerListScreenModule;
import com.lanlavex.fieldpulse.core.di.module.CustomerListScreenModule_ProvideCustomerListPresenterFactory;
import com.lanlavex.fieldpulse.core.di.module.CustomerModule;
import com.lanlavex.fieldpulse.core.di.module.CustomerModule_ProvideCustomerInteractorFactory;
import com.lanlavex.fieldpulse.core.di.module.CustomerModule_ProvideCustomerListInteractor2Factory;
import com.lanlavex.fieldpulse.core.di.module.CustomerModule_ProvideCustomerListInteractorFactory;
import com.lanlavex.fieldpulse.core.di.module.CustomerModule_ProvideCustomerSearchInteractorFactory;
import com.lanlavex.fieldpulse.core.di.module.CustomerModule_ProvideEditCustomerInteractorFactory;
import com.lanlavex.fieldpulse.core.di.module.CustomerSearchByTagScreenModule;
import com.lanlavex.fieldpulse.core.di.module.CustomerSearchByTagScreenModule_ProvideCustomerPresenterFactory;
import com.lanlavex.fieldpulse.core.di.module.CustomerSearchByTagScreenModule_ProvideCustomerSearchPresenterFactory;
import com.lanlavex.fieldpulse.core.di.module.CustomerSearchByTagScreenModule_ProvideTagPresenterFactory;
import com.lanlavex.fieldpulse.core.di.module.CustomerSearchScreenModule;
import com.lanlavex.fieldpulse.core.di.module.CustomerSearchScreenModule_ProvideCustomerListScreenPresenterFactory;
import com.lanlavex.fieldpulse.core.di.module.EditCustomerScreenModule;
import com.lanlavex.fieldpulse.core.di.module.EditCustomerScreenModule_ProvideAddressInfoExtractorFactory;
import com.lanlavex.fieldpulse.core.di.module.EditCustomerScreenModule_ProvideEditCustomerPresenterFactory;
import com.lanlavex.fieldpulse.core.di.module.TagsModule;
import com.lanlavex.fieldpulse.core.di.module.TagsModule_ProvideTagsInteractorFactory;
import com.lanlavex.fieldpulse.core.di.module.UserModule;
import com.lanlavex.fieldpulse.core.di.module.UserModule_ProvideUserListInteractorFactory;
import com.lanlavex.fieldpulse.core.io.database.CoreDatabase;
import com.lanlavex.fieldpulse.core.mvp.contract.CustomerContract;
import com.lanlavex.fieldpulse.core.mvp.contract.CustomerGroupListContract;
import com.lanlavex.fieldpulse.core.mvp.contract.CustomerListContract;
import com.lanlavex.fieldpulse.core.mvp.contract.EditCustomerContract;
import com.lanlavex.fieldpulse.core.mvp.presenter.custom.fields.interactor.CustomFieldsInteractor;
import com.lanlavex.fieldpulse.core.mvp.presenter.customer.list.interactor.CustomerListInteractor2;
import com.lanlavex.fieldpulse.core.mvp.presenter.customer.search.interactor.CustomerListInteractor;
import com.lanlavex.fieldpulse.core.mvp.presenter.customer.single.interactor.CustomerInteractor;
import com.lanlavex.fieldpulse.core.mvp.presenter.customer.single.interactor.EditCustomerInteractor;
import com.lanlavex.fieldpulse.core.mvp.presenter.search.SearchPresenter;
import com.lanlavex.fieldpulse.core.mvp.presenter.search.interactor.SearchInteractor;
import com.lanlavex.fieldpulse.core.mvp.presenter.tags.TagsPresenter;
import com.lanlavex.fieldpulse.core.mvp.presenter.tags.interactor.TagsInteractor;
import com.lanlavex.fieldpulse.core.mvp.presenter.user.interactor.UserListInteractor;
import com.lanlavex.fieldpulse.core.ui.activity.CustomerSearchActivity;
import com.lanlavex.fieldpulse.core.ui.activity.CustomerSearchActivity_MembersInjector;
import com.lanlavex.fieldpulse.core.ui.activity.CustomerSearchByTagActivity;
import com.lanlavex.fieldpulse.core.ui.activity.CustomerSearchByTagActivity_MembersInjector;
import com.lanlavex.fieldpulse.core.ui.activity.EditCustomerActivity;
import com.lanlavex.fieldpulse.core.ui.activity.EditCustomerActivity_MembersInjector;
import com.lanlavex.fieldpulse.core.ui.fragment.customer.BaseCustomerListFragment;
import com.lanlavex.fieldpulse.core.ui.fragment.customer.BaseCustomerListFragment_MembersInjector;
import com.lanlavex.fieldpulse.core.util.ConnectivityManager;
import com.lanlavex.fieldpulse.core.util.address.AddressInfoExtractor;
import com.lanlavex.fieldpulse.model.Company;
import com.lanlavex.fieldpulse.model.Customer;
import com.lanlavex.fieldpulse.model.User;
import com.lanlavex.fieldpulse.model.util.PreferenceStorage;
import com.lanlavex.fieldpulse.model.util.PreferencesUtils;
import com.lanlavex.fieldpulse.network.api.CustomFieldApi;
import com.lanlavex.fieldpulse.network.api.CustomerApi;
import com.lanlavex.fieldpulse.network.api.CustomerApi2;
import com.lanlavex.fieldpulse.network.api.TagsApi;
import com.lanlavex.fieldpulse.network.api.TagsApi2;
import com.lanlavex.fieldpulse.network.api.UserApi;
import com.lanlavex.fieldpulse.network.di.BackendModule;
import com.lanlavex.fieldpulse.network.di.BackendModule_ProvideApiFactory;
import com.lanlavex.fieldpulse.network.di.BackendModule_ProvideCustomFieldsApiFactory;
import com.lanlavex.fieldpulse.network.di.BackendModule_ProvideCustomer2ApiFactory;
import com.lanlavex.fieldpulse.network.di.BackendModule_ProvideCustomerApiFactory;
import com.lanlavex.fieldpulse.network.di.BackendModule_ProvideTagApiFactory;
import com.lanlavex.fieldpulse.network.di.BackendModule_ProvideTags2ApiFactory;
import com.lanlavex.fieldpulse.network.di.BackendModule_ProvideUserApiFactory;
import com.google.android.libraries.places.api.model.Place;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Implements CoreComponent; the private provider fields below are read directly by the nested
 * screen impls, so they are assigned once in initialize and not reassigned afterwards.
 */
public final class DaggerCoreComponent implements CoreComponent {
  /**
   * Self-reference handed to every screen builder so the static nested classes can reach this
   * instance's providers.
   */
  private final DaggerCoreComponent coreComponent = this;

  /**
   * Memoized root for PreferencesUtils and Geocoder, so both see the single Context that AppModule
   * returns on first get().
   */
  private Provider<Context> provideContextProvider;

  /**
   * Memoized database shared by the edit, both list, tags, customer and user-list interactors.
   */
  private Provider<CoreDatabase> provideCoreDatabaseProvider;

  /**
   * Not wrapped in DoubleCheck, so each get() goes back to BackendModule; the six API providers
   * and the customer search interactor factory all take this provider.
   */
  private Provider<Retrofit> provideApiProvider;

  /**
   * Feeds three interactors: edit customer, the second customer list interactor, and the
   * single-customer interactor.
   */
  private Provider<CustomerApi2> provideCustomer2ApiProvider;

  private Provider<EditCustomerInteractor> provideEditCustomerInteractorProvider;

  /**
   * Used only by the first customer list interactor, which the search screen consumes.
   */
  private Provider<CustomerApi> provideCustomerApiProvider;

  private Provider<CustomerListInteractor> provideCustomerListInteractorProvider;

  /**
   * Memoized; ConnectivityManager and PreferenceStorage both derive from this one instance.
   */
  private Provider<PreferencesUtils> providePreferencesUtilsProvider;

  /**
   * Memoized and passed to five interactors: both customer lists, tags, single customer and user
   * list.
   */
  private Provider<ConnectivityManager> connectivityManagerProvider;

  private Provider<CustomerListInteractor2> provideCustomerListInteractor2Provider;

  /**
   * Source for both Company and User.
   */
  private Provider<PreferenceStorage> providePreferenceStorageProvider;

  /**
   * Because this is memoized, the Company read from PreferenceStorage on the first get() is
   * returned for the rest of this component's life, even if storage later changes.
   */
  private Provider<Company> provideCompanyProvider;

  /**
   * Built from the shared Context and used only by the edit screen's address extractor.
   */
  private Provider<Geocoder> provideGeocoderProvider;

  private Provider<TagsApi> provideTagApiProvider;

  private Provider<TagsInteractor> provideTagsInteractorProvider;

  /**
   * Takes the Retrofit provider directly rather than an API provider.
   */
  private Provider<SearchInteractor<Customer>> provideCustomerSearchInteractorProvider;

  private Provider<TagsApi2> provideTags2ApiProvider;

  /**
   * Memoized like Company, so the first User read from storage stays fixed; only the
   * single-customer interactor depends on it.
   */
  private Provider<User> providesUserProvider;

  private Provider<CustomerInteractor> provideCustomerInteractorProvider;

  private Provider<CustomFieldApi> provideCustomFieldsApiProvider;

  private Provider<CustomFieldsInteractor> provideCustomFieldInteractorProvider;

  private Provider<UserApi> provideUserApiProvider;

  private Provider<UserListInteractor> provideUserListInteractorProvider;

  /**
   * Only Builder.build calls this, after it has filled in any missing module, so every parameter
   * here is non-null.
   */
  private DaggerCoreComponent(AppModule appModuleParam, UserModule userModuleParam,
      BackendModule backendModuleParam, CustomFieldModule customFieldModuleParam,
      CustomerModule customerModuleParam, TagsModule tagsModuleParam) {

    initialize(appModuleParam, userModuleParam, backendModuleParam, customFieldModuleParam, customerModuleParam, tagsModuleParam);
  }

  /**
   * Entry point; the returned Builder must at least receive an AppModule before build.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each factory's create stores the providers passed to it, so a provider must be assigned before
   * any later line passes it as an argument. For example, connectivityManagerProvider is set
   * before the two customer list interactors that take it; moving one of those lines above it
   * would hand the factory a null provider.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final AppModule appModuleParam, final UserModule userModuleParam,
      final BackendModule backendModuleParam, final CustomFieldModule customFieldModuleParam, final CustomerModule customerModuleParam, final TagsModule tagsModuleParam) {
    // DoubleCheck makes the first get() call the module and cache the result under a lock; later
    // get() calls return that same instance.
    this.provideContextProvider = DoubleCheck.provider(AppModule_ProvideContextFactory.create(appModuleParam));
    this.provideCoreDatabaseProvider = DoubleCheck.provider(AppModule_ProvideCoreDatabaseFactory.create(appModuleParam));
    // Left unwrapped, so every API provider built from it triggers a fresh BackendModule call
    // whenever its own get() runs.
    this.provideApiProvider = BackendModule_ProvideApiFactory.create(backendModuleParam);
    this.provideCustomer2ApiProvider = BackendModule_ProvideCustomer2ApiFactory.create(backendModuleParam, provideApiProvider);
    // The edit interactor is built lazily on its first get(); at that point it pulls CustomerApi2,
    // which in turn calls the unmemoized Retrofit provider.
    this.provideEditCustomerInteractorProvider = DoubleCheck.provider(CustomerModule_ProvideEditCustomerInteractorFactory.create(customerModuleParam, provideCustomer2ApiProvider, provideCoreDatabaseProvider));
    this.providePreferencesUtilsProvider = DoubleCheck.provider(AppModule_ProvidePreferencesUtilsFactory.create(appModuleParam, provideContextProvider));
    // ConnectivityManager depends on PreferencesUtils, which is why that provider is assigned on
    // the line above.
    this.connectivityManagerProvider = DoubleCheck.provider(AppModule_ConnectivityManagerFactory.create(appModuleParam, providePreferencesUtilsProvider));
    this.provideCustomerApiProvider = BackendModule_ProvideCustomerApiFactory.create(backendModuleParam, provideApiProvider);
    this.provideCustomerListInteractorProvider = DoubleCheck.provider(CustomerModule_ProvideCustomerListInteractorFactory.create(customerModuleParam, provideCustomerApiProvider, provideCoreDatabaseProvider, connectivityManagerProvider));
    // Same shape as the first list interactor but backed by CustomerApi2 instead of CustomerApi.
    this.provideCustomerListInteractor2Provider = DoubleCheck.provider(CustomerModule_ProvideCustomerListInteractor2Factory.create(customerModuleParam, provideCustomer2ApiProvider, provideCoreDatabaseProvider, connectivityManagerProvider));
    this.providePreferenceStorageProvider = DoubleCheck.provider(AppModule_ProvidePreferenceStorageFactory.create(appModuleParam, providePreferencesUtilsProvider));
    // Depends on PreferenceStorage from the line above; the User provider below relies on the same
    // ordering.
    this.provideCompanyProvider = DoubleCheck.provider(AppModule_ProvideCompanyFactory.create(appModuleParam, providePreferenceStorageProvider));
    this.provideGeocoderProvider = DoubleCheck.provider(AppModule_ProvideGeocoderFactory.create(appModuleParam, provideContextProvider));
    this.provideTagApiProvider = BackendModule_ProvideTagApiFactory.create(backendModuleParam, provideApiProvider);
    this.provideTagsInteractorProvider = DoubleCheck.provider(TagsModule_ProvideTagsInteractorFactory.create(tagsModuleParam, provideTagApiProvider, provideCoreDatabaseProvider, connectivityManagerProvider));
    this.provideCustomerSearchInteractorProvider = DoubleCheck.provider(CustomerModule_ProvideCustomerSearchInteractorFactory.create(customerModuleParam, provideApiProvider));
    this.provideTags2ApiProvider = BackendModule_ProvideTags2ApiFactory.create(backendModuleParam, provideApiProvider);
    this.providesUserProvider = DoubleCheck.provider(AppModule_ProvidesUserFactory.create(appModuleParam, providePreferenceStorageProvider));
    // The widest dependency set in the core: two APIs, the database, the User and connectivity.
    this.provideCustomerInteractorProvider = DoubleCheck.provider(CustomerModule_ProvideCustomerInteractorFactory.create(customerModuleParam, provideCustomer2ApiProvider, provideTags2ApiProvider, provideCoreDatabaseProvider, providesUserProvider, connectivityManagerProvider));
    this.provideCustomFieldsApiProvider = BackendModule_ProvideCustomFieldsApiFactory.create(backendModuleParam, provideApiProvider);
    // Needs only the custom fields API, with no database or connectivity input.
    this.provideCustomFieldInteractorProvider = DoubleCheck.provider(CustomFieldModule_ProvideCustomFieldInteractorFactory.create(customFieldModuleParam, provideCustomFieldsApiProvider));
    this.provideUserApiProvider = BackendModule_ProvideUserApiFactory.create(backendModuleParam, provideApiProvider);
    // Last assignment; no other core provider depends on the user list interactor, only the edit
    // screen's presenter.
    this.provideUserListInteractorProvider = DoubleCheck.provider(UserModule_ProvideUserListInteractorFactory.create(userModuleParam, provideUserApiProvider, provideCoreDatabaseProvider, connectivityManagerProvider));
  }

  /**
   * Returns a new builder on every call; nothing is cached between calls.
   */
  @Override
  public EditCustomerScreenComponent.Builder editCustomerScreenComponentBuilder() {
    return new EditCustomerScreenComponentBuilder(coreComponent);
  }

  @Override
  public CustomerSearchByTagScreenComponent.Builder searchCustomersByTagScreenComponentBuilder() {
    return new CustomerSearchByTagScreenComponentBuilder(coreComponent);
  }

  @Override
  public CustomerGroupListScreenComponent.Builder customerListScreenComponent() {
    return new CustomerGroupListScreenComponentBuilder(coreComponent);
  }

  @Override
  public CustomerSearchScreenComponent.Builder customerSearchScreenComponent() {
    return new CustomerSearchScreenComponentBuilder(coreComponent);
  }

  /**
   * Screen builder that must receive an EditCustomerScreenModule before build succeeds.
   */
  private static final class EditCustomerScreenComponentBuilder implements EditCustomerScreenComponent.Builder {
    private final DaggerCoreComponent coreComponent;

    private EditCustomerScreenModule editCustomerScreenModule;

    private EditCustomerScreenComponentBuilder(DaggerCoreComponent coreComponentParam) {
      this.coreComponent = coreComponentParam;
    }

    @Override
    public EditCustomerScreenComponentBuilder editCustomerScreenModule(
        EditCustomerScreenModule editCustomerScreenModuleBuilder) {
      // checkNotNull throws NullPointerException on null, so this field is either unset or
      // non-null.
      this.editCustomerScreenModule = Preconditions.checkNotNull(editCustomerScreenModuleBuilder);
      return this;
    }

    @Override
    public EditCustomerScreenComponent build() {
      // Throws IllegalStateException naming EditCustomerScreenModule if the setter was never
      // called.
      Preconditions.checkBuilderRequirement(editCustomerScreenModule, EditCustomerScreenModule.class);
      return new EditCustomerScreenComponentImpl(coreComponent, editCustomerScreenModule);
    }
  }

  /**
   * Each built instance owns its own memoized presenter and address extractor, while the
   * interactors and Geocoder it uses come from the shared core.
   */
  private static final class EditCustomerScreenComponentImpl implements EditCustomerScreenComponent {
    private final DaggerCoreComponent coreComponent;

    private final EditCustomerScreenComponentImpl editCustomerScreenComponentImpl = this;

    private Provider<EditCustomerContract.EditCustomerPresenter> provideEditCustomerPresenterProvider;

    private Provider<AddressInfoExtractor<Place>> provideAddressInfoExtractorProvider;

    private EditCustomerScreenComponentImpl(DaggerCoreComponent coreComponentParam,
        EditCustomerScreenModule editCustomerScreenModuleBuilder) {
      this.coreComponent = coreComponentParam;

      initialize(editCustomerScreenModuleBuilder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(
        final EditCustomerScreenModule editCustomerScreenModuleBuilder) {
      // The presenter combines three core interactors: custom fields, edit customer and user list.
      this.provideEditCustomerPresenterProvider = DoubleCheck.provider(EditCustomerScreenModule_ProvideEditCustomerPresenterFactory.create(editCustomerScreenModuleBuilder, coreComponent.provideCustomFieldInteractorProvider, coreComponent.provideEditCustomerInteractorProvider, coreComponent.provideUserListInteractorProvider));
      // The Place address extractor wraps the core's single Geocoder.
      this.provideAddressInfoExtractorProvider = DoubleCheck.provider(EditCustomerScreenModule_ProvideAddressInfoExtractorFactory.create(editCustomerScreenModuleBuilder, coreComponent.provideGeocoderProvider));
    }

    @Override
    public void inject(EditCustomerActivity instance) {
      injectEditCustomerActivity(instance);
    }

    /**
     * Each get() here may build on first use; the presenter's get() can trigger construction of
     * all three interactors and their API, database and connectivity chains. Company comes
     * straight from the core, so every edit screen sees the same memoized value.
     */
    private EditCustomerActivity injectEditCustomerActivity(EditCustomerActivity instance) {
      EditCustomerActivity_MembersInjector.injectPresenter(instance, provideEditCustomerPresenterProvider.get());
      EditCustomerActivity_MembersInjector.injectCompany(instance, coreComponent.provideCompanyProvider.get());
      EditCustomerActivity_MembersInjector.injectAddressInfoExtractor(instance, provideAddressInfoExtractorProvider.get());
      return instance;
    }
  }

  /**
   * Unlike the other screen builders, this one has no setter; build always supplies a module made
   * with its no-arg constructor.
   */
  private static final class CustomerSearchByTagScreenComponentBuilder implements CustomerSearchByTagScreenComponent.Builder {
    private final DaggerCoreComponent coreComponent;

    private CustomerSearchByTagScreenComponentBuilder(DaggerCoreComponent coreComponentParam) {
      this.coreComponent = coreComponentParam;
    }

    @Override
    public CustomerSearchByTagScreenComponent build() {
      return new CustomerSearchByTagScreenComponentImpl(coreComponent, new CustomerSearchByTagScreenModule());
    }
  }

  /**
   * Holds three memoized presenters, all scoped to this impl instance.
   */
  private static final class CustomerSearchByTagScreenComponentImpl implements CustomerSearchByTagScreenComponent {
    private final DaggerCoreComponent coreComponent;

    private final CustomerSearchByTagScreenComponentImpl customerSearchByTagScreenComponentImpl = this;

    private Provider<TagsPresenter> provideTagPresenterProvider;

    private Provider<SearchPresenter<Customer>> provideCustomerSearchPresenterProvider;

    private Provider<CustomerContract.CustomerInfoPresenter> provideCustomerPresenterProvider;

    private CustomerSearchByTagScreenComponentImpl(DaggerCoreComponent coreComponentParam,
        CustomerSearchByTagScreenModule customerSearchByTagScreenModuleBuilder) {
      this.coreComponent = coreComponentParam;

      initialize(customerSearchByTagScreenModuleBuilder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(
        final CustomerSearchByTagScreenModule customerSearchByTagScreenModuleBuilder) {
      // Tags presenter backed by the core tags interactor, which also reads the database and
      // connectivity.
      this.provideTagPresenterProvider = DoubleCheck.provider(CustomerSearchByTagScreenModule_ProvideTagPresenterFactory.create(customerSearchByTagScreenModuleBuilder, coreComponent.provideTagsInteractorProvider));
      // Search presenter over the core customer search interactor, which was built from Retrofit
      // directly.
      this.provideCustomerSearchPresenterProvider = DoubleCheck.provider(CustomerSearchByTagScreenModule_ProvideCustomerSearchPresenterFactory.create(customerSearchByTagScreenModuleBuilder, coreComponent.provideCustomerSearchInteractorProvider));
      // The customer info presenter reuses the same single-customer interactor shared across all
      // screens.
      this.provideCustomerPresenterProvider = DoubleCheck.provider(CustomerSearchByTagScreenModule_ProvideCustomerPresenterFactory.create(customerSearchByTagScreenModuleBuilder, coreComponent.provideCustomerInteractorProvider));
    }

    @Override
    public void inject(CustomerSearchByTagActivity instance) {
      injectCustomerSearchByTagActivity(instance);
    }

    /**
     * Injection order is tags, search, then customer presenter; each get() returns this impl's
     * cached instance after the first call.
     */
    private CustomerSearchByTagActivity injectCustomerSearchByTagActivity(
        CustomerSearchByTagActivity instance) {
      CustomerSearchByTagActivity_MembersInjector.injectTagsPresenter(instance, provideTagPresenterProvider.get());
      CustomerSearchByTagActivity_MembersInjector.injectCustomerSearchPresenter(instance, provideCustomerSearchPresenterProvider.get());
      CustomerSearchByTagActivity_MembersInjector.injectCustomerPresenter(instance, provideCustomerPresenterProvider.get());
      return instance;
    }
  }

  /**
   * Screen builder for the customer group list; the module setter is required before build.
   */
  private static final class CustomerGroupListScreenComponentBuilder implements CustomerGroupListScreenComponent.Builder {
    private final DaggerCoreComponent coreComponent;

    private CustomerListScreenModule customerListScreenModule;

    private CustomerGroupListScreenComponentBuilder(DaggerCoreComponent coreComponentParam) {
      this.coreComponent = coreComponentParam;
    }

    @Override
    public CustomerGroupListScreenComponentBuilder withCustomerListScreenModule(
        CustomerListScreenModule customerListScreenModule) {
      // Rejects null with NullPointerException, so build's requirement check only fails when the
      // setter was skipped.
      this.customerListScreenModule = Preconditions.checkNotNull(customerListScreenModule);
      return this;
    }

    @Override
    public CustomerGroupListScreenComponent build() {
      // Throws IllegalStateException naming CustomerListScreenModule when no module was supplied.
      Preconditions.checkBuilderRequirement(customerListScreenModule, CustomerListScreenModule.class);
      return new CustomerGroupListScreenComponentImpl(coreComponent, customerListScreenModule);
    }
  }

  private static final class CustomerGroupListScreenComponentImpl implements CustomerGroupListScreenComponent {
    private final DaggerCoreComponent coreComponent;

    private final CustomerGroupListScreenComponentImpl customerGroupListScreenComponentImpl = this;

    /**
     * The group list presenter uses the CustomerApi2-backed list interactor, not the one the
     * search screen uses.
     */
    private Provider<CustomerGroupListContract.CustomerGroupListPresenter> provideCustomerListPresenterProvider;

    private CustomerGroupListScreenComponentImpl(DaggerCoreComponent coreComponentParam,
        CustomerListScreenModule customerListScreenModule) {
      this.coreComponent = coreComponentParam;

      initialize(customerListScreenModule);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final CustomerListScreenModule customerListScreenModule) {
      this.provideCustomerListPresenterProvider = DoubleCheck.provider(CustomerListScreenModule_ProvideCustomerListPresenterFactory.create(customerListScreenModule, coreComponent.provideCustomerListInteractor2Provider));
    }

    /**
     * Injects a fragment rather than an activity; the private helper's return value is discarded.
     */
    @Override
    public void inject(BaseCustomerListFragment instance) {
      injectBaseCustomerListFragment(instance);
    }

    private BaseCustomerListFragment injectBaseCustomerListFragment(
        BaseCustomerListFragment instance) {
      // The first get() builds the presenter and, if not yet built, the shared second list
      // interactor.
      BaseCustomerListFragment_MembersInjector.injectPresenter(instance, provideCustomerListPresenterProvider.get());
      return instance;
    }
  }

  /**
   * Screen builder for customer search; like the group list builder, it requires its module to be
   * set.
   */
  private static final class CustomerSearchScreenComponentBuilder implements CustomerSearchScreenComponent.Builder {
    private final DaggerCoreComponent coreComponent;

    private CustomerSearchScreenModule customerSearchScreenModule;

    private CustomerSearchScreenComponentBuilder(DaggerCoreComponent coreComponentParam) {
      this.coreComponent = coreComponentParam;
    }

    @Override
    public CustomerSearchScreenComponentBuilder withCustomerSearchScreenModule(
        CustomerSearchScreenModule customerSearchScreenModule) {
      this.customerSearchScreenModule = Preconditions.checkNotNull(customerSearchScreenModule);
      return this;
    }

    @Override
    public CustomerSearchScreenComponent build() {
      // Throws IllegalStateException naming CustomerSearchScreenModule when the setter was never
      // called.
      Preconditions.checkBuilderRequirement(customerSearchScreenModule, CustomerSearchScreenModule.class);
      return new CustomerSearchScreenComponentImpl(coreComponent, customerSearchScreenModule);
    }
  }

  /**
   * Search screen scope with one memoized list presenter.
   */
  private static final class CustomerSearchScreenComponentImpl implements CustomerSearchScreenComponent {
    private final DaggerCoreComponent coreComponent;

    private final CustomerSearchScreenComponentImpl customerSearchScreenComponentImpl = this;

    private Provider<CustomerListContract.CustomerListPresenter> provideCustomerListScreenPresenterProvider;

    private CustomerSearchScreenComponentImpl(DaggerCoreComponent coreComponentParam,
        CustomerSearchScreenModule customerSearchScreenModule) {
      this.coreComponent = coreComponentParam;

      initialize(customerSearchScreenModule);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final CustomerSearchScreenModule customerSearchScreenModule) {
      // Wired to the CustomerApi-backed list interactor; the group list screen uses the other
      // variant.
      this.provideCustomerListScreenPresenterProvider = DoubleCheck.provider(CustomerSearchScreenModule_ProvideCustomerListScreenPresenterFactory.create(customerSearchScreenModule, coreComponent.provideCustomerListInteractorProvider));
    }

    @Override
    public void inject(CustomerSearchActivity instance) {
      injectCustomerSearchActivity(instance);
    }

    private CustomerSearchActivity injectCustomerSearchActivity(CustomerSearchActivity instance) {
      // The presenter is cached per impl, so injecting two activities through one impl gives both
      // the same presenter.
      CustomerSearchActivity_MembersInjector.injectMPresenter(instance, provideCustomerListScreenPresenterProvider.get());
      return instance;
    }
  }

  /**
   * Collects modules for the core; only AppModule has no default, and each setter returns this for
   * chaining.
   */
  public static final class Builder {
    private AppModule appModule;

    private UserModule userModule;

    private BackendModule backendModule;

    private CustomFieldModule customFieldModule;

    private CustomerModule customerModule;

    private TagsModule tagsModule;

    private Builder() {
    }

    public Builder appModule(AppModule appModule) {
      // Each setter rejects null with NullPointerException, so a module left unset stays null
      // until build fills it in.
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public Builder userModule(UserModule userModule) {
      this.userModule = Preconditions.checkNotNull(userModule);
      return this;
    }

    public Builder backendModule(BackendModule backendModule) {
      this.backendModule = Preconditions.checkNotNull(backendModule);
      return this;
    }

    public Builder customFieldModule(CustomFieldModule customFieldModule) {
      this.customFieldModule = Preconditions.checkNotNull(customFieldModule);
      return this;
    }

    public Builder customerModule(CustomerModule customerModule) {
      this.customerModule = Preconditions.checkNotNull(customerModule);
      return this;
    }

    public Builder tagsModule(TagsModule tagsModule) {
      this.tagsModule = Preconditions.checkNotNull(tagsModule);
      return this;
    }

    /**
     * AppModule is checked first; the remaining five modules are then defaulted before the
     * constructor runs initialize.
     */
    public CoreComponent build() {
      // Throws IllegalStateException if appModule was never set, since the context, database and
      // preference providers cannot be created without it.
      Preconditions.checkBuilderRequirement(appModule, AppModule.class);
      // A missing module is replaced with one made by its no-arg constructor; the same holds for
      // the four checks below.
      if (userModule == null) {
        this.userModule = new UserModule();
      }
      if (backendModule == null) {
        this.backendModule = new BackendModule();
      }
      if (customFieldModule == null) {
        this.customFieldModule = new CustomFieldModule();
      }
      if (customerModule == null) {
        this.customerModule = new CustomerModule();
      }
      if (tagsModule == null) {
        this.tagsModule = new TagsModule();
      }
      // Each build call creates a separate core with its own memoized instances, so two cores
      // share nothing.
      return new DaggerCoreComponent(appModule, userModule, backendModule, customFieldModule, customerModule, tagsModule);
    }
  }
}
