package com.lanlavex.fieldpulse.di.component;

import androidx.fragment.app.FragmentActivity;
import com.lanlavex.fieldpulse.core.mvp.contract.JobListContract;
import com.lanlavex.fieldpulse.core.mvp.contract.UserContract;
import com.lanlavex.fieldpulse.core.mvp.presenter.tags.TagsPresenter;
import com.lanlavex.fieldpulse.di.component.feature.form.CustomFormListScreenComponent;
import com.lanlavex.fieldpulse.di.component.feature.form.EditCustomFormScreenComponent;
import com.lanlavex.fieldpulse.di.component.feature.invoice.InvoiceListScreenComponent;
import com.lanlavex.fieldpulse.di.component.feature.invoice.MenuInvoiceListScreenComponent;
import com.lanlavex.fieldpulse.di.component.feature.job.JobListScreenComponent;
import com.lanlavex.fieldpulse.di.component.feature.job.JobSelectionListScreenComponent;
import com.lanlavex.fieldpulse.di.component.feature.order.OrderInfoScreenComponent;
import com.lanlavex.fieldpulse.di.component.feature.order.OrderListScreenComponent;
import com.lanlavex.fieldpulse.di.component.feature.team.UserInfoScreenComponent;
import com.lanlavex.fieldpulse.di.component.feature.team.UserInfoScreenModule;
import com.lanlavex.fieldpulse.di.component.feature.team.UserInfoScreenModule_ProvideUserPresenterFactory;
import com.lanlavex.fieldpulse.di.component.feature.timesheet.EditTimesheetScreenComponent;
import com.lanlavex.fieldpulse.di.component.feature.updates.UpdateListScreenComponent;
import com.lanlavex.fieldpulse.di.module.CustomFormListScreenModule;
import com.lanlavex.fieldpulse.di.module.CustomFormListScreenModule_ProvideCustomFormListPresenterFactory;
import com.lanlavex.fieldpulse.di.module.EditCustomFormScreenModule;
import com.lanlavex.fieldpulse.di.module.EditCustomFormScreenModule_ProvideEditCustomFormPresenterFactory;
import com.lanlavex.fieldpulse.di.module.EditTimesheetScreenModule;
import com.lanlavex.fieldpulse.di.module.EditTimesheetScreenModule_ProvideEditTimesheetPresenterFactory;
import com.lanlavex.fieldpulse.di.module.InvoiceListScreenModule;
import com.lanlavex.fieldpulse.di.module.InvoiceListScreenModule_ProvideInvoiceListPresenterFactory;
import com.lanlavex.fieldpulse.di.module.JobListScreenModule;
import com.lanlavex.fieldpulse.di.module.JobListScreenModule_ProvideJobListPresenterFactory;
import com.lanlavex.fieldpulse.di.module.JobListScreenModule_ProvideTagsPresenterFactory;
import com.lanlavex.fieldpulse.di.module.JobSelectionListScreenModule;
import com.lanlavex.fieldpulse.di.module.JobSelectionListScreenModule_ProvideJobSelectionListPresenterFactory;
import com.lanlavex.fieldpulse.di.module.MenuInvoiceListScreenModule;
import com.lanlavex.fieldpulse.di.module.MenuInvoiceListScreenModule_ProvideMenuInvoiceListPresenterFactory;
import com.lanlavex.fieldpulse.di.module.OrderInfoModule;
import com.lanlavex.fieldpulse.di.module.OrderInfoModule_ProvideViewModelFactory;
import com.lanlavex.fieldpulse.di.module.OrderInfoModule_ProvideViewModelFactoryFactory;
import com.lanlavex.fieldpulse.di.module.UpdateListScreenModule;
import com.lanlavex.fieldpulse.di.module.UpdateListScreenModule_ProvideUpdateListPresenterFactory;
import com.lanlavex.fieldpulse.model.Company;
import com.lanlavex.fieldpulse.mvp.contract.CustomFormListContract;
import com.lanlavex.fieldpulse.mvp.contract.InvoiceListContract;
import com.lanlavex.fieldpulse.mvp.contract.UpdatesContract;
import com.lanlavex.fieldpulse.mvp.contract.timesheet.EditTimesheetContract;
import com.lanlavex.fieldpulse.mvp.presenter.custom.forms.EditCustomFormPresenter;
import com.lanlavex.fieldpulse.mvp.presenter.invoice.InvoiceListPresenter;
import com.lanlavex.fieldpulse.mvp.presenter.service.ServiceListPresenter;
import com.lanlavex.fieldpulse.orders.viewmodel.OrderInfoViewModel;
import com.lanlavex.fieldpulse.orders.viewmodel.OrderListViewModel;
import com.lanlavex.fieldpulse.orders.viewmodel.factory.OrdersViewModelFactory;
import com.lanlavex.fieldpulse.ui.activities.EditCustomFormActivity;
import com.lanlavex.fieldpulse.ui.activities.EditCustomFormActivity_MembersInjector;
import com.lanlavex.fieldpulse.ui.activities.EditTimesheetActivityRefactored;
import com.lanlavex.fieldpulse.ui.activities.EditTimesheetActivityRefactored_MembersInjector;
import com.lanlavex.fieldpulse.ui.activities.JobSelectionListActivity;
import com.lanlavex.fieldpulse.ui.activities.JobSelectionListActivity_MembersInjector;
import com.lanlavex.fieldpulse.ui.activities.order.OrderActivity;
import com.lanlavex.fieldpulse.ui.activities.order.OrderActivity_MembersInjector;
import com.lanlavex.fieldpulse.ui.fragments.InvoiceListFragmentRefactored;
import com.lanlavex.fieldpulse.ui.fragments.InvoiceListFragmentRefactored_MembersInjector;
import com.lanlavex.fieldpulse.ui.fragments.JobsCardFragment;
import com.lanlavex.fieldpulse.ui.fragments.JobsCardFragment_MembersInjector;
import com.lanlavex.fieldpulse.ui.fragments.MemberInfoFragmentRefactored;
import com.lanlavex.fieldpulse.ui.fragments.MemberInfoFragmentRefactored_MembersInjector;
import com.lanlavex.fieldpulse.ui.fragments.UpdateListFragmentRefactored;
import com.lanlavex.fieldpulse.ui.fragments.UpdateListFragmentRefactored_MembersInjector;
import com.lanlavex.fieldpulse.ui.fragments.custom.forms.CustomFormListFragment;
import com.lanlavex.fieldpulse.ui.fragments.custom.forms.CustomFormListFragment_MembersInjector;
import com.lanlavex.fieldpulse.ui.fragments.order.OrderParentListFragment;
import com.lanlavex.fieldpulse.ui.fragments.order.OrderParentListFragment_MembersInjector;
import com.lanlavex.fieldpulse.ui.fragments.schedule.ScheduleCardsFragment2;
import com.lanlavex.fieldpulse.ui.fragments.schedule.ScheduleCardsFragment2_MembersInjector;
import com.lanlavex.fieldpulse.ui.fragments.service.ServiceListFragmentRefactored;
import com.lanlavex.fieldpulse.ui.fragments.service.ServiceListFragmentRefactored_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

