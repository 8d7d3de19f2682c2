package com.lanlavex.fieldpulse.di.component;
import com.lanlavex.fieldpulse.core.di.module.CustomerListScreenModule;
import com.lanlavex.fieldpulse.core.di.module.CustomerListScreenModule_ProvideCustomerListPresenterFactory;
import com.lanlavex.fieldpulse.core.mvp.contract.CustomerGroupListContract;
import com.lanlavex.fieldpulse.core.mvp.contract.ScheduleJobListContract;
import com.lanlavex.fieldpulse.core.mvp.contract.TeamListContract;
import com.lanlavex.fieldpulse.core.util.PermissionManager;
import com.lanlavex.fieldpulse.di.component.feature.customer.CustomerListScreenComponent;
import com.lanlavex.fieldpulse.di.component.feature.invoice.InvoiceHolderViewComponent;
import com.lanlavex.fieldpulse.di.component.feature.invoice.InvoiceInfoScreenComponent;
import com.lanlavex.fieldpulse.di.component.feature.invoice.item.EditInvoiceItemScreenComponent;
import com.lanlavex.fieldpulse.di.component.feature.invoice.item.EditInvoiceItemTemplateScreenComponent;
import com.lanlavex.fieldpulse.di.component.feature.job.template.EditJobTemplateScreenComponent;
import com.lanlavex.fieldpulse.di.component.feature.payment.PaymentListScreenComponent;
import com.lanlavex.fieldpulse.di.component.feature.schedule.ScheduleGanntScreenComponent;
import com.lanlavex.fieldpulse.di.component.feature.team.TeamListScreenComponent;
import com.lanlavex.fieldpulse.di.component.feature.timesheet.MyTimesheetsScreenComponent;
import com.lanlavex.fieldpulse.di.component.feature.timesheet.TimesheetGanntScreenComponent;
import com.lanlavex.fieldpulse.di.module.EditInvoiceItemScreenModule;
import com.lanlavex.fieldpulse.di.module.EditInvoiceItemScreenModule_ProvideEditInvoiceItemPresenterFactory;
import com.lanlavex.fieldpulse.di.module.EditInvoiceItemTemplateScreenModule;
import com.lanlavex.fieldpulse.di.module.EditInvoiceItemTemplateScreenModule_ProvideInvoiceItemTemplatePresenterFactory;
import com.lanlavex.fieldpulse.di.module.EditJobTemplateScreenModule;
import com.lanlavex.fieldpulse.di.module.EditJobTemplateScreenModule_ProvideJobTemplatePresenterFactory;
import com.lanlavex.fieldpulse.di.module.InvoiceHolderViewModule;
import com.lanlavex.fieldpulse.di.module.InvoiceHolderViewModule_ProvideInvoiceItemPresenterFactory;
import com.lanlavex.fieldpulse.di.module.InvoiceInfoScreenModule;
import com.lanlavex.fieldpulse.di.module.InvoiceInfoScreenModule_ProvideInvoiceInfoPresenterFactory;
import com.lanlavex.fieldpulse.di.module.MyTimesheetsScreenModule;
import com.lanlavex.fieldpulse.di.module.MyTimesheetsScreenModule_ProvideTimesheetsPresenterFactory;
import com.lanlavex.fieldpulse.di.module.ScheduleGanntScreenModule;
import com.lanlavex.fieldpulse.di.module.ScheduleGanntScreenModule_ProvideScheduleGanntPresenterFactory;
import com.lanlavex.fieldpulse.di.module.TeamListScreenModule;
import com.lanlavex.fieldpulse.di.module.TeamListScreenModule_ProvideTeamListPresenterFactory;
import com.lanlavex.fieldpulse.di.module.TimesheetGanntScreenModule;
import com.lanlavex.fieldpulse.di.module.TimesheetGanntScreenModule_ProvideTimesheetPresenterFactory;
import com.lanlavex.fieldpulse.di.module.UpdatesScreenModule;
import com.lanlavex.fieldpulse.di.module.UpdatesScreenModule_ProvideUpdatesPresenterFactory;
import com.lanlavex.fieldpulse.model.Company;
import com.lanlavex.fieldpulse.mvp.contract.EditInvoiceItemContract;
import com.lanlavex.fieldpulse.mvp.contract.InvoiceContract;
import com.lanlavex.fieldpulse.mvp.contract.InvoiceItemTemplateContract;
import com.lanlavex.fieldpulse.mvp.contract.InvoiceItemViewContract;
import com.lanlavex.fieldpulse.mvp.contract.PaymentListContract;
import com.lanlavex.fieldpulse.mvp.contract.ServiceTemplateContract;
import com.lanlavex.fieldpulse.mvp.contract.timesheet.TimesheetListContract;
import com.lanlavex.fieldpulse.mvp.presenter.updates.UpdatesPresenter;
import com.lanlavex.fieldpulse.mvp.presenter.updates.interactor.UpdatesInteractor;
import com.lanlavex.fieldpulse.ui.activities.EditInvoiceItemActivity;
import com.lanlavex.fieldpulse.ui.activities.EditInvoiceItemActivity_MembersInjector;
import com.lanlavex.fieldpulse.ui.activities.EditInvoiceItemTemplateActivity;
import com.lanlavex.fieldpulse.ui.activities.EditInvoiceItemTemplateActivity_MembersInjector;
import com.lanlavex.fieldpulse.ui.activities.EditServiceTemplateActivity;
import com.lanlavex.fieldpulse.ui.activities.EditServiceTemplateActivity_MembersInjector;
import com.lanlavex.fieldpulse.ui.activities.TeamListActivity;
import com.lanlavex.fieldpulse.ui.activities.TeamListActivity_MembersInjector;
import com.lanlavex.fieldpulse.ui.adapters.invoice.InvoicePdfListAdapterRefactored2;
import com.lanlavex.fieldpulse.ui.adapters.invoice.InvoicePdfListAdapterRefactored2_InvoiceViewHolderPdf_MembersInjector;
import com.lanlavex.fieldpulse.ui.fragments.CustomerListFragment;
import com.lanlavex.fieldpulse.ui.fragments.CustomerListFragment_MembersInjector;
import com.lanlavex.fieldpulse.ui.fragments.InvoiceInfoFragment;
import com.lanlavex.fieldpulse.ui.fragments.InvoiceInfoFragment_MembersInjector;
import com.lanlavex.fieldpulse.ui.fragments.schedule.ScheduleGanttFragment;
import com.lanlavex.fieldpulse.ui.fragments.schedule.ScheduleGanttFragment_MembersInjector;
import com.lanlavex.fieldpulse.ui.fragments.timesheets.MyDayFragment;
import com.lanlavex.fieldpulse.ui.fragments.timesheets.MyDayFragment_MembersInjector;
import com.lanlavex.fieldpulse.ui.fragments.timesheets.MyWeekFragment;
import com.lanlavex.fieldpulse.ui.fragments.timesheets.MyWeekFragment_MembersInjector;
import com.lanlavex.fieldpulse.ui.fragments.timesheets.TimesheetGanttFragment;
import com.lanlavex.fieldpulse.ui.fragments.timesheets.TimesheetGanttFragment_MembersInjector;

