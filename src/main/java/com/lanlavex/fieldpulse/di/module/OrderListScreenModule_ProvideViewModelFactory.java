/*
 * Builds an OrderListViewModel through the module. Each get() asks the fragment and factory
 * providers for their current values and passes them to the static provideViewModel, which
 * delegates to the module and rejects a null result. The instance holds only the module and the
 * two providers, so it can be kept and called many times.
 */
package com.lanlavex.fieldpulse.di.module;

import androidx.fragment.app.Fragment;

import com.lanlavex.fieldpulse.orders.viewmodel.OrderListViewModel;
import com.lanlavex.fieldpulse.orders.viewmodel.factory.OrdersViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the OrderListViewModel from the list fragment and an OrdersViewModelFactory.
 */
public final class OrderListScreenModule_ProvideViewModelFactory implements Factory<OrderListViewModel> {
  private final OrderListScreenModule module;

  private final Provider<Fragment> fragmentProvider;

  /**
   * Asked again on every get(), like the fragment provider.
   */
  private final Provider<OrdersViewModelFactory> factoryProvider;

  public OrderListScreenModule_ProvideViewModelFactory(OrderListScreenModule module,
      Provider<Fragment> fragmentProvider,
      Provider<OrdersViewModelFactory> factoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public OrderListViewModel get() {
    // The fragment is resolved at call time. The view model is built against whichever fragment
    // that binding supplies when get() runs.
    return provideViewModel(module, fragmentProvider.get(), factoryProvider.get());
  }

  public static OrderListScreenModule_ProvideViewModelFactory create(OrderListScreenModule module,
      Provider<Fragment> fragmentProvider,
      Provider<OrdersViewModelFactory> factoryProvider) {
    return new OrderListScreenModule_ProvideViewModelFactory(module, fragmentProvider, factoryProvider);
  }

  /**
   * Usable without providers when a fragment and factory are already at hand; throws a
   * NullPointerException if the module returns null.
   */
  public static OrderListViewModel provideViewModel(OrderListScreenModule module,
      Fragment fragment, OrdersViewModelFactory factory) {
    return Preconditions.checkNotNullFromProvides(module.provideViewModel(fragment, factory));
  }
}