/**
 * Generated component. The screen-level component implementations build presenters
 * and view models and inject them into activities and fragments.
 */
public final class DaggerFieldpulseComponent implements FieldpulseComponent {
  /**
   * Passed to each screen component as its parent, so their initialize methods can read the
   * application-level providers held here.
   */
  private final DaggerFieldpulseComponent fieldpulseComponent = this;

  private static final class OrderListScreenComponentImpl implements OrderListScreenComponent {
    private Provider<OrderListViewModel> provideViewModelProvider;

    private final DaggerFieldpulseComponent fieldpulseComponent;

    private OrderParentListFragment injectOrderParentListFragment(OrderParentListFragment instance) {
      OrderParentListFragment_MembersInjector.injectViewModel(instance, provideViewModelProvider.get());
      // Company is fetched from the parent on every injection. Whether fragments share one Company
      // instance depends on how the parent scopes that provider, not on this component.
      OrderParentListFragment_MembersInjector.injectCompany(instance, (Company) fieldpulseComponent.provideCompanyProvider.get());
      return instance;
    }
  }

  private static final class OrderInfoScreenComponentImpl implements OrderInfoScreenComponent {
    private Provider<FragmentActivity> withActivityProvider;

    private Provider<OrdersViewModelFactory> provideViewModelFactoryProvider;

