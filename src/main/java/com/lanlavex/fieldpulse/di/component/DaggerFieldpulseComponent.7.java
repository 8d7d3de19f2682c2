package com.lanlavex.fieldpulse.di.component;
import com.lanlavex.fieldpulse.core.mvp.contract.EditMemberContract;
import com.lanlavex.fieldpulse.core.mvp.contract.TeamContract;
import com.lanlavex.fieldpulse.core.mvp.contract.TeamDetailsContract;
import com.lanlavex.fieldpulse.di.component.feature.form.template.CustomFormTemplateListScreenComponent;
import com.lanlavex.fieldpulse.di.component.feature.invoice.MenuInvoiceListScreenComponent;
import com.lanlavex.fieldpulse.di.component.feature.invoice.item.EditInvoiceItemTemplateScreenComponent;
import com.lanlavex.fieldpulse.di.component.feature.invoice.template.InvoiceTemplateScreenComponent;
import com.lanlavex.fieldpulse.di.component.feature.job.template.JobTemplateListScreenComponent;
import com.lanlavex.fieldpulse.di.component.feature.settings.GeneralSettingsScreenComponent;
import com.lanlavex.fieldpulse.di.component.feature.task.TaskListScreenComponent;
import com.lanlavex.fieldpulse.di.component.feature.team.EditMemberScreenComponent;
import com.lanlavex.fieldpulse.di.component.feature.team.EditTeamScreenComponent;
import com.lanlavex.fieldpulse.di.component.feature.team.TeamDetailsScreenComponent;
import com.lanlavex.fieldpulse.di.component.feature.timesheet.TimesheetTeamWeekScreenComponent;
import com.lanlavex.fieldpulse.di.component.feature.timesheet.TimesheetsOverviewScreenComponent;
import com.lanlavex.fieldpulse.di.module.CustomFormTemplateListScreenModule;
import com.lanlavex.fieldpulse.di.module.CustomFormTemplateListScreenModule_ProvideCustomFormTemplateListPresenterFactory;
import com.lanlavex.fieldpulse.di.module.EditMemberScreenModule;
import com.lanlavex.fieldpulse.di.module.EditMemberScreenModule_ProvideEditMemberPresenterFactory;
import com.lanlavex.fieldpulse.di.module.EditTeamScreenModule;
import com.lanlavex.fieldpulse.di.module.EditTeamScreenModule_ProvideEditTeamPresenterFactory;
import com.lanlavex.fieldpulse.di.module.GeneralSettingsScreenModule;
import com.lanlavex.fieldpulse.di.module.GeneralSettingsScreenModule_ProvideGeneralSettingsPresenterFactory;
import com.lanlavex.fieldpulse.di.module.InvoiceTemplateScreenModule;
import com.lanlavex.fieldpulse.di.module.InvoiceTemplateScreenModule_ProvideInvoiceTemplateListPresenterFactory;
import com.lanlavex.fieldpulse.di.module.InvoiceTemplateScreenModule_ProvideInvoiceTemplatePresenterFactory;
import com.lanlavex.fieldpulse.di.module.JobTemplateListScreenModule;
import com.lanlavex.fieldpulse.di.module.JobTemplateListScreenModule_ProvideJobTemplateListPresenterFactory;
import com.lanlavex.fieldpulse.di.module.TaskListScreenModule;
import com.lanlavex.fieldpulse.di.module.TaskListScreenModule_ProvideTaskListPresenterFactory;
import com.lanlavex.fieldpulse.di.module.TeamDetailsScreenModule;
import com.lanlavex.fieldpulse.di.module.TeamDetailsScreenModule_ProvideTeamDetailsPresenterFactory;
import com.lanlavex.fieldpulse.di.module.TimesheetOverviewScreenModule;
import com.lanlavex.fieldpulse.di.module.TimesheetOverviewScreenModule_ProvideTimesheetsOverviewFactory;
import com.lanlavex.fieldpulse.di.module.TimesheetTeamWeekScreenModule;
import com.lanlavex.fieldpulse.di.module.TimesheetTeamWeekScreenModule_ProvideTimesheetsTeamListPresenterFactory;
import com.lanlavex.fieldpulse.model.Company;
import com.lanlavex.fieldpulse.mvp.contract.GeneralSettingsContract;
import com.lanlavex.fieldpulse.mvp.contract.InvoiceItemTemplateContract;
import com.lanlavex.fieldpulse.mvp.contract.InvoiceListContract;
import com.lanlavex.fieldpulse.mvp.contract.InvoiceTemplateContract;
import com.lanlavex.fieldpulse.mvp.contract.InvoiceTemplateListContract;
import com.lanlavex.fieldpulse.mvp.contract.ServiceTemplateListContract;
import com.lanlavex.fieldpulse.mvp.contract.timesheet.TimesheetListContract;
import com.lanlavex.fieldpulse.mvp.presenter.custom.forms.template.CustomFormTemplateListPresenter;
import com.lanlavex.fieldpulse.mvp.presenter.task.TaskListPresenter;
import com.lanlavex.fieldpulse.ui.activities.CustomFormTemplateListActivity;
import com.lanlavex.fieldpulse.ui.activities.CustomFormTemplateListActivity_MembersInjector;
import com.lanlavex.fieldpulse.ui.activities.EditInvoiceTemplateActivity;
import com.lanlavex.fieldpulse.ui.activities.EditInvoiceTemplateActivity_MembersInjector;
import com.lanlavex.fieldpulse.ui.activities.EditMemberActivity;
import com.lanlavex.fieldpulse.ui.activities.EditMemberActivity_MembersInjector;
import com.lanlavex.fieldpulse.ui.activities.EditTeamActivity;
import com.lanlavex.fieldpulse.ui.activities.EditTeamActivity_MembersInjector;
import com.lanlavex.fieldpulse.ui.activities.GeneralSettingsActivity;
import com.lanlavex.fieldpulse.ui.activities.GeneralSettingsActivity_MembersInjector;
import com.lanlavex.fieldpulse.ui.activities.InvoiceTemplateListActivity;
import com.lanlavex.fieldpulse.ui.activities.InvoiceTemplateListActivity_MembersInjector;
import com.lanlavex.fieldpulse.ui.activities.ServiceTemplateListActivity;
import com.lanlavex.fieldpulse.ui.activities.ServiceTemplateListActivity_MembersInjector;
import com.lanlavex.fieldpulse.ui.activities.TeamDetailsActivity;
import com.lanlavex.fieldpulse.ui.activities.TeamDetailsActivity_MembersInjector;
import com.lanlavex.fieldpulse.ui.fragments.MenuInvoiceListFragment;
import com.lanlavex.fieldpulse.ui.fragments.MenuInvoiceListFragment_MembersInjector;
import com.lanlavex.fieldpulse.ui.fragments.task.TaskListFragmentRefactored;
import com.lanlavex.fieldpulse.ui.fragments.task.TaskListFragmentRefactored_MembersInjector;
import com.lanlavex.fieldpulse.ui.fragments.timesheets.TeamWeekFragment;
import com.lanlavex.fieldpulse.ui.fragments.timesheets.TeamWeekFragment_MembersInjector;
import com.lanlavex.fieldpulse.ui.fragments.timesheets.TimesheetOverviewFragment;
import com.lanlavex.fieldpulse.ui.fragments.timesheets.TimesheetOverviewFragment_MembersInjector;