import dagger.internal.DoubleCheck;

import javax.inject.Provider;

// Nested subcomponent implementations that wire screen modules to their
// injected views and presenters.
public final class DaggerFieldpulseComponent implements FieldpulseComponent {
  /**
   * Lets the nested implementations below refer to this parent component and its shared providers
   * by a fixed name.
   */
  private final DaggerFieldpulseComponent fieldpulseComponent = this;

  /**
   * Binds the invoice item template editing screen. The module instance supplies per-screen state;
   * the interactors come from the parent component.
   */
  private static final class EditInvoiceItemTemplateScreenComponentImpl implements EditInvoiceItemTemplateScreenComponent {
    private final DaggerFieldpulseComponent fieldpulseComponent;

    private Provider<InvoiceItemTemplateContract.InvoiceItemTemplatePresenter> provideInvoiceItemTemplatePresenterProvider;

    /**
     * The parent reference must be stored before initialize runs, because initialize reads the
     * parent's provider fields and would hit a null parent otherwise.
     */
    private EditInvoiceItemTemplateScreenComponentImpl(DaggerFieldpulseComponent fieldpulseComponent,
        EditInvoiceItemTemplateScreenModule editInvoiceItemTemplateScreenModuleParam) {
      this.fieldpulseComponent = fieldpulseComponent;
      initialize(editInvoiceItemTemplateScreenModuleParam);
    }

