/*
 * Produces an InvoiceInteractor from two APIs through CoreInvoiceModule. On each call, get() draws
 * an InvoiceApi and a PaymentsApi from their providers. The static helper then passes both to the
 * module and throws NullPointerException if the module returns null.
 */
package com.lanlavex.fieldpulse.di.module;

import com.lanlavex.fieldpulse.mvp.presenter.invoice.interactor.InvoiceInteractor;
import com.lanlavex.fieldpulse.network.api.InvoiceApi;
import com.lanlavex.fieldpulse.network.api.PaymentsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CoreInvoiceModule_ProvideInvoiceInteractorFactory implements Factory<InvoiceInteractor> {
  private final CoreInvoiceModule module;

  private final Provider<InvoiceApi> apiProvider;

  /**
   * This is the second dependency, resolved after apiProvider within get().
   */
  private final Provider<PaymentsApi> paymentApiProvider;

  public CoreInvoiceModule_ProvideInvoiceInteractorFactory(CoreInvoiceModule module, Provider<InvoiceApi> apiProvider, Provider<PaymentsApi> paymentApiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.paymentApiProvider = paymentApiProvider;
  }

  @Override
  public InvoiceInteractor get() {
    // Java evaluates arguments left to right, so the InvoiceApi is fetched before the PaymentsApi,
    // and a failure in the first provider leaves the second unqueried.
    return provideInvoiceInteractor(module, apiProvider.get(), paymentApiProvider.get());
  }

  public static CoreInvoiceModule_ProvideInvoiceInteractorFactory create(CoreInvoiceModule module, Provider<InvoiceApi> apiProvider, Provider<PaymentsApi> paymentApiProvider) {
    return new CoreInvoiceModule_ProvideInvoiceInteractorFactory(module, apiProvider, paymentApiProvider);
  }

  /**
   * The parameters come in the order api then paymentApi, matching the module method's own
   * signature.
   */
  public static InvoiceInteractor provideInvoiceInteractor(CoreInvoiceModule instance, InvoiceApi api, PaymentsApi paymentApi) {
    return Preconditions.checkNotNullFromProvides(instance.provideInvoiceInteractor(api, paymentApi));
  }
}
