/*
 * Builds an OrderInfoViewModel through the module. The instance keeps the module and two
 * providers. Each get() asks both providers at that moment and hands the activity and factory to
 * the static provideViewModel, which calls the module method and refuses a null result.
 */
package com.lanlavex.fieldpulse.di.module;

import androidx.fragment.app.FragmentActivity;

import com.lanlavex.fieldpulse.orders.viewmodel.OrderInfoViewModel;
import com.lanlavex.fieldpulse.orders.viewmodel.factory.OrdersViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the OrderInfoViewModel from the current FragmentActivity and an OrdersViewModelFactory.
 */
public final class OrderInfoModule_ProvideViewModelFactory implements Factory<OrderInfoViewModel> {
  private final OrderInfoModule module;

  private final Provider<FragmentActivity> activityProvider;

  private final Provider<OrdersViewModelFactory> factoryProvider;

  /**
   * Only stores its arguments; no provider is asked until get() runs.
   */
  public OrderInfoModule_ProvideViewModelFactory(OrderInfoModule module,
      Provider<FragmentActivity> activityProvider,
      Provider<OrdersViewModelFactory> factoryProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public OrderInfoViewModel get() {
    return provideViewModel(module, activityProvider.get(), factoryProvider.get());
  }

  public static OrderInfoModule_ProvideViewModelFactory create(OrderInfoModule module,
      Provider<FragmentActivity> activityProvider,
      Provider<OrdersViewModelFactory> factoryProvider) {
    return new OrderInfoModule_ProvideViewModelFactory(module, activityProvider, factoryProvider);
  }

  public static OrderInfoViewModel provideViewModel(OrderInfoModule module,
      FragmentActivity activity, OrdersViewModelFactory factory) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, so
    // callers of get() never receive null.
    return Preconditions.checkNotNullFromProvides(module.provideViewModel(activity, factory));
  }
}