    private void initialize(final EditInvoiceItemTemplateScreenModule editInvoiceItemTemplateScreenModuleParam) {
      // DoubleCheck memoizes the factory. The first get() builds the presenter, and every later
      // get() on this subcomponent returns that same instance. The interactor providers are passed
      // unresolved, so they are only looked up when the presenter is built.
      this.provideInvoiceItemTemplatePresenterProvider = DoubleCheck.provider(EditInvoiceItemTemplateScreenModule_ProvideInvoiceItemTemplatePresenterFactory.create(editInvoiceItemTemplateScreenModuleParam, fieldpulseComponent.provideInvoiceItemTemplateInteractorProvider, fieldpulseComponent.provideTagsInteractorProvider, fieldpulseComponent.provideXeroInteractorProvider));
    }

    @Override
    public void inject(EditInvoiceItemTemplateActivity editInvoiceItemTemplateActivity) {
      injectEditInvoiceItemTemplateActivity(editInvoiceItemTemplateActivity);
    }

    /**
     * The presenter is injected before the company, and both are set on the same instance that is
     * returned. The company is resolved on every injection, not cached here.
     */
    private EditInvoiceItemTemplateActivity injectEditInvoiceItemTemplateActivity(
        EditInvoiceItemTemplateActivity instance) {
      EditInvoiceItemTemplateActivity_MembersInjector.injectPresenter(instance,provideInvoiceItemTemplatePresenterProvider.get());
      // The cast throws ClassCastException if the parent provider yields anything other than a
      // Company.
      EditInvoiceItemTemplateActivity_MembersInjector.injectCompany(instance,(Company) fieldpulseComponent.provideCompanyProvider.get());
      return instance;
    }
  }

  /**
   * One subcomponent serves both timesheet fragments.
   */
  private static final class MyTimesheetsScreenComponentImpl implements MyTimesheetsScreenComponent {
    private final MyTimesheetsScreenComponentImpl myTimesheetsScreenComponentImpl = this;

    private final DaggerFieldpulseComponent fieldpulseComponent;

    private Provider<TimesheetListContract.TimesheetsPresenter<TimesheetListContract.TimesheetListView>> provideTimesheetsPresenterProvider;

    private MyTimesheetsScreenComponentImpl(DaggerFieldpulseComponent fieldpulseComponent,
        MyTimesheetsScreenModule myTimesheetsScreenModuleParam) {
      this.fieldpulseComponent = fieldpulseComponent;
      initialize(myTimesheetsScreenModuleParam);
    }

    private void initialize(final MyTimesheetsScreenModule myTimesheetsScreenModuleParam) {
      // The presenter is memoized per subcomponent, not per fragment. A week fragment and a day
      // fragment injected through the same instance share one presenter and, with it, any view or
      // state it holds.
      this.provideTimesheetsPresenterProvider = DoubleCheck.provider(MyTimesheetsScreenModule_ProvideTimesheetsPresenterFactory.create(myTimesheetsScreenModuleParam, fieldpulseComponent.provideTimesheetListInteractorProvider));
    }

    @Override
    public void inject(MyWeekFragment myWeekFragment) {
      injectMyWeekFragment(myWeekFragment);
    }

    @Override
    public void inject(MyDayFragment myDayFragment) {
      injectMyDayFragment(myDayFragment);
    }

    /**
     * Same wiring as injectMyDayFragment. Keep the two in step if either fragment gains a field.
     */
    private MyWeekFragment injectMyWeekFragment(MyWeekFragment instance) {
      MyWeekFragment_MembersInjector.injectPresenter(instance,provideTimesheetsPresenterProvider.get());
      MyWeekFragment_MembersInjector.injectCompany(instance,(Company) fieldpulseComponent.provideCompanyProvider.get());
      return instance;
    }

