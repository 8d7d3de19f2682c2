/*
 * Backs the communication template presenter binding. It holds the module and three providers, and
 * each get() resolves the template interactor, the customer interactor and the list mapper, in
 * that order, before the module builds the presenter.
 */
package com.lanlavex.fieldpulse.di.module;

import com.lanlavex.fieldpulse.core.mvp.presenter.customer.single.interactor.CustomerInteractor;
import com.lanlavex.fieldpulse.model.CoreCustomerTemplate;
import com.lanlavex.fieldpulse.model.CustomerCommunicationTemplate;
import com.lanlavex.fieldpulse.mvp.contract.CommunicationTemplateContract;
import com.lanlavex.fieldpulse.mvp.presenter.template.communication.interactor.CommunicationTemplateInteractor;
import com.lanlavex.fieldpulse.network.api.mapper.Mapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class CommunicationTemplateModule_ProvideCommunicationPresenterFactory implements Factory<CommunicationTemplateContract.CommunicationTemplatePresenter> {
  private final CommunicationTemplateModule module;

  private final Provider<CommunicationTemplateInteractor> interactorProvider;

  private final Provider<CustomerInteractor> customerInteractorProvider;

  /**
   * The full generic type must match the bound mapper exactly. A Mapper binding with other type
   * arguments would not satisfy this provider.
   */
  private final Provider<Mapper<List<CoreCustomerTemplate>, List<CustomerCommunicationTemplate>>> mapperProvider;

  /**
   * Stores the providers without calling them, so creating the factory triggers no work on its
   * dependencies.
   */
  public CommunicationTemplateModule_ProvideCommunicationPresenterFactory(
      CommunicationTemplateModule module,
      Provider<CommunicationTemplateInteractor> interactorProvider,
      Provider<CustomerInteractor> customerInteractorProvider,
      Provider<Mapper<List<CoreCustomerTemplate>, List<CustomerCommunicationTemplate>>> mapperProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
    this.customerInteractorProvider = customerInteractorProvider;
    this.mapperProvider = mapperProvider;
  }

  /**
   * Resolves all three dependencies again on every call and returns a new presenter, because the
   * module binding carries no scope.
   */
  @Override
  public CommunicationTemplateContract.CommunicationTemplatePresenter get() {
    return provideCommunicationPresenter(module, interactorProvider.get(), customerInteractorProvider.get(), mapperProvider.get());
  }

  public static CommunicationTemplateModule_ProvideCommunicationPresenterFactory create(
      CommunicationTemplateModule module,
      Provider<CommunicationTemplateInteractor> interactorProvider,
      Provider<CustomerInteractor> customerInteractorProvider,
      Provider<Mapper<List<CoreCustomerTemplate>, List<CustomerCommunicationTemplate>>> mapperProvider) {
    return new CommunicationTemplateModule_ProvideCommunicationPresenterFactory(module, interactorProvider, customerInteractorProvider, mapperProvider);
  }

  /**
   * Can be called with arguments that are already resolved and no factory instance. A null from
   * the module throws rather than reaching the injected field.
   */
  public static CommunicationTemplateContract.CommunicationTemplatePresenter provideCommunicationPresenter(
      CommunicationTemplateModule instance, CommunicationTemplateInteractor interactor,
      CustomerInteractor customerInteractor,
      Mapper<List<CoreCustomerTemplate>, List<CustomerCommunicationTemplate>> mapper) {
    return Preconditions.checkNotNullFromProvides(instance.provideCommunicationPresenter(interactor, customerInteractor, mapper));
  }
}
