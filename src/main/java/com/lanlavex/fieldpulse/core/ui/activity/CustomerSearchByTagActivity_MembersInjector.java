/*
 * Fills the three presenter fields of a CustomerSearchByTagActivity: tags, customer search and
 * customer info. The constructor, or create, keeps one Provider per field. injectMembers gets one
 * instance from each and assigns it through the matching static method, so an activity can also be
 * filled field by field.
 */
package com.lanlavex.fieldpulse.core.ui.activity;

import com.lanlavex.fieldpulse.core.mvp.contract.CustomerContract;
import com.lanlavex.fieldpulse.core.mvp.presenter.search.SearchPresenter;
import com.lanlavex.fieldpulse.core.mvp.presenter.tags.TagsPresenter;
import com.lanlavex.fieldpulse.model.Customer;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the presenters of the search-by-tags screen.
 */
public final class CustomerSearchByTagActivity_MembersInjector implements MembersInjector<CustomerSearchByTagActivity> {
  /**
   * One provider per injected field; none of them is read until injectMembers runs.
   */
  private final Provider<TagsPresenter> tagsPresenterProvider;

  private final Provider<SearchPresenter<Customer>> customerSearchPresenterProvider;

  private final Provider<CustomerContract.CustomerInfoPresenter> customerPresenterProvider;

  public CustomerSearchByTagActivity_MembersInjector(
      Provider<TagsPresenter> tagsPresenterProvider,
      Provider<SearchPresenter<Customer>> customerSearchPresenterProvider,
      Provider<CustomerContract.CustomerInfoPresenter> customerPresenterProvider) {
    this.tagsPresenterProvider = tagsPresenterProvider;
    this.customerSearchPresenterProvider = customerSearchPresenterProvider;
    this.customerPresenterProvider = customerPresenterProvider;
  }

  public static MembersInjector<CustomerSearchByTagActivity> create(
      Provider<TagsPresenter> tagsPresenterProvider,
      Provider<SearchPresenter<Customer>> customerSearchPresenterProvider,
      Provider<CustomerContract.CustomerInfoPresenter> customerPresenterProvider) {
    return new CustomerSearchByTagActivity_MembersInjector(tagsPresenterProvider, customerSearchPresenterProvider, customerPresenterProvider);
  }

  @Override
  public void injectMembers(CustomerSearchByTagActivity instance) {
    // All three fields are set in this one call: tags first, then search, then the customer
    // presenter.
    injectTagsPresenter(instance, tagsPresenterProvider.get());
    injectCustomerSearchPresenter(instance, customerSearchPresenterProvider.get());
    injectCustomerPresenter(instance, customerPresenterProvider.get());
  }

  public static void injectTagsPresenter(CustomerSearchByTagActivity instance, TagsPresenter tagsPresenter) {
    // Assigns directly, so these activity fields must not be private; the static injectors need no
    // MembersInjector instance.
    instance.tagsPresenter = tagsPresenter;
  }

  public static void injectCustomerSearchPresenter(CustomerSearchByTagActivity instance, SearchPresenter<Customer> customerSearchPresenter) {
    instance.customerSearchPresenter = customerSearchPresenter;
  }

  public static void injectCustomerPresenter(CustomerSearchByTagActivity instance, CustomerContract.CustomerInfoPresenter customerPresenter) {
    instance.customerPresenter = customerPresenter;
  }
}