    private MyDayFragment injectMyDayFragment(MyDayFragment instance) {
      MyDayFragment_MembersInjector.injectPresenter(instance,provideTimesheetsPresenterProvider.get());
      MyDayFragment_MembersInjector.injectCompany(instance,(Company) fieldpulseComponent.provideCompanyProvider.get());
      return instance;
    }
  }

  /**
   * This is the only screen here that takes two modules. The updates module is kept in a field
   * because its presenter is built on demand rather than through a memoized provider.
   */
  private static final class InvoiceInfoScreenComponentImpl implements InvoiceInfoScreenComponent {
    private final InvoiceInfoScreenComponentImpl invoiceInfoScreenComponentImpl = this;

    private final DaggerFieldpulseComponent fieldpulseComponent;

    private final UpdatesScreenModule updatesScreenModule;

    private Provider<InvoiceContract.InvoiceInfoPresenter> provideInvoiceInfoPresenterProvider;

    private InvoiceInfoScreenComponentImpl(DaggerFieldpulseComponent fieldpulseComponent,
        InvoiceInfoScreenModule invoiceInfoScreenModuleParam, UpdatesScreenModule updatesScreenModuleParam) {
      this.fieldpulseComponent = fieldpulseComponent;
      this.updatesScreenModule = updatesScreenModuleParam;
      // The updates module is stored before initialize, although initialize does not use it for
      // the invoice presenter.
      initialize(invoiceInfoScreenModuleParam, updatesScreenModuleParam);
    }

    /**
     * This is unscoped, so every call builds a new UpdatesPresenter from the parent's current
     * UpdatesInteractor. Two injections through the same subcomponent receive two different
     * updates presenters, while they share one invoice presenter.
     */
    private UpdatesPresenter updatesPresenter() {
      return UpdatesScreenModule_ProvideUpdatesPresenterFactory.provideUpdatesPresenter(updatesScreenModule, (UpdatesInteractor) fieldpulseComponent.provideUpdatesInteractorProvider.get());
    }

    private void initialize(final InvoiceInfoScreenModule invoiceInfoScreenModuleParam,
        final UpdatesScreenModule updatesScreenModuleParam) {
      // The company is passed as a provider rather than a value, so the presenter reads it when
      // the presenter is first built. That is not necessarily the same moment as fragment
      // injection.
      this.provideInvoiceInfoPresenterProvider = DoubleCheck.provider(InvoiceInfoScreenModule_ProvideInvoiceInfoPresenterFactory.create(invoiceInfoScreenModuleParam, fieldpulseComponent.provideInvoiceInteractorProvider, fieldpulseComponent.provideCompanyProvider, fieldpulseComponent.provideIntegrationInteractorProvider));
    }

    @Override
    public void inject(InvoiceInfoFragment invoiceInfoFragment) {
      injectInvoiceInfoFragment(invoiceInfoFragment);
    }

    /**
     * Four fields are set in order. Only the invoice presenter is memoized; the company and
     * permission manager are fetched from the parent on each call, and the updates presenter is
     * always new.
     */
    private InvoiceInfoFragment injectInvoiceInfoFragment(InvoiceInfoFragment instance) {
      InvoiceInfoFragment_MembersInjector.injectPresenter(instance,provideInvoiceInfoPresenterProvider.get());
      InvoiceInfoFragment_MembersInjector.injectCompany(instance,(Company) fieldpulseComponent.provideCompanyProvider.get());
      InvoiceInfoFragment_MembersInjector.injectPermissionManager(instance,(PermissionManager) fieldpulseComponent.providePermissionManagerProvider.get());
      InvoiceInfoFragment_MembersInjector.injectMActivityPresenter(instance,updatesPresenter());
      return instance;
    }
  }

  /**
   * Schedule Gantt screen binding. Unlike the timesheet screens, its fragment gets only a
   * presenter and no company.
   */
  private static final class ScheduleGanntScreenComponentImpl implements ScheduleGanntScreenComponent {
    private final ScheduleGanntScreenComponentImpl scheduleGanntScreenComponentImpl = this;

    private final DaggerFieldpulseComponent fieldpulseComponent;

    private Provider<ScheduleJobListContract.ScheduleGanntPresenter> provideScheduleGanntPresenterProvider;

