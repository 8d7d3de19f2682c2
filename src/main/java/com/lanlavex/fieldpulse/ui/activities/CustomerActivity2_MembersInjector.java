/*
 * Fills the four @Inject properties of CustomerActivity2 from providers handed to create: the
 * subscription, comment and customer container presenters, plus the company. Until these
 * assignments run, reading any of those lateinit properties in the activity throws. Each static
 * setter assigns one field, and injectMembers calls all four in turn.
 */
package com.lanlavex.fieldpulse.ui.activities;

import com.lanlavex.fieldpulse.model.Company;
import com.lanlavex.fieldpulse.mvp.contract.CommentContract;
import com.lanlavex.fieldpulse.mvp.contract.CustomerContainerContract;
import com.lanlavex.fieldpulse.mvp.contract.SubscriptionContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CustomerActivity2_MembersInjector implements MembersInjector<CustomerActivity2> {
  private final Provider<SubscriptionContract.SubscriptionPresenter> subscriptionPresenterProvider;

  private final Provider<CommentContract.CommentPresenter> commentPresenterProvider;

  private final Provider<CustomerContainerContract.CustomerContainerPresenter> customerPresenterProvider;

  private final Provider<Company> companyProvider;

  public CustomerActivity2_MembersInjector(
      Provider<SubscriptionContract.SubscriptionPresenter> subscriptionPresenterProvider,
      Provider<CommentContract.CommentPresenter> commentPresenterProvider,
      Provider<CustomerContainerContract.CustomerContainerPresenter> customerPresenterProvider,
      Provider<Company> companyProvider) {
    this.subscriptionPresenterProvider = subscriptionPresenterProvider;
    this.commentPresenterProvider = commentPresenterProvider;
    this.customerPresenterProvider = customerPresenterProvider;
    this.companyProvider = companyProvider;
  }

  public static MembersInjector<CustomerActivity2> create(
      Provider<SubscriptionContract.SubscriptionPresenter> subscriptionPresenterProvider,
      Provider<CommentContract.CommentPresenter> commentPresenterProvider,
      Provider<CustomerContainerContract.CustomerContainerPresenter> customerPresenterProvider,
      Provider<Company> companyProvider) {
    return new CustomerActivity2_MembersInjector(subscriptionPresenterProvider, commentPresenterProvider,
        customerPresenterProvider, companyProvider);
  }

  /**
   * Runs in this order: subscription presenter, comment presenter, customer presenter, then
   * company. Each call asks every provider again.
   */
  @Override
  public void injectMembers(CustomerActivity2 instance) {
    injectSubscriptionPresenter(instance, subscriptionPresenterProvider.get());
    injectCommentPresenter(instance, commentPresenterProvider.get());
    injectCustomerPresenter(instance, customerPresenterProvider.get());
    injectCompany(instance, companyProvider.get());
  }

  /**
   * Kotlin exposes the backing field of a lateinit property with the setter's visibility, and that
   * lets this Java code assign instance.subscriptionPresenter directly.
   */
  public static void injectSubscriptionPresenter(CustomerActivity2 instance,
      SubscriptionContract.SubscriptionPresenter subscriptionPresenter) {
    instance.subscriptionPresenter = subscriptionPresenter;
  }

  public static void injectCommentPresenter(CustomerActivity2 instance,
      CommentContract.CommentPresenter commentPresenter) {
    instance.commentPresenter = commentPresenter;
  }

  public static void injectCustomerPresenter(CustomerActivity2 instance,
      CustomerContainerContract.CustomerContainerPresenter customerPresenter) {
    instance.customerPresenter = customerPresenter;
  }

  /**
   * The activity reads this company in onCreate for its freemium check and in the tab dialog for
   * canStartTrial.
   */
  public static void injectCompany(CustomerActivity2 instance, Company company) {
    instance.company = company;
  }
}