    private Provider<OrderInfoViewModel> provideViewModelProvider;

    private final OrderInfoScreenComponentImpl orderInfoScreenComponentImpl = this;

    private final DaggerFieldpulseComponent fieldpulseComponent;

    /**
     * Keeps the parent so that the shared interactor, repository and company providers are read
     * from it rather than built again for each screen.
     */
    private OrderInfoScreenComponentImpl(DaggerFieldpulseComponent fieldpulseComponent, OrderInfoModule module,
        FragmentActivity activity) {
      this.fieldpulseComponent = fieldpulseComponent;
      // initialize reads fieldpulseComponent, so it has to run after the field above is assigned.
      initialize(module, activity);
    }

    /**
     * The order of these assignments matters. Each create() call captures the provider fields
     * passed to it at that moment, so withActivityProvider and provideViewModelFactoryProvider
     * must be assigned before the view model factory is created. Moving either line below it would
     * hand a null provider to the factory, and the first get() would fail.
     */
    private void initialize(OrderInfoModule module, FragmentActivity activity) {
      // Dagger's InstanceFactory rejects a null instance, so a null activity fails when this
      // component is constructed, not later at injection time.
      withActivityProvider = InstanceFactory.create(activity);
      // Scoped with DoubleCheck, so one OrdersViewModelFactory serves every view model request on
      // this component. The repository and company providers are read from the parent here, so the
      // parent must finish initializing before any OrderInfoScreenComponentImpl is built.
      provideViewModelFactoryProvider = DoubleCheck.provider(OrderInfoModule_ProvideViewModelFactoryFactory.create(module,
          fieldpulseComponent.provideOrderRepositoryProvider,
          fieldpulseComponent.provideSuppliersRepositoryProvider, fieldpulseComponent.provideCompanyProvider,
          fieldpulseComponent.provideCustomersRepositoryProvider,
          fieldpulseComponent.provideUsersRepositoryProvider));
      // Also memoized. Repeated inject calls on the same component receive the same
      // OrderInfoViewModel, while a new OrderInfoScreenComponentImpl builds a new one.
      provideViewModelProvider = DoubleCheck.provider(OrderInfoModule_ProvideViewModelFactory.create(module,
          withActivityProvider, provideViewModelFactoryProvider));
    }

    @Override
    public Company provideCompany() {
      // Company is never created in this component; it always comes from the parent's provider.
      // OrderActivity and callers of provideCompany therefore draw from the same source. If that
      // provider returns something other than a Company, the cast throws ClassCastException.
      return (Company) fieldpulseComponent.provideCompanyProvider.get();
    }

    @Override
    public void inject(OrderActivity activity) {
      injectOrderActivity(activity);
    }

    private OrderActivity injectOrderActivity(OrderActivity instance) {
      // The view model comes from this component's memoized provider and the company from the
      // parent, so only the view model is tied to this component's lifetime.
      OrderActivity_MembersInjector.injectViewModel(instance, provideViewModelProvider.get());
      OrderActivity_MembersInjector.injectCompany(instance, (Company) fieldpulseComponent.provideCompanyProvider.get());
      return instance;
    }
  }