    private ScheduleGanntScreenComponentImpl(DaggerFieldpulseComponent fieldpulseComponent,
        ScheduleGanntScreenModule scheduleGanntScreenModuleParam) {
      this.fieldpulseComponent = fieldpulseComponent;
      initialize(scheduleGanntScreenModuleParam);
    }

    private void initialize(final ScheduleGanntScreenModule scheduleGanntScreenModuleParam) {
      // The argument order must follow the factory's create signature: job list, then default
      // team, then user list. The timesheet Gantt screen passes user list before default team, so
      // the two orders are not interchangeable.
      this.provideScheduleGanntPresenterProvider = DoubleCheck.provider(ScheduleGanntScreenModule_ProvideScheduleGanntPresenterFactory.create(scheduleGanntScreenModuleParam, fieldpulseComponent.provideJobListInteractorProvider, fieldpulseComponent.provideDefaultTeamInteractorProvider, fieldpulseComponent.provideUserListInteractorProvider));
    }

    @Override
    public void inject(ScheduleGanttFragment scheduleGanttFragment) {
      injectScheduleGanttFragment(scheduleGanttFragment);
    }

    private ScheduleGanttFragment injectScheduleGanttFragment(ScheduleGanttFragment instance) {
      ScheduleGanttFragment_MembersInjector.injectPresenter(instance,provideScheduleGanntPresenterProvider.get());
      return instance;
    }
  }

  /**
   * The job template module backs an activity named for service templates; the presenter type is
   * ServiceTemplatePresenter.
   */
  private static final class EditJobTemplateScreenComponentImpl implements EditJobTemplateScreenComponent {
    private final EditJobTemplateScreenComponentImpl editJobTemplateScreenComponentImpl = this;

    private final DaggerFieldpulseComponent fieldpulseComponent;

    private Provider<ServiceTemplateContract.ServiceTemplatePresenter> provideJobTemplatePresenterProvider;

    private EditJobTemplateScreenComponentImpl(DaggerFieldpulseComponent fieldpulseComponent,
        EditJobTemplateScreenModule editJobTemplateScreenModuleParam) {
      this.fieldpulseComponent = fieldpulseComponent;
      initialize(editJobTemplateScreenModuleParam);
    }

    private void initialize(final EditJobTemplateScreenModule editJobTemplateScreenModuleParam) {
      // Only the edit job template interactor is needed, so this screen never touches the parent's
      // company provider.
      this.provideJobTemplatePresenterProvider = DoubleCheck.provider(EditJobTemplateScreenModule_ProvideJobTemplatePresenterFactory.create(editJobTemplateScreenModuleParam, fieldpulseComponent.provideEditJobTemplateInteractorProvider));
    }

    @Override
    public void inject(EditServiceTemplateActivity editServiceTemplateActivity) {
      injectEditServiceTemplateActivity(editServiceTemplateActivity);
    }

    private EditServiceTemplateActivity injectEditServiceTemplateActivity(
        EditServiceTemplateActivity instance) {
      EditServiceTemplateActivity_MembersInjector.injectPresenter(instance,provideJobTemplatePresenterProvider.get());
      return instance;
    }
  }

  /**
   * The customer list binding uses the parent's provideCustomerListInteractor2Provider, not any
   * other customer interactor.
   */
  private static final class CustomerListScreenComponentImpl implements CustomerListScreenComponent {
    private final CustomerListScreenComponentImpl customerListScreenComponentImpl = this;

    private final DaggerFieldpulseComponent fieldpulseComponent;

    private Provider<CustomerGroupListContract.CustomerGroupListPresenter> provideCustomerListPresenterProvider;

    private CustomerListScreenComponentImpl(DaggerFieldpulseComponent fieldpulseComponent,
        CustomerListScreenModule customerListScreenModuleParam) {
      this.fieldpulseComponent = fieldpulseComponent;
      initialize(customerListScreenModuleParam);
    }

    private void initialize(final CustomerListScreenModule customerListScreenModuleParam) {
      this.provideCustomerListPresenterProvider = DoubleCheck.provider(CustomerListScreenModule_ProvideCustomerListPresenterFactory.create(customerListScreenModuleParam, fieldpulseComponent.provideCustomerListInteractor2Provider));
    }

