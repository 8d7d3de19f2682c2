/*
 * Builds the onboarding object graph. The parent component chains providers from BackendModule and
 * OnboardingModule: Retrofit, then OnboardingApi, then OnboardingRepository. A screen component,
 * made once per activity, adds the OnboardingViewModel on top of that chain and injects it into
 * the activity. The parent builder creates default modules when none are given; the screen builder
 * requires an activity.
 */
package com.lanlavex.fieldpulse.onboarding.di.component;

import androidx.appcompat.app.AppCompatActivity;

import com.lanlavex.fieldpulse.network.api.OnboardingApi;
import com.lanlavex.fieldpulse.network.di.BackendModule;
import com.lanlavex.fieldpulse.network.di.BackendModule_ProvideNotRegisteredApiFactory;
import com.lanlavex.fieldpulse.network.di.BackendModule_ProvideOnboardingApiFactory;
import com.lanlavex.fieldpulse.onboarding.OnboardingActivity;
import com.lanlavex.fieldpulse.onboarding.OnboardingActivity_MembersInjector;
import com.lanlavex.fieldpulse.onboarding.di.module.OnboardingFlowModule;
import com.lanlavex.fieldpulse.onboarding.di.module.OnboardingFlowModule_ProvideOnboardingViewModelFactory;
import com.lanlavex.fieldpulse.onboarding.di.module.OnboardingModule;
import com.lanlavex.fieldpulse.onboarding.di.module.OnboardingModule_ProvideOnboardingRepositoryFactory;
import com.lanlavex.fieldpulse.onboarding.io.repository.OnboardingRepository;
import com.lanlavex.fieldpulse.onboarding.viewmodel.OnboardingViewModel;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Object graph of the onboarding flow. Nothing is cached here: each get() builds a new API and
 * repository. The screen component caches its view model.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerOnboardingComponent implements OnboardingComponent {
  // A reference to this component that is handed to screen components so they can reach the
  // repository provider.
  private final DaggerOnboardingComponent onboardingComponentImpl = this;

  private Provider<Retrofit> provideNotRegisteredApiProvider;

  private Provider<OnboardingApi> provideOnboardingApiProvider;

  private Provider<OnboardingRepository> provideOnboardingRepositoryProvider;

  // Reached only through Builder.build() or create(), which always supply both modules.
  private DaggerOnboardingComponent(BackendModule backendModuleParam,
      OnboardingModule onboardingModuleParam) {
    initialize(backendModuleParam, onboardingModuleParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  // Same as builder().build(), so both modules are newly created defaults.
  public static OnboardingComponent create() {
    return new Builder().build();
  }

  private void initialize(final BackendModule backendModuleParam,
      final OnboardingModule onboardingModuleParam) {
    // Order matters: each provider takes the one built before it. The Retrofit provider must exist
    // before the API provider, and the API provider before the repository provider.
    this.provideNotRegisteredApiProvider = BackendModule_ProvideNotRegisteredApiFactory.create(backendModuleParam);
    this.provideOnboardingApiProvider = BackendModule_ProvideOnboardingApiFactory.create(backendModuleParam, provideNotRegisteredApiProvider);
    this.provideOnboardingRepositoryProvider = OnboardingModule_ProvideOnboardingRepositoryFactory.create(onboardingModuleParam, provideOnboardingApiProvider);
  }

  @Override
  public OnboardingFlowScreenComponent.Builder onboardingFlowScreenComponentBuilder() {
    // Each call returns a new builder, so each activity gets its own screen component and its own
    // scoped view model provider.
    return new OnboardingFlowScreenComponentBuilder(onboardingComponentImpl);
  }

  public static final class Builder {
    private BackendModule backendModule;

    private OnboardingModule onboardingModule;

    private Builder() {
    }

    public Builder backendModule(BackendModule backendModule) {
      // A null module throws NullPointerException here rather than falling back to a default; only
      // leaving the setter uncalled gives the default.
      this.backendModule = Preconditions.checkNotNull(backendModule);
      return this;
    }

    public Builder onboardingModule(OnboardingModule onboardingModule) {
      this.onboardingModule = Preconditions.checkNotNull(onboardingModule);
      return this;
    }

    public OnboardingComponent build() {
      // A module that was not set is replaced by a new default instance.
      if (backendModule == null) {
        this.backendModule = new BackendModule();
      }
      if (onboardingModule == null) {
        this.onboardingModule = new OnboardingModule();
      }
      return new DaggerOnboardingComponent(backendModule, onboardingModule);
    }
  }

  // The activity must be set before build(); the module falls back to a new instance.
  private static final class OnboardingFlowScreenComponentBuilder implements OnboardingFlowScreenComponent.Builder {
    private final DaggerOnboardingComponent onboardingComponentImpl;

    private OnboardingFlowModule onboardingFlowModule;

    private AppCompatActivity withActivity;

    private OnboardingFlowScreenComponentBuilder(DaggerOnboardingComponent onboardingComponentImpl) {
      this.onboardingComponentImpl = onboardingComponentImpl;
    }

    @Override
    public OnboardingFlowScreenComponentBuilder onboardingFlowModule(
        OnboardingFlowModule onboardingFlowModule) {
      // A null module throws at once; leaving this setter uncalled gives a new default module at
      // build().
      this.onboardingFlowModule = Preconditions.checkNotNull(onboardingFlowModule);
      return this;
    }

    @Override
    public OnboardingFlowScreenComponentBuilder withActivity(AppCompatActivity activity) {
      this.withActivity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public OnboardingFlowScreenComponent build() {
      if (onboardingFlowModule == null) {
        this.onboardingFlowModule = new OnboardingFlowModule();
      }
      // Throws IllegalStateException when withActivity was never called, because the activity has
      // no default.
      Preconditions.checkBuilderRequirement(withActivity, AppCompatActivity.class);
      // The screen component shares the parent through onboardingComponentImpl, so it reads the
      // parent's repository provider rather than building its own.
      return new OnboardingFlowScreenComponentImpl(onboardingComponentImpl, onboardingFlowModule, withActivity);
    }
  }

  private static final class OnboardingFlowScreenComponentImpl implements OnboardingFlowScreenComponent {
    private final DaggerOnboardingComponent onboardingComponentImpl;

    private Provider<AppCompatActivity> withActivityProvider;

    private Provider<OnboardingViewModel> provideOnboardingViewModelProvider;

    private OnboardingFlowScreenComponentImpl(DaggerOnboardingComponent onboardingComponentImpl,
        OnboardingFlowModule onboardingFlowModuleParam, AppCompatActivity withActivityParam) {
      this.onboardingComponentImpl = onboardingComponentImpl;
      initialize(onboardingFlowModuleParam, withActivityParam);
    }

    private void initialize(final OnboardingFlowModule onboardingFlowModuleParam,
        final AppCompatActivity withActivityParam) {
      // Turns the bound activity into a Provider that always returns that same activity.
      this.withActivityProvider = InstanceFactory.create(withActivityParam);
      // DoubleCheck calls the module at most once per screen component and returns the same view
      // model after that, which gives the screen scope. The module therefore receives a single
      // repository from the parent's unscoped provider.
      this.provideOnboardingViewModelProvider = DoubleCheck.provider(OnboardingFlowModule_ProvideOnboardingViewModelFactory.create(onboardingFlowModuleParam, withActivityProvider, onboardingComponentImpl.provideOnboardingRepositoryProvider));
    }

    @Override
    public void inject(OnboardingActivity activity) {
      injectOnboardingActivity(activity);
    }

    private OnboardingActivity injectOnboardingActivity(OnboardingActivity instance) {
      // Uses the scoped provider, so repeated inject calls on one component set the same view
      // model.
      OnboardingActivity_MembersInjector.injectViewModel(instance, provideOnboardingViewModelProvider.get());
      return instance;
    }
  }
}
