/*
 * Supplies an EditOrderViewModel by handing a FragmentActivity and an OrdersViewModelFactory to
 * EditOrderScreenModule. The OrdersViewModelFactory it consumes is the same type produced by
 * EditOrderScreenModule_ProvideViewModelFactoryFactory. get() fetches both from their providers
 * each call and forwards to the static provideViewModel, which refuses a null result.
 */
package com.lanlavex.fieldpulse.di.module;

import androidx.fragment.app.FragmentActivity;

import com.lanlavex.fieldpulse.orders.viewmodel.EditOrderViewModel;
import com.lanlavex.fieldpulse.orders.viewmodel.factory.OrdersViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EditOrderScreenModule_ProvideViewModelFactory implements Factory<EditOrderViewModel> {
  private final EditOrderScreenModule module;

  /**
   * The activity is requested on each get() instead of being stored, so the view model is resolved
   * against whatever activity the provider returns at that moment.
   */
  private final Provider<FragmentActivity> activityProvider;

  private final Provider<OrdersViewModelFactory> factoryProvider;

  public EditOrderScreenModule_ProvideViewModelFactory(EditOrderScreenModule module,
      Provider<FragmentActivity> activityProvider,
      Provider<OrdersViewModelFactory> factoryProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public EditOrderViewModel get() {
    // The activity provider is queried before the factory provider.
    return provideViewModel(module, activityProvider.get(), factoryProvider.get());
  }

  public static EditOrderScreenModule_ProvideViewModelFactory create(EditOrderScreenModule module,
      Provider<FragmentActivity> activityProvider,
      Provider<OrdersViewModelFactory> factoryProvider) {
    return new EditOrderScreenModule_ProvideViewModelFactory(module, activityProvider, factoryProvider);
  }

  public static EditOrderViewModel provideViewModel(EditOrderScreenModule module,
      FragmentActivity activity, OrdersViewModelFactory factory) {
    // checkNotNullFromProvides throws NullPointerException if the module returns no view model.
    return Preconditions.checkNotNullFromProvides(module.provideViewModel(activity, factory));
  }
}