    @Override
    public void inject(CustomerListFragment customerListFragment) {
      injectCustomerListFragment(customerListFragment);
    }

    private CustomerListFragment injectCustomerListFragment(CustomerListFragment instance) {
      CustomerListFragment_MembersInjector.injectPresenter(instance,provideCustomerListPresenterProvider.get());
      return instance;
    }
  }

  /**
   * Team timesheet Gantt screen. It shares provideTimesheetListInteractorProvider with the
   * personal timesheet and invoice item screens, so all three receive whatever that parent
   * provider yields.
   */
  private static final class TimesheetGanntScreenComponentImpl implements TimesheetGanntScreenComponent {
    private final TimesheetGanntScreenComponentImpl timesheetGanntScreenComponentImpl = this;

    private final DaggerFieldpulseComponent fieldpulseComponent;

    private Provider<TimesheetListContract.TimesheetsTeamListPresenter> provideTimesheetPresenterProvider;

    private TimesheetGanntScreenComponentImpl(DaggerFieldpulseComponent fieldpulseComponent,
        TimesheetGanntScreenModule timesheetGanntScreenModuleParam) {
      this.fieldpulseComponent = fieldpulseComponent;
      initialize(timesheetGanntScreenModuleParam);
    }

    private void initialize(final TimesheetGanntScreenModule timesheetGanntScreenModuleParam) {
      // The order here is timesheet list, user list, then default team, which must match this
      // factory's create parameters.
      this.provideTimesheetPresenterProvider = DoubleCheck.provider(TimesheetGanntScreenModule_ProvideTimesheetPresenterFactory.create(timesheetGanntScreenModuleParam, fieldpulseComponent.provideTimesheetListInteractorProvider, fieldpulseComponent.provideUserListInteractorProvider, fieldpulseComponent.provideDefaultTeamInteractorProvider));
    }

    @Override
    public void inject(TimesheetGanttFragment timesheetGanttFragment) {
      injectTimesheetGanttFragment(timesheetGanttFragment);
    }

    private TimesheetGanttFragment injectTimesheetGanttFragment(TimesheetGanttFragment instance) {
      TimesheetGanttFragment_MembersInjector.injectPresenter(instance,provideTimesheetPresenterProvider.get());
      return instance;
    }
  }

  /**
   * Team list screen binding, with a single interactor and a presenter parameterized by its view
   * type.
   */
  private static final class TeamListScreenComponentImpl implements TeamListScreenComponent {
    private final TeamListScreenComponentImpl teamListScreenComponentImpl = this;

    private final DaggerFieldpulseComponent fieldpulseComponent;

    private Provider<TeamListContract.TeamListPresenter<TeamListContract.TeamListView>> provideTeamListPresenterProvider;

    private TeamListScreenComponentImpl(DaggerFieldpulseComponent fieldpulseComponent,
        TeamListScreenModule teamListScreenModuleParam) {
      this.fieldpulseComponent = fieldpulseComponent;
      initialize(teamListScreenModuleParam);
    }

    private void initialize(final TeamListScreenModule teamListScreenModuleParam) {
      this.provideTeamListPresenterProvider = DoubleCheck.provider(TeamListScreenModule_ProvideTeamListPresenterFactory.create(teamListScreenModuleParam, fieldpulseComponent.provideTeamListInteractorProvider));
    }

    @Override
    public void inject(TeamListActivity teamListActivity) {
      injectTeamListActivity(teamListActivity);
    }

    private TeamListActivity injectTeamListActivity(TeamListActivity instance) {
      TeamListActivity_MembersInjector.injectPresenter(instance,provideTeamListPresenterProvider.get());
      return instance;
    }
  }

  /**
   * This is bound to a view holder, not a screen. Every holder injected through one instance of
   * this subcomponent receives the same memoized presenter.
   */
  private static final class InvoiceHolderViewComponentImpl implements InvoiceHolderViewComponent {
    private final InvoiceHolderViewComponentImpl invoiceHolderViewComponentImpl = this;

    private final DaggerFieldpulseComponent fieldpulseComponent;

    private Provider<InvoiceItemViewContract.InvoiceItemPresenter> provideInvoiceItemPresenterProvider;