  private static final class EditTimesheetScreenComponentImpl implements EditTimesheetScreenComponent {
    private Provider<EditTimesheetContract.EditTimesheetPresenter> provideEditTimesheetPresenterProvider;

    private final EditTimesheetScreenComponentImpl editTimesheetScreenComponentImpl = this;

    private final DaggerFieldpulseComponent fieldpulseComponent;

    private EditTimesheetScreenComponentImpl(DaggerFieldpulseComponent fieldpulseComponent,
        EditTimesheetScreenModule module) {
      this.fieldpulseComponent = fieldpulseComponent;
      initialize(module);
    }

    private void initialize(EditTimesheetScreenModule module) {
      // The presenter depends on two parent interactors, one for timesheets and one for the job
      // screen. Both parent providers must already exist when this screen component is built.
      provideEditTimesheetPresenterProvider = DoubleCheck.provider(EditTimesheetScreenModule_ProvideEditTimesheetPresenterFactory.create(module,
          fieldpulseComponent.provideTimesheetInteractorProvider,
          fieldpulseComponent.provideJobScreenInteractorProvider));
    }

    @Override
    public void inject(EditTimesheetActivityRefactored refactored) {
      injectEditTimesheetActivityRefactored(refactored);
    }

    private EditTimesheetActivityRefactored injectEditTimesheetActivityRefactored(EditTimesheetActivityRefactored instance) {
      // Here the company is injected before the presenter. Because the presenter provider is
      // memoized, the first injection on this component constructs the presenter and later ones
      // reuse it.
      EditTimesheetActivityRefactored_MembersInjector.injectCompany(instance, (Company) fieldpulseComponent.provideCompanyProvider.get());
      EditTimesheetActivityRefactored_MembersInjector.injectPresenter(instance, provideEditTimesheetPresenterProvider.get());
      return instance;
    }
  }

  private static final class EditCustomFormScreenComponentImpl implements EditCustomFormScreenComponent {
    private Provider<EditCustomFormPresenter> provideEditCustomFormPresenterProvider;

    private final EditCustomFormScreenComponentImpl editCustomFormScreenComponentImpl = this;

    private final DaggerFieldpulseComponent fieldpulseComponent;

    private EditCustomFormScreenComponentImpl(DaggerFieldpulseComponent fieldpulseComponent,
        EditCustomFormScreenModule module) {
      this.fieldpulseComponent = fieldpulseComponent;
      initialize(module);
    }

    private void initialize(EditCustomFormScreenModule module) {
      // This screen and CustomFormListScreenComponentImpl draw on the same parent custom-form
      // interactor provider. Each screen component memoizes its own presenter, though, so the edit
      // screen and the list screen never share a presenter instance.
      provideEditCustomFormPresenterProvider = DoubleCheck.provider(EditCustomFormScreenModule_ProvideEditCustomFormPresenterFactory.create(module,
          fieldpulseComponent.provideCustomFormInteractorProvider));
    }

    @Override
    public void inject(EditCustomFormActivity activity) {
      injectEditCustomFormActivity(activity);
    }

    private EditCustomFormActivity injectEditCustomFormActivity(EditCustomFormActivity instance) {
      // Only the presenter is injected; this activity receives no Company from the component.
      EditCustomFormActivity_MembersInjector.injectMCustomFormPresenter(instance, provideEditCustomFormPresenterProvider.get());
      return instance;
    }
  }

  private static final class UserInfoScreenComponentImpl implements UserInfoScreenComponent {
    private Provider<UserContract.UserPresenter> provideUserPresenterProvider;

    private final UserInfoScreenComponentImpl userInfoScreenComponentImpl = this;

    private final DaggerFieldpulseComponent fieldpulseComponent;

    private UserInfoScreenComponentImpl(DaggerFieldpulseComponent fieldpulseComponent, UserInfoScreenModule module) {
      this.fieldpulseComponent = fieldpulseComponent;
      initialize(module);
    }

