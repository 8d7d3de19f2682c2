/*
 * Dagger Factory that produces the CCConsumerApi by calling PaymentModule.provideCardConnectApi
 * with no arguments. A null result throws NullPointerException.
 */
package com.lanlavex.fieldpulse.di.module;

import com.bolt.consumersdk.network.CCConsumerApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PaymentModule_ProvideCardConnectApiFactory implements Factory<CCConsumerApi> {
  private final PaymentModule module;

  public PaymentModule_ProvideCardConnectApiFactory(PaymentModule module) {
    this.module = module;
  }

  @Override
  public CCConsumerApi get() {
    // No providers are involved, so get() depends only on the module instance given at
    // construction.
    return provideCardConnectApi(module);
  }

  public static PaymentModule_ProvideCardConnectApiFactory create(PaymentModule module) {
    return new PaymentModule_ProvideCardConnectApiFactory(module);
  }

  public static CCConsumerApi provideCardConnectApi(PaymentModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideCardConnectApi());
  }
}