    private InvoiceHolderViewComponentImpl(DaggerFieldpulseComponent fieldpulseComponent,
        InvoiceHolderViewModule invoiceHolderViewModuleParam) {
      this.fieldpulseComponent = fieldpulseComponent;
      initialize(invoiceHolderViewModuleParam);
    }

    private void initialize(final InvoiceHolderViewModule invoiceHolderViewModuleParam) {
      // This presenter has the widest set of inputs in this file: invoice, PDF generation, file
      // service and company. All four are passed as providers, so none is resolved until the first
      // get().
      this.provideInvoiceItemPresenterProvider = DoubleCheck.provider(InvoiceHolderViewModule_ProvideInvoiceItemPresenterFactory.create(invoiceHolderViewModuleParam, fieldpulseComponent.provideInvoiceInteractorProvider, fieldpulseComponent.provideGeneratePdfInteractorProvider, fieldpulseComponent.provideFileServiceProvider, fieldpulseComponent.provideCompanyProvider));
    }

    @Override
    public void inject(InvoicePdfListAdapterRefactored2.InvoiceViewHolderPdf invoiceViewHolderPdf) {
      injectInvoiceViewHolderPdf(invoiceViewHolderPdf);
    }

    /**
     * Only the invoice item presenter is set. The holder gets no company or permission manager
     * from this path.
     */
    private InvoicePdfListAdapterRefactored2.InvoiceViewHolderPdf injectInvoiceViewHolderPdf(
        InvoicePdfListAdapterRefactored2.InvoiceViewHolderPdf instance) {
      InvoicePdfListAdapterRefactored2_InvoiceViewHolderPdf_MembersInjector.injectInvoiceItemPresenter(instance,provideInvoiceItemPresenterProvider.get());
      return instance;
    }
  }

  /**
   * Invoice item editing screen binding. It shares the Xero interactor provider with the item
   * template screen.
   */
  private static final class EditInvoiceItemScreenComponentImpl implements EditInvoiceItemScreenComponent {
    private final EditInvoiceItemScreenComponentImpl editInvoiceItemScreenComponentImpl = this;

    private final DaggerFieldpulseComponent fieldpulseComponent;

    private Provider<EditInvoiceItemContract.EditInvoiceItemPresenter> provideEditInvoiceItemPresenterProvider;

    private EditInvoiceItemScreenComponentImpl(DaggerFieldpulseComponent fieldpulseComponent,
        EditInvoiceItemScreenModule editInvoiceItemScreenModuleParam) {
      this.fieldpulseComponent = fieldpulseComponent;
      initialize(editInvoiceItemScreenModuleParam);
    }

    private void initialize(final EditInvoiceItemScreenModule editInvoiceItemScreenModuleParam) {
      // This takes the service interactor, the timesheet list interactor and the Xero interactor,
      // in that order.
      this.provideEditInvoiceItemPresenterProvider = DoubleCheck.provider(EditInvoiceItemScreenModule_ProvideEditInvoiceItemPresenterFactory.create(editInvoiceItemScreenModuleParam, fieldpulseComponent.provideServiceInteractorProvider, fieldpulseComponent.provideTimesheetListInteractorProvider, fieldpulseComponent.provideXeroInteractorProvider));
    }

    @Override
    public void inject(EditInvoiceItemActivity editInvoiceItemActivity) {
      injectEditInvoiceItemActivity(editInvoiceItemActivity);
    }

    private EditInvoiceItemActivity injectEditInvoiceItemActivity(EditInvoiceItemActivity instance) {
      // The presenter is injected first, then the company is fetched fresh from the parent,
      // mirroring the template editing screen.
      EditInvoiceItemActivity_MembersInjector.injectPresenter(instance,provideEditInvoiceItemPresenterProvider.get());
      EditInvoiceItemActivity_MembersInjector.injectCompany(instance,(Company) fieldpulseComponent.provideCompanyProvider.get());
      return instance;
    }
  }

  private static final class PaymentListScreenComponentImpl implements PaymentListScreenComponent {
    private final PaymentListScreenComponentImpl paymentListScreenComponentImpl = this;

    private Provider<PaymentListContract.PaymentListPresenter> providePaymentListPresenterProvider;
  }
}