import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * Root component that holds the app-wide interactor and company providers; each nested screen
 * component below reads those providers through an explicit reference to this instance.
 */
public final class DaggerFieldpulseComponent implements FieldpulseComponent {
  /**
   * Handed to every screen component it creates, so they all read the same app-wide providers
   * rather than separate copies.
   */
  private final DaggerFieldpulseComponent fieldpulseComponent = this;

  /**
   * Screen component for the invoice list fragment; it injects a presenter and the shared company.
   */
  private static final class MenuInvoiceListScreenComponentImpl implements MenuInvoiceListScreenComponent {
    private Provider<InvoiceListContract.InvoiceListPresenter> provideMenuInvoiceListPresenterProvider;

    /**
     * The nested classes are static, so they cannot reach the outer instance implicitly and must
     * keep this reference to read the app-wide providers.
     */
    private final DaggerFieldpulseComponent fieldpulseComponent;

    @Override
    public void inject(MenuInvoiceListFragment fragment) {
      injectMenuInvoiceListFragment(fragment);
    }

    /**
     * The presenter is injected before the company, and both are set before the fragment is
     * returned.
     */
    private MenuInvoiceListFragment injectMenuInvoiceListFragment(MenuInvoiceListFragment instance) {
      MenuInvoiceListFragment_MembersInjector.injectPresenter(instance, provideMenuInvoiceListPresenterProvider.get());
      // The company comes from the root component, so this screen and the other screens that
      // inject a company all draw on the same provider.
      MenuInvoiceListFragment_MembersInjector.injectCompany(instance, (Company) fieldpulseComponent.provideCompanyProvider.get());
      return instance;
    }
  }

