/*
 * Sets the viewModel field of an OnboardingActivity. injectMembers fetches an instance from the
 * provider and passes it to injectViewModel, which the component also calls directly with its own
 * scoped view model.
 */
package com.lanlavex.fieldpulse.onboarding;

import com.lanlavex.fieldpulse.onboarding.viewmodel.OnboardingViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OnboardingActivity_MembersInjector implements MembersInjector<OnboardingActivity> {
  private final Provider<OnboardingViewModel> viewModelProvider;

  public OnboardingActivity_MembersInjector(Provider<OnboardingViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<OnboardingActivity> create(Provider<OnboardingViewModel> viewModelProvider) {
    return new OnboardingActivity_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(OnboardingActivity instance) {
    // Asks the provider again on each call. Whether the same view model comes back depends on the
    // provider that was passed in.
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(OnboardingActivity instance, OnboardingViewModel viewModel) {
    // Writes the field directly, so viewModel must not be private.
    instance.viewModel = viewModel;
  }
}
