/*
 * Builds the edit-customer presenter as a Dagger factory. It takes one instance from each of three
 * providers and passes them, with the held EditCustomerScreenModule, to the module's provide
 * method. get() is the path a component uses. create() and the static provideEditCustomerPresenter
 * let other code build the factory or call the module directly with ready-made arguments. The
 * factory stores no presenter, so every get() asks all three providers again and runs the module
 * method again; any reuse is up to whatever holds the factory.
 */
package com.lanlavex.fieldpulse.core.di.module;

import com.lanlavex.fieldpulse.core.mvp.contract.EditCustomerContract;
import com.lanlavex.fieldpulse.core.mvp.presenter.custom.fields.interactor.CustomFieldsInteractor;
import com.lanlavex.fieldpulse.core.mvp.presenter.customer.single.interactor.EditCustomerInteractor;
import com.lanlavex.fieldpulse.core.mvp.presenter.user.interactor.UserListInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Yields the edit customer presenter from the custom field, edit customer and user list interactors, in that order.
 */
public final class EditCustomerScreenModule_ProvideEditCustomerPresenterFactory implements Factory<EditCustomerContract.EditCustomerPresenter> {
  /**
   * Module instance whose provideEditCustomerPresenter does the actual construction; it is kept so
   * every get() call can reach it.
   */
  private final EditCustomerScreenModule module;

  private final Provider<CustomFieldsInteractor> customFieldsInteractorProvider;

  private final Provider<EditCustomerInteractor> interactorProvider;

  private final Provider<UserListInteractor> userListInteractorProvider;

  public EditCustomerScreenModule_ProvideEditCustomerPresenterFactory(
      EditCustomerScreenModule module,
      Provider<CustomFieldsInteractor> customFieldsInteractorProvider,
      Provider<EditCustomerInteractor> interactorProvider,
      Provider<UserListInteractor> userListInteractorProvider) {
    this.module = module;
    this.customFieldsInteractorProvider = customFieldsInteractorProvider;
    this.interactorProvider = interactorProvider;
    this.userListInteractorProvider = userListInteractorProvider;
  }

  /**
   * Providers are read in the module method's parameter order. Each call asks them afresh, so
   * whether two presenters share an interactor depends on how each provider scopes its value.
   */
  @Override
  public EditCustomerContract.EditCustomerPresenter get() {
    return provideEditCustomerPresenter(module, customFieldsInteractorProvider.get(), interactorProvider.get(), userListInteractorProvider.get());
  }

  /**
   * Static equivalent of the constructor; it stores the module and the three providers without
   * calling any of them, so no interactor is built until get() runs.
   */
  public static EditCustomerScreenModule_ProvideEditCustomerPresenterFactory create(
      EditCustomerScreenModule module,
      Provider<CustomFieldsInteractor> customFieldsInteractorProvider,
      Provider<EditCustomerInteractor> interactorProvider,
      Provider<UserListInteractor> userListInteractorProvider) {
    return new EditCustomerScreenModule_ProvideEditCustomerPresenterFactory(module, customFieldsInteractorProvider, interactorProvider, userListInteractorProvider);
  }

  public static EditCustomerContract.EditCustomerPresenter provideEditCustomerPresenter(
      EditCustomerScreenModule instance,
      CustomFieldsInteractor customFieldsInteractor,
      EditCustomerInteractor interactor,
      UserListInteractor userListInteractor) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so a
    // caller of get() never receives a null presenter.
    return Preconditions.checkNotNullFromProvides(instance.provideEditCustomerPresenter(customFieldsInteractor, interactor, userListInteractor));
  }
}