  /**
   * Screen component for the task list fragment.
   */
  private static final class TaskListScreenComponentImpl implements TaskListScreenComponent {
    private Provider<TaskListPresenter> provideTaskListPresenterProvider;

    private final TaskListScreenComponentImpl taskListScreenComponentImpl = this;

    private final DaggerFieldpulseComponent fieldpulseComponent;

    private TaskListScreenComponentImpl(DaggerFieldpulseComponent fieldpulseComponent,
        TaskListScreenModule taskListScreenModuleParam) {
      // The parent reference must be assigned before initialize runs, because initialize reads the
      // parent's interactor providers; swapped, it would dereference a null field.
      this.fieldpulseComponent = fieldpulseComponent;

      initialize(taskListScreenModuleParam);

    }

    /**
     * DoubleCheck memoizes the factory, so this component creates at most one task list presenter
     * however many times inject is called; a new screen component is needed to get a fresh
     * presenter.
     */
    private void initialize(final TaskListScreenModule taskListScreenModuleParam) {
      this.provideTaskListPresenterProvider = DoubleCheck.provider(TaskListScreenModule_ProvideTaskListPresenterFactory.create(taskListScreenModuleParam, fieldpulseComponent.provideTaskListInteractorProvider));
    }

    @Override
    public void inject(TaskListFragmentRefactored fragment) {
      injectTaskListFragmentRefactored(fragment);
    }

    /**
     * Only the presenter is injected here; this fragment takes no company.
     */
    private TaskListFragmentRefactored injectTaskListFragmentRefactored(
        TaskListFragmentRefactored instance) {
      TaskListFragmentRefactored_MembersInjector.injectPresenter(instance, provideTaskListPresenterProvider.get());
      return instance;
    }
  }

  /**
   * Screen component for editing a team; its presenter needs both the team and the user list
   * interactors.
   */
  private static final class EditTeamScreenComponentImpl implements EditTeamScreenComponent {
    private Provider<TeamContract.TeamPresenter> provideEditTeamPresenterProvider;

    private final EditTeamScreenComponentImpl editTeamScreenComponentImpl = this;

    private final DaggerFieldpulseComponent fieldpulseComponent;

    private EditTeamScreenComponentImpl(DaggerFieldpulseComponent fieldpulseComponent,
        EditTeamScreenModule editTeamScreenModuleParam) {
      // Assigned before initialize for the same reason as in the other screen components:
      // initialize reads the parent's providers.
      this.fieldpulseComponent = fieldpulseComponent;

      initialize(editTeamScreenModuleParam);

    }

    /**
     * The module instance passed to the constructor is captured by the factory, so any state the
     * module carries is fixed for this component's lifetime.
     */
    private void initialize(final EditTeamScreenModule editTeamScreenModuleParam) {
      this.provideEditTeamPresenterProvider = DoubleCheck.provider(EditTeamScreenModule_ProvideEditTeamPresenterFactory.create(editTeamScreenModuleParam, fieldpulseComponent.provideTeamInteractorProvider, fieldpulseComponent.provideUserListInteractorProvider));
    }

    @Override
    public void inject(EditTeamActivity activity) {
      injectEditTeamActivity(activity);
    }