    private void initialize(UserInfoScreenModule module) {
      provideUserPresenterProvider = DoubleCheck.provider(UserInfoScreenModule_ProvideUserPresenterFactory.create(module,
          fieldpulseComponent.provideUserInteractorProvider));
    }

    @Override
    public void inject(MemberInfoFragmentRefactored refactored) {
      injectMemberInfoFragmentRefactored(refactored);
    }

    private MemberInfoFragmentRefactored injectMemberInfoFragmentRefactored(MemberInfoFragmentRefactored instance) {
      // The presenter is built once per component by the memoized provider. The company is re-read
      // from the parent on each injection.
      MemberInfoFragmentRefactored_MembersInjector.injectMUserPresenter(instance, provideUserPresenterProvider.get());
      MemberInfoFragmentRefactored_MembersInjector.injectCompany(instance, (Company) fieldpulseComponent.provideCompanyProvider.get());
      return instance;
    }
  }

  private static final class CustomFormListScreenComponentImpl implements CustomFormListScreenComponent {
    private Provider<CustomFormListContract.CustomFormListPresenter> provideCustomFormListPresenterProvider;

    private final CustomFormListScreenComponentImpl customFormListScreenComponentImpl = this;

    private final DaggerFieldpulseComponent fieldpulseComponent;

    private CustomFormListScreenComponentImpl(DaggerFieldpulseComponent fieldpulseComponent,
        CustomFormListScreenModule module) {
      this.fieldpulseComponent = fieldpulseComponent;
      initialize(module);
    }

    private void initialize(CustomFormListScreenModule module) {
      // Memoized per component instance, so a new CustomFormListScreenComponentImpl yields a new
      // presenter even though the interactor comes from the parent.
      provideCustomFormListPresenterProvider = DoubleCheck.provider(CustomFormListScreenModule_ProvideCustomFormListPresenterFactory.create(module,
          fieldpulseComponent.provideCustomFormInteractorProvider));
    }

    @Override
    public void inject(CustomFormListFragment fragment) {
      injectCustomFormListFragment(fragment);
    }

    private CustomFormListFragment injectCustomFormListFragment(CustomFormListFragment instance) {
      CustomFormListFragment_MembersInjector.injectMPresenter(instance, provideCustomFormListPresenterProvider.get());
      CustomFormListFragment_MembersInjector.injectCompany(instance, (Company) fieldpulseComponent.provideCompanyProvider.get());
      return instance;
    }
  }

  private static final class JobListScreenComponentImpl implements JobListScreenComponent {
    private Provider<ServiceListPresenter> provideJobListPresenterProvider;

    private Provider<TagsPresenter> provideTagsPresenterProvider;

    private final JobListScreenComponentImpl jobListScreenComponentImpl = this;

    private final DaggerFieldpulseComponent fieldpulseComponent;

    private JobListScreenComponentImpl(DaggerFieldpulseComponent fieldpulseComponent, JobListScreenModule module) {
      this.fieldpulseComponent = fieldpulseComponent;
      initialize(module);
    }

    private void initialize(JobListScreenModule module) {
      // Both presenters here are wrapped in DoubleCheck, so each one is built on its first get()
      // and the same instance is returned for the rest of this component's life. JobsCardFragment
      // and ServiceListFragmentRefactored injected through one JobListScreenComponentImpl
      // therefore share a single ServiceListPresenter, and state held by that presenter is visible
      // to both screens.
      provideJobListPresenterProvider = DoubleCheck.provider(JobListScreenModule_ProvideJobListPresenterFactory.create(module,
          fieldpulseComponent.provideServiceListInteractorProvider,
          fieldpulseComponent.provideEditJobInteractorProvider));
      // Built lazily on the first get(). Within this component only ScheduleCardsFragment2 asks
      // for it, so the tags presenter is constructed only once that fragment is injected.
      provideTagsPresenterProvider = DoubleCheck.provider(JobListScreenModule_ProvideTagsPresenterFactory.create(module,
          fieldpulseComponent.provideTagsInteractorProvider));
    }

