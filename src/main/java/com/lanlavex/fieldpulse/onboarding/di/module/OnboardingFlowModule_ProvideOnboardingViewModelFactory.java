/*
 * Adapts OnboardingFlowModule.provideOnboardingViewModel to a Provider. get() takes the activity
 * and a repository from their providers and passes both to the module. The static
 * provideOnboardingViewModel lets the component call the module with instances it already holds.
 * This class keeps nothing between calls; any caching comes from a wrapper such as DoubleCheck.
 */
package com.lanlavex.fieldpulse.onboarding.di.module;

import androidx.appcompat.app.AppCompatActivity;

import com.lanlavex.fieldpulse.onboarding.io.repository.OnboardingRepository;
import com.lanlavex.fieldpulse.onboarding.viewmodel.OnboardingViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OnboardingFlowModule_ProvideOnboardingViewModelFactory implements Factory<OnboardingViewModel> {
  private final OnboardingFlowModule module;

  private final Provider<AppCompatActivity> activityProvider;

  private final Provider<OnboardingRepository> repositoryProvider;

  public OnboardingFlowModule_ProvideOnboardingViewModelFactory(OnboardingFlowModule module,
      Provider<AppCompatActivity> activityProvider, Provider<OnboardingRepository> repositoryProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public OnboardingViewModel get() {
    // Each call reads both providers anew, so a repository is requested even when the module then
    // returns a stored view model.
    return provideOnboardingViewModel(module, activityProvider.get(), repositoryProvider.get());
  }

  public static OnboardingFlowModule_ProvideOnboardingViewModelFactory create(
      OnboardingFlowModule module, Provider<AppCompatActivity> activityProvider,
      Provider<OnboardingRepository> repositoryProvider) {
    return new OnboardingFlowModule_ProvideOnboardingViewModelFactory(module, activityProvider, repositoryProvider);
  }

  public static OnboardingViewModel provideOnboardingViewModel(OnboardingFlowModule instance,
      AppCompatActivity activity, OnboardingRepository repository) {
    // Throws NullPointerException if the module returns null, since a provides method may not
    // supply null.
    return Preconditions.checkNotNullFromProvides(instance.provideOnboardingViewModel(activity, repository));
  }
}