    private EditTeamActivity injectEditTeamActivity(EditTeamActivity instance) {
      EditTeamActivity_MembersInjector.injectPresenter(instance, provideEditTeamPresenterProvider.get());
      return instance;
    }
  }

  /**
   * Screen component for the custom form template list activity.
   */
  private static final class CustomFormTemplateListScreenComponentImpl implements CustomFormTemplateListScreenComponent {
    private Provider<CustomFormTemplateListPresenter> provideCustomFormTemplateListPresenterProvider;

    private final CustomFormTemplateListScreenComponentImpl customFormTemplateListScreenComponentImpl = this;

    private final DaggerFieldpulseComponent fieldpulseComponent;

    private CustomFormTemplateListScreenComponentImpl(DaggerFieldpulseComponent fieldpulseComponent,
        CustomFormTemplateListScreenModule customFormTemplateListScreenModuleParam) {
      this.fieldpulseComponent = fieldpulseComponent;

      initialize(customFormTemplateListScreenModuleParam);

    }

    /**
     * One memoized presenter per component instance, built from the module and the custom form
     * template interactor.
     */
    private void initialize(final CustomFormTemplateListScreenModule customFormTemplateListScreenModuleParam) {
      this.provideCustomFormTemplateListPresenterProvider = DoubleCheck.provider(CustomFormTemplateListScreenModule_ProvideCustomFormTemplateListPresenterFactory.create(customFormTemplateListScreenModuleParam, fieldpulseComponent.provideCustomFormTemplateInteractorProvider));
    }

    @Override
    public void inject(CustomFormTemplateListActivity activity) {
      injectCustomFormTemplateListActivity(activity);
    }

    private CustomFormTemplateListActivity injectCustomFormTemplateListActivity(
        CustomFormTemplateListActivity instance) {
      CustomFormTemplateListActivity_MembersInjector.injectPresenter(instance, provideCustomFormTemplateListPresenterProvider.get());
      return instance;
    }
  }

  /**
   * Declares a presenter provider and a parent reference but has no constructor or inject method.
   */
  private static final class EditInvoiceItemTemplateScreenComponentImpl implements EditInvoiceItemTemplateScreenComponent {
    private Provider<InvoiceItemTemplateContract.InvoiceItemTemplatePresenter> provideInvoiceItemTemplatePresenterProvider;

    private final EditInvoiceItemTemplateScreenComponentImpl editInvoiceItemTemplateScreenComponentImpl = this;

    private final DaggerFieldpulseComponent fieldpulseComponent;
  }

  /**
   * Screen component for editing a member; its presenter combines the edit-user and default-team
   * interactors.
   */
  private static final class EditMemberScreenComponentImpl implements EditMemberScreenComponent {
    private Provider<EditMemberContract.EditMemberPresenter> provideEditMemberPresenterProvider;

    private final EditMemberScreenComponentImpl editMemberScreenComponentImpl = this;

    private final DaggerFieldpulseComponent fieldpulseComponent;

    private EditMemberScreenComponentImpl(DaggerFieldpulseComponent fieldpulseComponent,
        EditMemberScreenModule editMemberScreenModuleParam) {
      // Must precede initialize, which reads both interactor providers from the parent.
      this.fieldpulseComponent = fieldpulseComponent;

      initialize(editMemberScreenModuleParam);

    }

    private void initialize(final EditMemberScreenModule editMemberScreenModuleParam) {
      this.provideEditMemberPresenterProvider = DoubleCheck.provider(EditMemberScreenModule_ProvideEditMemberPresenterFactory.create(editMemberScreenModuleParam, fieldpulseComponent.provideEditUserInteractorProvider, fieldpulseComponent.provideDefaultTeamInteractorProvider));
    }

    @Override
    public void inject(EditMemberActivity activity) {
      injectEditMemberActivity(activity);
    }

    /**
     * Injects the memoized presenter and then the company from the root component.
     */
    private EditMemberActivity injectEditMemberActivity(EditMemberActivity instance) {
      EditMemberActivity_MembersInjector.injectPresenter(instance, provideEditMemberPresenterProvider.get());
      EditMemberActivity_MembersInjector.injectCompany(instance, (Company) fieldpulseComponent.provideCompanyProvider.get());
      return instance;
    }
  }