    @Override
    public void inject(JobsCardFragment fragment) {
      injectJobsCardFragment(fragment);
    }

    @Override
    public void inject(ScheduleCardsFragment2 fragment) {
      injectScheduleCardsFragment2(fragment);
    }

    @Override
    public void inject(ServiceListFragmentRefactored refactored) {
      injectServiceListFragmentRefactored(refactored);
    }

    private JobsCardFragment injectJobsCardFragment(JobsCardFragment instance) {
      JobsCardFragment_MembersInjector.injectPresenter(instance, provideJobListPresenterProvider.get());
      JobsCardFragment_MembersInjector.injectCompany(instance, (Company) fieldpulseComponent.provideCompanyProvider.get());
      return instance;
    }

    private ScheduleCardsFragment2 injectScheduleCardsFragment2(ScheduleCardsFragment2 instance) {
      // ScheduleCardsFragment2 receives the tags presenter and not the job list presenter. It
      // therefore shares no presenter state with the other two fragments injected by this
      // component.
      ScheduleCardsFragment2_MembersInjector.injectMTagsPresenter(instance, provideTagsPresenterProvider.get());
      ScheduleCardsFragment2_MembersInjector.injectCompany(instance, (Company) fieldpulseComponent.provideCompanyProvider.get());
      return instance;
    }

    private ServiceListFragmentRefactored injectServiceListFragmentRefactored(ServiceListFragmentRefactored instance) {
      // Same provider as JobsCardFragment above, so on one component both fragments hold the same
      // presenter object.
      ServiceListFragmentRefactored_MembersInjector.injectMPresenter(instance, provideJobListPresenterProvider.get());
      ServiceListFragmentRefactored_MembersInjector.injectCompany(instance, (Company) fieldpulseComponent.provideCompanyProvider.get());
      return instance;
    }
  }

  private static final class JobSelectionListScreenComponentImpl implements JobSelectionListScreenComponent {
    private Provider<JobListContract.JobListPresenter<JobListContract.JobListVieww>> provideJobSelectionListPresenterProvider;

    private final JobSelectionListScreenComponentImpl jobSelectionListScreenComponentImpl = this;

    private final DaggerFieldpulseComponent fieldpulseComponent;

    private JobSelectionListScreenComponentImpl(DaggerFieldpulseComponent fieldpulseComponent,
        JobSelectionListScreenModule module) {
      this.fieldpulseComponent = fieldpulseComponent;
      initialize(module);
    }

    private void initialize(JobSelectionListScreenModule module) {
      // One presenter per component instance. Injecting JobSelectionListActivity twice through the
      // same component reuses it.
      provideJobSelectionListPresenterProvider = DoubleCheck.provider(JobSelectionListScreenModule_ProvideJobSelectionListPresenterFactory.create(module,
          fieldpulseComponent.provideJobListInteractorProvider));
    }

    @Override
    public void inject(JobSelectionListActivity activity) {
      injectJobSelectionListActivity(activity);
    }

    private JobSelectionListActivity injectJobSelectionListActivity(JobSelectionListActivity instance) {
      // The company is read before the presenter is requested. The first presenter get() on this
      // component is the one that constructs it.
      JobSelectionListActivity_MembersInjector.injectCompany(instance, (Company) fieldpulseComponent.provideCompanyProvider.get());
      JobSelectionListActivity_MembersInjector.injectPresenter(instance, provideJobSelectionListPresenterProvider.get());
      return instance;
    }
  }

  private static final class UpdateListScreenComponentImpl implements UpdateListScreenComponent {
    private Provider<UpdatesContract.UpdateListPresenter> provideUpdateListPresenterProvider;

    private final UpdateListScreenComponentImpl updateListScreenComponentImpl = this;

    private final DaggerFieldpulseComponent fieldpulseComponent;

