/*
 * Wires the Engage feature's objects with Dagger, giving every screen of the feature one shared
 * set of API clients, databases and repositories. Callers get a root through builder(), which
 * requires an EngageModule and fills in the other three modules. The constructor then runs
 * initialize() once to connect all root providers. Each screen builder keeps a reference to this
 * root, and its build() creates a child component whose providers read the root's repository
 * providers. Repositories wrapped in DoubleCheck are therefore shared by every screen built from
 * the same root, while each child component caches its own view-model factory and view model. A
 * child's inject method fills a fragment or the conversation activity with that view model and the
 * cached Company.
 */
package com.lanlavex.fieldpulse.engage.di.component;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.lanlavex.fieldpulse.core.di.module.CustomerModule;
import com.lanlavex.fieldpulse.core.di.module.CustomerModule_ProvideCustomerInteractorFactory;
import com.lanlavex.fieldpulse.core.io.database.CoreDatabase;
import com.lanlavex.fieldpulse.core.mvp.contract.CustomerContract;
import com.lanlavex.fieldpulse.core.mvp.presenter.customer.single.interactor.CustomerInteractor;
import com.lanlavex.fieldpulse.core.ui.fragment.customer.BaseCustomerInfoFragment_MembersInjector;
import com.lanlavex.fieldpulse.core.util.ConnectivityManager;
import com.lanlavex.fieldpulse.engage.di.module.CallListScreenModule;
import com.lanlavex.fieldpulse.engage.di.module.CallListScreenModule_ProvideCallListViewModelFactory;
import com.lanlavex.fieldpulse.engage.di.module.CallListScreenModule_ProvideViewModelFactoryFactory;
import com.lanlavex.fieldpulse.engage.di.module.ConversationListScreenModule;
import com.lanlavex.fieldpulse.engage.di.module.ConversationListScreenModule_ProvideConversationListViewModelFactory;
import com.lanlavex.fieldpulse.engage.di.module.ConversationListScreenModule_ProvideViewModelFactoryFactory;
import com.lanlavex.fieldpulse.engage.di.module.ConversationScreenModule;
import com.lanlavex.fieldpulse.engage.di.module.ConversationScreenModule_ProvideChatViewModelFactoryFactory;
import com.lanlavex.fieldpulse.engage.di.module.ConversationScreenModule_ProvideConversationListViewModelFactory;
import com.lanlavex.fieldpulse.engage.di.module.CustomerInfoScreenModule;
import com.lanlavex.fieldpulse.engage.di.module.CustomerInfoScreenModule_ProvideCustomerInfoPresenterFactory;
import com.lanlavex.fieldpulse.engage.di.module.CustomerInfoScreenModule_ProvideViewModelFactory;
import com.lanlavex.fieldpulse.engage.di.module.CustomerInfoScreenModule_ProvideViewModelFactoryFactory;
import com.lanlavex.fieldpulse.engage.di.module.EngageModule;
import com.lanlavex.fieldpulse.engage.di.module.EngageModule_ProvideCallsRepositoryFactory;
import com.lanlavex.fieldpulse.engage.di.module.EngageModule_ProvideCompanyFactory;
import com.lanlavex.fieldpulse.engage.di.module.EngageModule_ProvideConnectivityManagerFactory;
import com.lanlavex.fieldpulse.engage.di.module.EngageModule_ProvideConversationRepositoryFactory;
import com.lanlavex.fieldpulse.engage.di.module.EngageModule_ProvideCoreDatabaseFactory;
import com.lanlavex.fieldpulse.engage.di.module.EngageModule_ProvideCustomersRepositoryFactory;
import com.lanlavex.fieldpulse.engage.di.module.EngageModule_ProvideEngageDatabaseFactory;
import com.lanlavex.fieldpulse.engage.di.module.EngageModule_ProvideMessagesRepositoryFactory;
import com.lanlavex.fieldpulse.engage.di.module.EngageModule_ProvidePreferencesFactory;
import com.lanlavex.fieldpulse.engage.di.module.EngageModule_ProvideSettingsRepositoryFactory;
import com.lanlavex.fieldpulse.engage.di.module.EngageModule_ProvideUserFactory;
import com.lanlavex.fieldpulse.engage.di.module.SettingsScreenModule;
import com.lanlavex.fieldpulse.engage.di.module.SettingsScreenModule_ProvideViewModelFactory;
import com.lanlavex.fieldpulse.engage.di.module.SettingsScreenModule_ProvideViewModelFactoryFactory;
import com.lanlavex.fieldpulse.engage.di.module.UsersModule;
import com.lanlavex.fieldpulse.engage.di.module.UsersModule_ProvideUsersRepositoryFactory;
import com.lanlavex.fieldpulse.engage.io.database.EngageDatabase;
import com.lanlavex.fieldpulse.engage.io.repository.call.CallsRepository;
import com.lanlavex.fieldpulse.engage.io.repository.conversation.ConversationsRepository;
import com.lanlavex.fieldpulse.engage.io.repository.customer.CustomersRepository;
import com.lanlavex.fieldpulse.engage.io.repository.message.MessagesRepository;
import com.lanlavex.fieldpulse.engage.io.repository.settings.SettingsRepository;
import com.lanlavex.fieldpulse.engage.io.repository.user.UsersRepository;
import com.lanlavex.fieldpulse.engage.ui.activity.ConversationActivity;
import com.lanlavex.fieldpulse.engage.ui.activity.ConversationActivity_MembersInjector;
import com.lanlavex.fieldpulse.engage.ui.fragment.SettingsFragment;
import com.lanlavex.fieldpulse.engage.ui.fragment.SettingsFragment_MembersInjector;
import com.lanlavex.fieldpulse.engage.ui.fragment.calls.CallListFragment;
import com.lanlavex.fieldpulse.engage.ui.fragment.calls.CallListFragment_MembersInjector;
import com.lanlavex.fieldpulse.engage.ui.fragment.conversations.ConversationListFragment;
import com.lanlavex.fieldpulse.engage.ui.fragment.conversations.ConversationListFragment_MembersInjector;
import com.lanlavex.fieldpulse.engage.ui.fragment.customer.CustomerInfoFragment;
import com.lanlavex.fieldpulse.engage.ui.fragment.customer.CustomerInfoFragment_MembersInjector;
import com.lanlavex.fieldpulse.engage.viewmodel.CallListViewModel;
import com.lanlavex.fieldpulse.engage.viewmodel.ConversationListViewModel;
import com.lanlavex.fieldpulse.engage.viewmodel.ConversationViewModel;
import com.lanlavex.fieldpulse.engage.viewmodel.CustomerInfoViewModel;
import com.lanlavex.fieldpulse.engage.viewmodel.SettingsViewModel;
import com.lanlavex.fieldpulse.engage.viewmodel.factory.CallListViewModelFactory;
import com.lanlavex.fieldpulse.engage.viewmodel.factory.ConversationListViewModelFactory;
import com.lanlavex.fieldpulse.engage.viewmodel.factory.ConversationViewModelFactory;
import com.lanlavex.fieldpulse.engage.viewmodel.factory.CustomerConversationsViewModelFactory;
import com.lanlavex.fieldpulse.engage.viewmodel.factory.SettingsViewModelFactory;
import com.lanlavex.fieldpulse.model.Company;
import com.lanlavex.fieldpulse.model.User;
import com.lanlavex.fieldpulse.model.util.PreferencesUtils;
import com.lanlavex.fieldpulse.network.api.CallsApi;
import com.lanlavex.fieldpulse.network.api.ConversationApi;
import com.lanlavex.fieldpulse.network.api.CustomerApi2;
import com.lanlavex.fieldpulse.network.api.EngageApi;
import com.lanlavex.fieldpulse.network.api.MessagesApi;
import com.lanlavex.fieldpulse.network.api.TagsApi2;
import com.lanlavex.fieldpulse.network.api.UserApi;
import com.lanlavex.fieldpulse.network.di.BackendModule;
import com.lanlavex.fieldpulse.network.di.BackendModule_ProvideApiFactory;
import com.lanlavex.fieldpulse.network.di.BackendModule_ProvideCallsApiFactory;
import com.lanlavex.fieldpulse.network.di.BackendModule_ProvideChatApiFactory;
import com.lanlavex.fieldpulse.network.di.BackendModule_ProvideCustomer2ApiFactory;
import com.lanlavex.fieldpulse.network.di.BackendModule_ProvideEngageApiFactory;
import com.lanlavex.fieldpulse.network.di.BackendModule_ProvideEngageConversationApiFactory;
import com.lanlavex.fieldpulse.network.di.BackendModule_ProvideTags2ApiFactory;
import com.lanlavex.fieldpulse.network.di.BackendModule_ProvideUserApiFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Turns off unchecked and raw-type warnings for the whole class, including its nested builders and
 * screen components.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerEngageComponent implements EngageComponent {
  // Kept only because engageDatabase() calls the module directly. The other three modules are used
  // during initialize() and are not stored.
  private final EngageModule engageModule;

  // Set by the field initializer before the constructor body runs. It is handed to every screen
  // builder so the child components can read this root's provider fields.
  private final DaggerEngageComponent engageComponentImpl = this;

  // Not wrapped in DoubleCheck, so the component does not cache the Retrofit it yields. Every API
  // provider below is built on top of it.
  private Provider<Retrofit> provideApiProvider;

  // Unscoped like the Retrofit provider. Five repository factories in initialize() receive this
  // same provider.
  private Provider<EngageDatabase> provideEngageDatabaseProvider;

  // Cached per root once first requested. It is read by the conversation-list, conversation and
  // customer-info screens, so all three see one repository instance.
  private Provider<ConversationsRepository> provideConversationRepositoryProvider;

  private Provider<ConversationApi> provideEngageConversationApiProvider;

  private Provider<UsersRepository> provideUsersRepositoryProvider;

  private Provider<UserApi> provideUserApiProvider;

  // Cached by DoubleCheck: the first get() builds the Company from the preferences provider, and
  // every later get() on this root returns that same object. Changes to preferences made
  // afterwards do not replace it.
  private Provider<Company> provideCompanyProvider;

  private Provider<PreferencesUtils> providePreferencesProvider;

  private Provider<MessagesRepository> provideMessagesRepositoryProvider;

  private Provider<MessagesApi> provideChatApiProvider;

  private Provider<CallsRepository> provideCallsRepositoryProvider;

  private Provider<CallsApi> provideCallsApiProvider;

  // Cached per root. Only the customer-info screen's presenter provider reads it.
  private Provider<CustomerInteractor> provideCustomerInteractorProvider;

  private Provider<CustomerApi2> provideCustomer2ApiProvider;

  private Provider<TagsApi2> provideTags2ApiProvider;

  private Provider<CoreDatabase> provideCoreDatabaseProvider;

  // Unscoped. Only the customer interactor factory uses it.
  private Provider<User> provideUserProvider;

  // Cached per root, and built from the preferences provider.
  private Provider<ConnectivityManager> provideConnectivityManagerProvider;

  private Provider<CustomersRepository> provideCustomersRepositoryProvider;

  private Provider<SettingsRepository> provideSettingsRepositoryProvider;

  private Provider<EngageApi> provideEngageApiProvider;

  // Private, so Builder.build() is the only way to create a root. The module is stored before
  // initialize() so that engageDatabase() can use it later.
  private DaggerEngageComponent(EngageModule engageModuleParam, BackendModule backendModuleParam,
      UsersModule usersModuleParam, CustomerModule customerModuleParam) {
    this.engageModule = engageModuleParam;

    initialize(engageModuleParam, backendModuleParam, usersModuleParam, customerModuleParam);

  }

  // Each call returns a new, empty builder. Nothing is shared between builders.
  public static Builder builder() {
    return new Builder();
  }

  // Collects the four modules for the root. Each setter throws NullPointerException at once on
  // null, and calling a setter twice keeps the last module given.
  public static final class Builder {
    /**
     * Stays null until backendModule() is called or build() supplies a default.
     */
    private BackendModule backendModule;

    private CustomerModule customerModule;

    private EngageModule engageModule;

    private UsersModule usersModule;

    private Builder() {
    }

    public DaggerEngageComponent.Builder engageModule(EngageModule engageModule) {
      // Checks for null here, so a missing module shows up at the call site and not later inside
      // initialize().
      this.engageModule = Preconditions.checkNotNull(engageModule);
      return this;
    }

    public DaggerEngageComponent.Builder backendModule(BackendModule backendModule) {
      this.backendModule = Preconditions.checkNotNull(backendModule);
      return this;
    }

    public DaggerEngageComponent.Builder usersModule(UsersModule usersModule) {
      this.usersModule = Preconditions.checkNotNull(usersModule);
      return this;
    }

    public DaggerEngageComponent.Builder customerModule(CustomerModule customerModule) {
      this.customerModule = Preconditions.checkNotNull(customerModule);
      return this;
    }

    /**
     * Only the EngageModule is mandatory. Without it, checkBuilderRequirement throws
     * IllegalStateException naming EngageModule.class. The other modules are created with their
     * no-arg constructors when absent. Those defaults are written back into the builder, so
     * building twice from one builder reuses the same BackendModule, UsersModule and
     * CustomerModule objects.
     */
    public EngageComponent build() {
      Preconditions.checkBuilderRequirement(engageModule, EngageModule.class);
      if (backendModule == null) {
        this.backendModule = new BackendModule();
      }
      if (usersModule == null) {
        this.usersModule = new UsersModule();
      }
      if (customerModule == null) {
        this.customerModule = new CustomerModule();
      }
      // The constructor wires every provider before returning, so the returned component can be
      // used at once.
      return new DaggerEngageComponent(engageModule, backendModule, usersModule, customerModule);
    }
  }

  // Builds the conversation-list child component. Unlike the customer-info builder, it has no
  // default module: build() fails with IllegalStateException if either the fragment or the
  // ConversationListScreenModule was not set.
  private static final class ConversationListScreenComponentBuilder implements ConversationListScreenComponent.Builder {
    private final DaggerEngageComponent engageComponentImpl;

    private Fragment fragment;

    private ConversationListScreenModule conversationListScreenModule;

    private ConversationListScreenComponentBuilder(DaggerEngageComponent engageComponentImpl) {
      this.engageComponentImpl = engageComponentImpl;
    }

    @Override
    public ConversationListScreenComponentBuilder withFragment(Fragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public ConversationListScreenComponentBuilder conversationListScreenModule(
        ConversationListScreenModule conversationListScreenModule) {
      this.conversationListScreenModule = Preconditions.checkNotNull(conversationListScreenModule);
      return this;
    }

    @Override
    public ConversationListScreenComponent build() {
      // The fragment is checked first, so when both values are missing the error names Fragment.
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      Preconditions.checkBuilderRequirement(conversationListScreenModule, ConversationListScreenModule.class);
      // The root reference captured at construction is passed through, so the child reads the
      // root's provider fields, which are already assigned.
      return new ConversationListScreenComponentImpl(engageComponentImpl, conversationListScreenModule, fragment);
    }
  }

  // Builds the conversation child component around an AppCompatActivity instead of a fragment. The
  // module setter is named chatScreenModule, and both values are required by build().
  private static final class ConversationScreenComponentBuilder implements ConversationScreenComponent.Builder {
    private final DaggerEngageComponent engageComponentImpl;

    private AppCompatActivity appCompatActivity;

    private ConversationScreenModule conversationScreenModule;

    private ConversationScreenComponentBuilder(DaggerEngageComponent engageComponentImpl) {
      this.engageComponentImpl = engageComponentImpl;
    }

    @Override
    public ConversationScreenComponentBuilder withActivity(AppCompatActivity appCompatActivity) {
      this.appCompatActivity = Preconditions.checkNotNull(appCompatActivity);
      return this;
    }

    @Override
    public ConversationScreenComponentBuilder chatScreenModule(
        ConversationScreenModule conversationScreenModule) {
      this.conversationScreenModule = Preconditions.checkNotNull(conversationScreenModule);
      return this;
    }

    @Override
    public ConversationScreenComponent build() {
      // The activity is checked before the module, so the error names AppCompatActivity if both
      // are missing.
      Preconditions.checkBuilderRequirement(appCompatActivity, AppCompatActivity.class);
      Preconditions.checkBuilderRequirement(conversationScreenModule, ConversationScreenModule.class);
      return new ConversationScreenComponentImpl(engageComponentImpl, conversationScreenModule, appCompatActivity);
    }
  }

  // Builds the call-list child component. Both the fragment and the CallListScreenModule must be
  // set, or build() throws IllegalStateException.
  private static final class CallsScreenComponentBuilder implements CallsScreenComponent.Builder {
    private final DaggerEngageComponent engageComponentImpl;

    private Fragment fragment;

    private CallListScreenModule callListScreenModule;

    private CallsScreenComponentBuilder(DaggerEngageComponent engageComponentImpl) {
      this.engageComponentImpl = engageComponentImpl;
    }

    @Override
    public CallsScreenComponentBuilder withFragment(Fragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public CallsScreenComponentBuilder callListScreenModule(
        CallListScreenModule callListScreenModule) {
      this.callListScreenModule = Preconditions.checkNotNull(callListScreenModule);
      return this;
    }

    @Override
    public CallsScreenComponent build() {
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      Preconditions.checkBuilderRequirement(callListScreenModule, CallListScreenModule.class);
      return new CallsScreenComponentImpl(engageComponentImpl, callListScreenModule, fragment);
    }
  }

  // Builds the customer-info child component, which needs both a Context and a Fragment. The
  // module is optional.
  private static final class CustomerInfoScreenComponentBuilder implements CustomerInfoScreenComponent.Builder {
    private final DaggerEngageComponent engageComponentImpl;

    private Context context;

    private CustomerInfoScreenModule customerInfoScreenModule;

    private Fragment fragment;

    private CustomerInfoScreenComponentBuilder(DaggerEngageComponent engageComponentImpl) {
      this.engageComponentImpl = engageComponentImpl;
    }

    @Override
    public CustomerInfoScreenComponentBuilder customerInfoScreenModule(
        CustomerInfoScreenModule customerInfoScreenModule) {
      this.customerInfoScreenModule = Preconditions.checkNotNull(customerInfoScreenModule);
      return this;
    }

    @Override
    public CustomerInfoScreenComponentBuilder context(Context context) {
      this.context = Preconditions.checkNotNull(context);
      return this;
    }

    @Override
    public CustomerInfoScreenComponentBuilder withFragment(Fragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public CustomerInfoScreenComponent build() {
      // Filled in before the requirement checks, so a missing module never causes a failure here,
      // while a missing context or fragment still does.
      if (customerInfoScreenModule == null) {
        this.customerInfoScreenModule = new CustomerInfoScreenModule();
      }
      // Context is checked before Fragment, so with both missing the exception names Context.
      Preconditions.checkBuilderRequirement(context, Context.class);
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new CustomerInfoScreenComponentImpl(engageComponentImpl, customerInfoScreenModule, context, fragment);
    }
  }

  // Offers no module setter. Only the fragment is configurable.
  private static final class SettingsScreenComponentBuilder implements SettingsScreenComponent.Builder {
    private final DaggerEngageComponent engageComponentImpl;

    private Fragment fragment;

    private SettingsScreenComponentBuilder(DaggerEngageComponent engageComponentImpl) {
      this.engageComponentImpl = engageComponentImpl;
    }

    @Override
    public SettingsScreenComponentBuilder withFragment(Fragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public SettingsScreenComponent build() {
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      // A fresh SettingsScreenModule is made on every build(), so no two settings components share
      // a module object.
      return new SettingsScreenComponentImpl(engageComponentImpl, new SettingsScreenModule(), fragment);
    }
  }

  // Child component for the conversation-list fragment. Its view-model factory and view model are
  // cached per instance of this class. Calling inject twice on one instance therefore hands both
  // fragments the same ConversationListViewModel, while a newly built component makes a new one.
  private static final class ConversationListScreenComponentImpl implements ConversationListScreenComponent {
    private final DaggerEngageComponent engageComponentImpl;

    private final ConversationListScreenComponentImpl conversationListScreenComponentImpl = this;

    private Provider<Fragment> fragmentProvider;

    private Provider<ConversationListViewModelFactory> provideViewModelFactoryProvider;

    private Provider<ConversationListViewModel> provideConversationListViewModelProvider;

    private ConversationListScreenComponentImpl(DaggerEngageComponent engageComponentImpl,
        ConversationListScreenModule conversationListScreenModuleParam, Fragment fragmentParam) {
      this.engageComponentImpl = engageComponentImpl;

      initialize(conversationListScreenModuleParam, fragmentParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final ConversationListScreenModule conversationListScreenModuleParam,
        final Fragment fragmentParam) {
      // Wraps the fragment so it can be passed where a Provider is expected. get() returns that
      // same fragment.
      this.fragmentProvider = InstanceFactory.create(fragmentParam);
      // Reads the root's conversation and users repository providers, which are root-scoped, so
      // the factory receives the same repository objects other screens receive.
      this.provideViewModelFactoryProvider = DoubleCheck.provider(ConversationListScreenModule_ProvideViewModelFactoryFactory.create(conversationListScreenModuleParam, engageComponentImpl.provideConversationRepositoryProvider, engageComponentImpl.provideUsersRepositoryProvider));
      // Depends on the two providers assigned just above. Moving this line earlier would pass null
      // fields into the factory.
      this.provideConversationListViewModelProvider = DoubleCheck.provider(ConversationListScreenModule_ProvideConversationListViewModelFactory.create(conversationListScreenModuleParam, fragmentProvider, provideViewModelFactoryProvider));
    }

    @Override
    public void inject(ConversationListFragment conversationListFragment) {
      injectConversationListFragment(conversationListFragment);
    }

    /**
     * Nothing is built until this runs: the first get() on the view-model provider constructs the
     * factory, and through it the root's repositories. The Company comes from the root's cached
     * provider.
     */
    private ConversationListFragment injectConversationListFragment(
        ConversationListFragment instance) {
      ConversationListFragment_MembersInjector.injectViewModel(instance, provideConversationListViewModelProvider.get());
      ConversationListFragment_MembersInjector.injectCompany(instance, engageComponentImpl.provideCompanyProvider.get());
      return instance;
    }
  }

  // Child component for ConversationActivity, keyed on the activity rather than a fragment.
  private static final class ConversationScreenComponentImpl implements ConversationScreenComponent {
    private final DaggerEngageComponent engageComponentImpl;

    private final ConversationScreenComponentImpl conversationScreenComponentImpl = this;

    private Provider<AppCompatActivity> appCompatActivityProvider;

    private Provider<ConversationViewModelFactory> provideChatViewModelFactoryProvider;

    /**
     * Despite its name, this holds the ConversationViewModel provider, built by the
     * conversation-screen module.
     */
    private Provider<ConversationViewModel> provideConversationListViewModelProvider;

    private ConversationScreenComponentImpl(DaggerEngageComponent engageComponentImpl,
        ConversationScreenModule conversationScreenModuleParam,
        AppCompatActivity appCompatActivityParam) {
      this.engageComponentImpl = engageComponentImpl;

      initialize(conversationScreenModuleParam, appCompatActivityParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final ConversationScreenModule conversationScreenModuleParam,
        final AppCompatActivity appCompatActivityParam) {
      // Makes the activity available as a Provider for the view-model factory below.
      this.appCompatActivityProvider = InstanceFactory.create(appCompatActivityParam);
      // Combines the root's conversation and messages repositories, so messages and conversations
      // share the root's instances across screens.
      this.provideChatViewModelFactoryProvider = DoubleCheck.provider(ConversationScreenModule_ProvideChatViewModelFactoryFactory.create(conversationScreenModuleParam, engageComponentImpl.provideConversationRepositoryProvider, engageComponentImpl.provideMessagesRepositoryProvider));
      // Must follow the two assignments above, because it reads both fields.
      this.provideConversationListViewModelProvider = DoubleCheck.provider(ConversationScreenModule_ProvideConversationListViewModelFactory.create(conversationScreenModuleParam, appCompatActivityProvider, provideChatViewModelFactoryProvider));
    }

    @Override
    public void inject(ConversationActivity conversationActivity) {
      injectConversationActivity(conversationActivity);
    }

    private ConversationActivity injectConversationActivity(ConversationActivity instance) {
      // The first call creates and caches the view model. Any later inject through this same
      // component reuses it.
      ConversationActivity_MembersInjector.injectViewModel(instance, provideConversationListViewModelProvider.get());
      ConversationActivity_MembersInjector.injectCompany(instance, engageComponentImpl.provideCompanyProvider.get());
      return instance;
    }
  }

  // Child component for the call-list fragment. It uses the same three-provider layout as the
  // conversation-list component.
  private static final class CallsScreenComponentImpl implements CallsScreenComponent {
    private final DaggerEngageComponent engageComponentImpl;

    private final CallsScreenComponentImpl callsScreenComponentImpl = this;

    private Provider<Fragment> fragmentProvider;

    private Provider<CallListViewModelFactory> provideViewModelFactoryProvider;

    private Provider<CallListViewModel> provideCallListViewModelProvider;

    private CallsScreenComponentImpl(DaggerEngageComponent engageComponentImpl,
        CallListScreenModule callListScreenModuleParam, Fragment fragmentParam) {
      this.engageComponentImpl = engageComponentImpl;

      initialize(callListScreenModuleParam, fragmentParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final CallListScreenModule callListScreenModuleParam,
        final Fragment fragmentParam) {
      this.fragmentProvider = InstanceFactory.create(fragmentParam);
      // Takes the root's users and calls repositories. The calls repository also depends on the
      // Company provider, so the first call list shown may be what first reads Company from
      // preferences.
      this.provideViewModelFactoryProvider = DoubleCheck.provider(CallListScreenModule_ProvideViewModelFactoryFactory.create(callListScreenModuleParam, engageComponentImpl.provideUsersRepositoryProvider, engageComponentImpl.provideCallsRepositoryProvider));
      // Reads the fragment provider and factory provider, so it must stay after them.
      this.provideCallListViewModelProvider = DoubleCheck.provider(CallListScreenModule_ProvideCallListViewModelFactory.create(callListScreenModuleParam, fragmentProvider, provideViewModelFactoryProvider));
    }

    @Override
    public void inject(CallListFragment callListFragment) {
      injectCallListFragment(callListFragment);
    }

    private CallListFragment injectCallListFragment(CallListFragment instance) {
      // The view model is injected before the Company. Both come from cached providers, so the
      // order does not change which objects are injected.
      CallListFragment_MembersInjector.injectViewModel(instance, provideCallListViewModelProvider.get());
      CallListFragment_MembersInjector.injectCompany(instance, engageComponentImpl.provideCompanyProvider.get());
      return instance;
    }
  }

  // Child component for the customer-info fragment, with two separate chains. A presenter is built
  // from the root's customer interactor, and a view model is built from the context plus the
  // customers and conversation repositories.
  private static final class CustomerInfoScreenComponentImpl implements CustomerInfoScreenComponent {
    private final DaggerEngageComponent engageComponentImpl;

    private final CustomerInfoScreenComponentImpl customerInfoScreenComponentImpl = this;

    /**
     * Cached per child component. Its only input is the root's CustomerInteractor.
     */
    private Provider<CustomerContract.CustomerInfoPresenter> provideCustomerInfoPresenterProvider;

    private Provider<Fragment> fragmentProvider;

    private Provider<Context> contextProvider;

    private Provider<CustomerConversationsViewModelFactory> provideViewModelFactoryProvider;

    private Provider<CustomerInfoViewModel> provideViewModelProvider;

    private CustomerInfoScreenComponentImpl(DaggerEngageComponent engageComponentImpl,
        CustomerInfoScreenModule customerInfoScreenModuleParam, Context contextParam,
        Fragment fragmentParam) {
      this.engageComponentImpl = engageComponentImpl;

      initialize(customerInfoScreenModuleParam, contextParam, fragmentParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final CustomerInfoScreenModule customerInfoScreenModuleParam,
        final Context contextParam, final Fragment fragmentParam) {
      // Has no dependency on the fragment or context, so it can be assigned before them.
      this.provideCustomerInfoPresenterProvider = DoubleCheck.provider(CustomerInfoScreenModule_ProvideCustomerInfoPresenterFactory.create(customerInfoScreenModuleParam, engageComponentImpl.provideCustomerInteractorProvider));
      this.fragmentProvider = InstanceFactory.create(fragmentParam);
      // Must be assigned before the next line, which passes it to the view-model factory.
      this.contextProvider = InstanceFactory.create(contextParam);
      // Pulls the customers and conversation repositories from the root, so this screen shares
      // them with the other screens.
      this.provideViewModelFactoryProvider = DoubleCheck.provider(CustomerInfoScreenModule_ProvideViewModelFactoryFactory.create(customerInfoScreenModuleParam, contextProvider, engageComponentImpl.provideCustomersRepositoryProvider, engageComponentImpl.provideConversationRepositoryProvider));
      // Reads the fragment provider and factory provider assigned above.
      this.provideViewModelProvider = DoubleCheck.provider(CustomerInfoScreenModule_ProvideViewModelFactory.create(customerInfoScreenModuleParam, fragmentProvider, provideViewModelFactoryProvider));
    }

    @Override
    public void inject(CustomerInfoFragment customerInfoFragment) {
      injectCustomerInfoFragment(customerInfoFragment);
    }

    /**
     * Fills base-fragment members first (Company, then presenter), and then the view model
     * declared on CustomerInfoFragment, each through its own members injector.
     */
    private CustomerInfoFragment injectCustomerInfoFragment(CustomerInfoFragment instance) {
      BaseCustomerInfoFragment_MembersInjector.injectCompany(instance, engageComponentImpl.provideCompanyProvider.get());
      // Each inject on the same component reuses one presenter, because the provider is wrapped in
      // DoubleCheck.
      BaseCustomerInfoFragment_MembersInjector.injectMCustomerPresenter(instance, provideCustomerInfoPresenterProvider.get());
      CustomerInfoFragment_MembersInjector.injectViewModel(instance, provideViewModelProvider.get());
      return instance;
    }
  }

  // Child component for the settings fragment. Its module always comes from
  // SettingsScreenComponentBuilder.build().
  private static final class SettingsScreenComponentImpl implements SettingsScreenComponent {
    private final DaggerEngageComponent engageComponentImpl;

    private final SettingsScreenComponentImpl settingsScreenComponentImpl = this;

    private Provider<Fragment> fragmentProvider;

    private Provider<SettingsViewModelFactory> provideViewModelFactoryProvider;

    private Provider<SettingsViewModel> provideViewModelProvider;

    private SettingsScreenComponentImpl(DaggerEngageComponent engageComponentImpl,
        SettingsScreenModule settingsScreenModuleParam, Fragment fragmentParam) {
      this.engageComponentImpl = engageComponentImpl;

      initialize(settingsScreenModuleParam, fragmentParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final SettingsScreenModule settingsScreenModuleParam,
        final Fragment fragmentParam) {
      // Exposes the fragment as a Provider for the view-model provider below.
      this.fragmentProvider = InstanceFactory.create(fragmentParam);
      // Mixes the root's unscoped preferences provider with the cached settings and users
      // repositories. The factory itself is cached, so it is built once per component and reads
      // preferences then.
      this.provideViewModelFactoryProvider = DoubleCheck.provider(SettingsScreenModule_ProvideViewModelFactoryFactory.create(settingsScreenModuleParam, engageComponentImpl.providePreferencesProvider, engageComponentImpl.provideSettingsRepositoryProvider, engageComponentImpl.provideUsersRepositoryProvider));
      // Must come after the fragment and factory providers, which it reads.
      this.provideViewModelProvider = DoubleCheck.provider(SettingsScreenModule_ProvideViewModelFactory.create(settingsScreenModuleParam, fragmentProvider, provideViewModelFactoryProvider));
    }

    @Override
    public void inject(SettingsFragment settingsFragment) {
      injectSettingsFragment(settingsFragment);
    }

    private SettingsFragment injectSettingsFragment(SettingsFragment instance) {
      // The Company is injected before the view model here, the reverse of the list screens. Both
      // values come from cached providers.
      SettingsFragment_MembersInjector.injectCompany(instance, engageComponentImpl.provideCompanyProvider.get());
      SettingsFragment_MembersInjector.injectViewModel(instance, provideViewModelProvider.get());
      return instance;
    }
  }

  // Connects all root providers in dependency order. Each create call receives the current value
  // of the fields it is given, so a provider must be assigned above its first use. Moving
  // provideEngageDatabaseProvider below the conversation repository line would hand that factory
  // null. DoubleCheck wrapping makes a repository a per-root singleton, while unwrapped providers
  // give no caching.
  @SuppressWarnings("unchecked")
  private void initialize(final EngageModule engageModuleParam,
      final BackendModule backendModuleParam, final UsersModule usersModuleParam,
      final CustomerModule customerModuleParam) {
    // The base provider read by every API provider assigned in this method.
    this.provideApiProvider = BackendModule_ProvideApiFactory.create(backendModuleParam);
    // Assigned before the database and repository lines because the conversation repository needs
    // it.
    this.provideEngageConversationApiProvider = BackendModule_ProvideEngageConversationApiFactory.create(backendModuleParam, provideApiProvider);
    this.provideEngageDatabaseProvider = EngageModule_ProvideEngageDatabaseFactory.create(engageModuleParam);
    // The first repository. Like the other repositories, it is cached, so one instance serves
    // every screen of this root.
    this.provideConversationRepositoryProvider = DoubleCheck.provider(EngageModule_ProvideConversationRepositoryFactory.create(engageModuleParam, provideEngageConversationApiProvider, provideEngageDatabaseProvider));
    // The user API feeds only the users repository on the next line.
    this.provideUserApiProvider = BackendModule_ProvideUserApiFactory.create(backendModuleParam, provideApiProvider);
    // Comes from UsersModule rather than EngageModule, but still receives the Engage database
    // provider.
    this.provideUsersRepositoryProvider = DoubleCheck.provider(UsersModule_ProvideUsersRepositoryFactory.create(usersModuleParam, provideUserApiProvider, provideEngageDatabaseProvider));
    // Unscoped. It is read by the Company, the ConnectivityManager and the settings view-model
    // factory.
    this.providePreferencesProvider = EngageModule_ProvidePreferencesFactory.create(engageModuleParam);
    // Must precede the calls repository line, which takes this provider as an input.
    this.provideCompanyProvider = DoubleCheck.provider(EngageModule_ProvideCompanyFactory.create(engageModuleParam, providePreferencesProvider));
    this.provideChatApiProvider = BackendModule_ProvideChatApiFactory.create(backendModuleParam, provideApiProvider);
    // Paired with the chat API provider from the line above.
    this.provideMessagesRepositoryProvider = DoubleCheck.provider(EngageModule_ProvideMessagesRepositoryFactory.create(engageModuleParam, provideChatApiProvider, provideEngageDatabaseProvider));
    this.provideCallsApiProvider = BackendModule_ProvideCallsApiFactory.create(backendModuleParam, provideApiProvider);
    // Takes four inputs, including the cached Company, so every calls repository built from this
    // root sees the same Company object.
    this.provideCallsRepositoryProvider = DoubleCheck.provider(EngageModule_ProvideCallsRepositoryFactory.create(engageModuleParam, provideCallsApiProvider, provideEngageDatabaseProvider, provideCompanyProvider));
    // Shared by two consumers: the customer interactor and the customers repository.
    this.provideCustomer2ApiProvider = BackendModule_ProvideCustomer2ApiFactory.create(backendModuleParam, provideApiProvider);
    this.provideTags2ApiProvider = BackendModule_ProvideTags2ApiFactory.create(backendModuleParam, provideApiProvider);
    // The only shown consumer is the customer interactor.
    this.provideCoreDatabaseProvider = EngageModule_ProvideCoreDatabaseFactory.create(engageModuleParam);
    this.provideUserProvider = EngageModule_ProvideUserFactory.create(engageModuleParam);
    // Cached, so all reads of the ConnectivityManager through this root return one object built
    // from preferences.
    this.provideConnectivityManagerProvider = DoubleCheck.provider(EngageModule_ProvideConnectivityManagerFactory.create(engageModuleParam, providePreferencesProvider));
    // Needs five providers assigned above: two APIs, the core database, the user and the
    // connectivity manager. It is the sole input to the customer-info presenter.
    this.provideCustomerInteractorProvider = DoubleCheck.provider(CustomerModule_ProvideCustomerInteractorFactory.create(customerModuleParam, provideCustomer2ApiProvider, provideTags2ApiProvider, provideCoreDatabaseProvider, provideUserProvider, provideConnectivityManagerProvider));
    // Reuses the Customer2Api provider already given to the interactor.
    this.provideCustomersRepositoryProvider = DoubleCheck.provider(EngageModule_ProvideCustomersRepositoryFactory.create(engageModuleParam, provideCustomer2ApiProvider, provideEngageDatabaseProvider));
    this.provideEngageApiProvider = BackendModule_ProvideEngageApiFactory.create(backendModuleParam, provideApiProvider);
    // Built from the EngageApi provider alone, with no database input.
    this.provideSettingsRepositoryProvider = DoubleCheck.provider(EngageModule_ProvideSettingsRepositoryFactory.create(engageModuleParam, provideEngageApiProvider));
  }

  // Calls the module's provide method directly with the stored module instead of going through
  // provideEngageDatabaseProvider. Nothing is cached either way.
  @Override
  public EngageDatabase engageDatabase() {
    return EngageModule_ProvideEngageDatabaseFactory.provideEngageDatabase(engageModule);
  }

  // Each call returns a new builder bound to this root. Two conversation lists built this way get
  // separate view models but share the root's repositories and Company.
  @Override
  public ConversationListScreenComponent.Builder conversationComponentBuilder() {
    return new ConversationListScreenComponentBuilder(engageComponentImpl);
  }

  // Returns a builder whose product injects ConversationActivity.
  @Override
  public ConversationScreenComponent.Builder chatComponentBuilder() {
    return new ConversationScreenComponentBuilder(engageComponentImpl);
  }

  // Returns a builder whose product injects CallListFragment.
  @Override
  public CallsScreenComponent.Builder callListComponentBuilder() {
    return new CallsScreenComponentBuilder(engageComponentImpl);
  }

  // Returns a builder whose product injects CustomerInfoFragment.
  @Override
  public CustomerInfoScreenComponent.Builder customerInfoComponentBuilder() {
    return new CustomerInfoScreenComponentBuilder(engageComponentImpl);
  }

  // Returns a builder whose product injects SettingsFragment. It needs only a fragment.
  @Override
  public SettingsScreenComponent.Builder settingsComponentBuilder() {
    return new SettingsScreenComponentBuilder(engageComponentImpl);
  }
}