  /**
   * Screen component for the general settings activity.
   */
  private static final class GeneralSettingsScreenComponentImpl implements GeneralSettingsScreenComponent {
    private Provider<GeneralSettingsContract.GeneralSettingsPresenter> provideGeneralSettingsPresenterProvider;

    private final GeneralSettingsScreenComponentImpl generalSettingsScreenComponentImpl = this;

    private final DaggerFieldpulseComponent fieldpulseComponent;

    private GeneralSettingsScreenComponentImpl(DaggerFieldpulseComponent fieldpulseComponent,
        GeneralSettingsScreenModule generalSettingsScreenModuleParam) {
      this.fieldpulseComponent = fieldpulseComponent;

      initialize(generalSettingsScreenModuleParam);

    }

    /**
     * Memoized like the other screen presenters, so repeated inject calls on one component share a
     * single settings presenter.
     */
    private void initialize(final GeneralSettingsScreenModule generalSettingsScreenModuleParam) {
      this.provideGeneralSettingsPresenterProvider = DoubleCheck.provider(GeneralSettingsScreenModule_ProvideGeneralSettingsPresenterFactory.create(generalSettingsScreenModuleParam, fieldpulseComponent.provideGeneralSettingsInteractorProvider));
    }

    @Override
    public void inject(GeneralSettingsActivity activity) {
      injectGeneralSettingsActivity(activity);
    }

    private GeneralSettingsActivity injectGeneralSettingsActivity(GeneralSettingsActivity instance) {
      GeneralSettingsActivity_MembersInjector.injectPresenter(instance, provideGeneralSettingsPresenterProvider.get());
      return instance;
    }
  }

  /**
   * Screen component for team details; it shares the user list interactor provider with the
   * edit-team and timesheet screens.
   */
  private static final class TeamDetailsScreenComponentImpl implements TeamDetailsScreenComponent {
    private Provider<TeamDetailsContract.TeamDetailsPresenter> provideTeamDetailsPresenterProvider;

    private final TeamDetailsScreenComponentImpl teamDetailsScreenComponentImpl = this;

    private final DaggerFieldpulseComponent fieldpulseComponent;

    private TeamDetailsScreenComponentImpl(DaggerFieldpulseComponent fieldpulseComponent,
        TeamDetailsScreenModule teamDetailsScreenModuleParam) {
      // Assigned before initialize, which reads two interactor providers from the parent.
      this.fieldpulseComponent = fieldpulseComponent;

      initialize(teamDetailsScreenModuleParam);

    }

    private void initialize(final TeamDetailsScreenModule teamDetailsScreenModuleParam) {
      this.provideTeamDetailsPresenterProvider = DoubleCheck.provider(TeamDetailsScreenModule_ProvideTeamDetailsPresenterFactory.create(teamDetailsScreenModuleParam, fieldpulseComponent.provideTeamDetailsInteractorProvider, fieldpulseComponent.provideUserListInteractorProvider));
    }

    @Override
    public void inject(TeamDetailsActivity activity) {
      injectTeamDetailsActivity(activity);
    }

    private TeamDetailsActivity injectTeamDetailsActivity(TeamDetailsActivity instance) {
      TeamDetailsActivity_MembersInjector.injectPresenter(instance, provideTeamDetailsPresenterProvider.get());
      return instance;
    }
  }

  /**
   * One component serves two activities, the template list and the template editor, each with its
   * own presenter.
   */
  private static final class InvoiceTemplateScreenComponentImpl implements InvoiceTemplateScreenComponent {
    private Provider<InvoiceTemplateListContract.InvoiceTemplateListPresenter> provideInvoiceTemplateListPresenterProvider;

    private Provider<InvoiceTemplateContract.InvoiceTemplatePresenter> provideInvoiceTemplatePresenterProvider;

    private final InvoiceTemplateScreenComponentImpl invoiceTemplateScreenComponentImpl = this;

    private final DaggerFieldpulseComponent fieldpulseComponent;