    private UpdateListScreenComponentImpl(DaggerFieldpulseComponent fieldpulseComponent,
        UpdateListScreenModule module) {
      this.fieldpulseComponent = fieldpulseComponent;
      initialize(module);
    }

    private void initialize(UpdateListScreenModule module) {
      // Memoized like the other screen presenters; the fragment below gets the same instance on
      // every injection through this component.
      provideUpdateListPresenterProvider = DoubleCheck.provider(UpdateListScreenModule_ProvideUpdateListPresenterFactory.create(module,
          fieldpulseComponent.provideUpdateListInteractorProvider));
    }

    @Override
    public void inject(UpdateListFragmentRefactored refactored) {
      injectUpdateListFragmentRefactored(refactored);
    }

    private UpdateListFragmentRefactored injectUpdateListFragmentRefactored(UpdateListFragmentRefactored instance) {
      UpdateListFragmentRefactored_MembersInjector.injectCompany(instance, (Company) fieldpulseComponent.provideCompanyProvider.get());
      UpdateListFragmentRefactored_MembersInjector.injectPresenter(instance, provideUpdateListPresenterProvider.get());
      return instance;
    }
  }

  private static final class InvoiceListScreenComponentImpl implements InvoiceListScreenComponent {
    private Provider<InvoiceListPresenter> provideInvoiceListPresenterProvider;

    private final InvoiceListScreenComponentImpl invoiceListScreenComponentImpl = this;

    private final DaggerFieldpulseComponent fieldpulseComponent;

    private InvoiceListScreenComponentImpl(DaggerFieldpulseComponent fieldpulseComponent,
        InvoiceListScreenModule module) {
      this.fieldpulseComponent = fieldpulseComponent;
      initialize(module);
    }

    private void initialize(InvoiceListScreenModule module) {
      // Backed by the parent's provideInvoiceListInteractorProvider. This differs from the
      // interactor behind the menu invoice list presenter below.
      provideInvoiceListPresenterProvider = DoubleCheck.provider(InvoiceListScreenModule_ProvideInvoiceListPresenterFactory.create(module,
          fieldpulseComponent.provideInvoiceListInteractorProvider));
    }

    @Override
    public void inject(InvoiceListFragmentRefactored refactored) {
      injectInvoiceListFragmentRefactored(refactored);
    }

    private InvoiceListFragmentRefactored injectInvoiceListFragmentRefactored(InvoiceListFragmentRefactored instance) {
      InvoiceListFragmentRefactored_MembersInjector.injectPresenter(instance, provideInvoiceListPresenterProvider.get());
      InvoiceListFragmentRefactored_MembersInjector.injectCompany(instance, (Company) fieldpulseComponent.provideCompanyProvider.get());
      return instance;
    }
  }

  private static final class MenuInvoiceListScreenComponentImpl implements MenuInvoiceListScreenComponent {
    private Provider<InvoiceListContract.InvoiceListPresenter> provideMenuInvoiceListPresenterProvider;

    private final MenuInvoiceListScreenComponentImpl menuInvoiceListScreenComponentImpl = this;

    private final DaggerFieldpulseComponent fieldpulseComponent;

    private MenuInvoiceListScreenComponentImpl(DaggerFieldpulseComponent fieldpulseComponent,
        MenuInvoiceListScreenModule module) {
      this.fieldpulseComponent = fieldpulseComponent;
      initialize(module);
    }

    private void initialize(MenuInvoiceListScreenModule module) {
      // Uses provideInvoiceListInteractor2Provider rather than the interactor used by
      // InvoiceListScreenComponentImpl, so the two invoice list presenters are built on different
      // interactors.
      provideMenuInvoiceListPresenterProvider = DoubleCheck.provider(MenuInvoiceListScreenModule_ProvideMenuInvoiceListPresenterFactory.create(module,
          fieldpulseComponent.provideInvoiceListInteractor2Provider));
    }
  }
}