    private InvoiceTemplateScreenComponentImpl(DaggerFieldpulseComponent fieldpulseComponent,
        InvoiceTemplateScreenModule invoiceTemplateScreenModuleParam) {
      this.fieldpulseComponent = fieldpulseComponent;

      initialize(invoiceTemplateScreenModuleParam);

    }

    /**
     * Both presenters are built from the same module instance but are memoized separately. Each
     * activity type therefore gets one presenter per component, and two activities of the same
     * type injected by one component share it.
     */
    private void initialize(final InvoiceTemplateScreenModule invoiceTemplateScreenModuleParam) {
      this.provideInvoiceTemplateListPresenterProvider = DoubleCheck.provider(InvoiceTemplateScreenModule_ProvideInvoiceTemplateListPresenterFactory.create(invoiceTemplateScreenModuleParam, fieldpulseComponent.provideInvoiceTemplateListInteractorProvider));
      this.provideInvoiceTemplatePresenterProvider = DoubleCheck.provider(InvoiceTemplateScreenModule_ProvideInvoiceTemplatePresenterFactory.create(invoiceTemplateScreenModuleParam, fieldpulseComponent.provideInvoiceTemplateInteractorProvider));
    }

    /**
     * The two inject overloads are chosen by the argument's static type, so each activity type
     * receives only its matching presenter.
     */
    @Override
    public void inject(InvoiceTemplateListActivity activity) {
      injectInvoiceTemplateListActivity(activity);
    }

    @Override
    public void inject(EditInvoiceTemplateActivity activity) {
      injectEditInvoiceTemplateActivity(activity);
    }

    private InvoiceTemplateListActivity injectInvoiceTemplateListActivity(
        InvoiceTemplateListActivity instance) {
      InvoiceTemplateListActivity_MembersInjector.injectPresenter(instance, provideInvoiceTemplateListPresenterProvider.get());
      return instance;
    }

    /**
     * The editor also receives the company; the list activity does not.
     */
    private EditInvoiceTemplateActivity injectEditInvoiceTemplateActivity(
        EditInvoiceTemplateActivity instance) {
      EditInvoiceTemplateActivity_MembersInjector.injectPresenter(instance, provideInvoiceTemplatePresenterProvider.get());
      EditInvoiceTemplateActivity_MembersInjector.injectCompany(instance, (Company) fieldpulseComponent.provideCompanyProvider.get());
      return instance;
    }
  }

  /**
   * Screen component for the team week timesheet fragment; its presenter needs timesheet, user
   * list and default-team interactors.
   */
  private static final class TimesheetTeamWeekScreenComponentImpl implements TimesheetTeamWeekScreenComponent {
    private Provider<TimesheetListContract.TimesheetsTeamListPresenter> provideTimesheetsTeamListPresenterProvider;

    private final TimesheetTeamWeekScreenComponentImpl timesheetTeamWeekScreenComponentImpl = this;

    private final DaggerFieldpulseComponent fieldpulseComponent;

    private TimesheetTeamWeekScreenComponentImpl(DaggerFieldpulseComponent fieldpulseComponent,
        TimesheetTeamWeekScreenModule timesheetTeamWeekScreenModuleParam) {
      // Assigned before initialize, which reads three providers from the parent.
      this.fieldpulseComponent = fieldpulseComponent;

      initialize(timesheetTeamWeekScreenModuleParam);

    }

    private void initialize(final TimesheetTeamWeekScreenModule timesheetTeamWeekScreenModuleParam) {
      this.provideTimesheetsTeamListPresenterProvider = DoubleCheck.provider(TimesheetTeamWeekScreenModule_ProvideTimesheetsTeamListPresenterFactory.create(timesheetTeamWeekScreenModuleParam, fieldpulseComponent.provideTimesheetInteractorProvider, fieldpulseComponent.provideUserListInteractorProvider, fieldpulseComponent.provideDefaultTeamInteractorProvider));
    }

    @Override
    public void inject(TeamWeekFragment fragment) {
      injectTeamWeekFragment(fragment);
    }

    /**
     * Injects the presenter and then the company from the root component.
     */
    private TeamWeekFragment injectTeamWeekFragment(TeamWeekFragment instance) {
      TeamWeekFragment_MembersInjector.injectPresenter(instance, provideTimesheetsTeamListPresenterProvider.get());
      TeamWeekFragment_MembersInjector.injectCompany(instance, (Company) fieldpulseComponent.provideCompanyProvider.get());
      return instance;
    }
  }

  /**
   * Screen component for the job template list; the activity it injects is named
   * ServiceTemplateListActivity and takes a ServiceTemplateListPresenter.
   */
  private static final class JobTemplateListScreenComponentImpl implements JobTemplateListScreenComponent {
    private Provider<ServiceTemplateListContract.ServiceTemplateListPresenter> provideJobTemplateListPresenterProvider;

    private final JobTemplateListScreenComponentImpl jobTemplateListScreenComponentImpl = this;

    private final DaggerFieldpulseComponent fieldpulseComponent;

    private JobTemplateListScreenComponentImpl(DaggerFieldpulseComponent fieldpulseComponent,
        JobTemplateListScreenModule jobTemplateListScreenModuleParam) {
      this.fieldpulseComponent = fieldpulseComponent;

      initialize(jobTemplateListScreenModuleParam);

    }

    /**
     * Memoized, so a single presenter backs the activity for the life of this component.
     */
    private void initialize(final JobTemplateListScreenModule jobTemplateListScreenModuleParam) {
      this.provideJobTemplateListPresenterProvider = DoubleCheck.provider(JobTemplateListScreenModule_ProvideJobTemplateListPresenterFactory.create(jobTemplateListScreenModuleParam, fieldpulseComponent.provideJobTemplateListInteractorProvider));
    }

    @Override
    public void inject(ServiceTemplateListActivity activity) {
      injectServiceTemplateListActivity(activity);
    }

    private ServiceTemplateListActivity injectServiceTemplateListActivity(
        ServiceTemplateListActivity instance) {
      ServiceTemplateListActivity_MembersInjector.injectPresenter(instance, provideJobTemplateListPresenterProvider.get());
      return instance;
    }
  }

  /**
   * Screen component for the timesheet overview fragment; its presenter is typed as
   * TimesheetsTeamListPresenter, the same contract type used by the team week screen.
   */
  private static final class TimesheetsOverviewScreenComponentImpl implements TimesheetsOverviewScreenComponent {
    private Provider<TimesheetListContract.TimesheetsTeamListPresenter> provideTimesheetsOverviewProvider;

    private final TimesheetsOverviewScreenComponentImpl timesheetsOverviewScreenComponentImpl = this;

    private final DaggerFieldpulseComponent fieldpulseComponent;

    private TimesheetsOverviewScreenComponentImpl(DaggerFieldpulseComponent fieldpulseComponent,
        TimesheetOverviewScreenModule timesheetOverviewScreenModuleParam) {
      // Assigned before initialize, which reads the timesheet list, user list and default-team
      // providers from the parent.
      this.fieldpulseComponent = fieldpulseComponent;

      initialize(timesheetOverviewScreenModuleParam);

    }

    /**
     * This uses the timesheet list interactor, while the team week screen uses the timesheet
     * interactor. The two screens therefore draw on different providers even though their
     * presenters share a contract type.
     */
    private void initialize(final TimesheetOverviewScreenModule timesheetOverviewScreenModuleParam) {
      this.provideTimesheetsOverviewProvider = DoubleCheck.provider(TimesheetOverviewScreenModule_ProvideTimesheetsOverviewFactory.create(timesheetOverviewScreenModuleParam, fieldpulseComponent.provideTimesheetListInteractorProvider, fieldpulseComponent.provideUserListInteractorProvider, fieldpulseComponent.provideDefaultTeamInteractorProvider));
    }

    @Override
    public void inject(TimesheetOverviewFragment fragment) {
      injectTimesheetOverviewFragment(fragment);
    }

    private TimesheetOverviewFragment injectTimesheetOverviewFragment(
        TimesheetOverviewFragment instance) {
      TimesheetOverviewFragment_MembersInjector.injectPresenter(instance, provideTimesheetsOverviewProvider.get());
      return instance;
    }
  }
}
