package com.lanlavex.fieldpulse.di.component;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import com.lanlavex.fieldpulse.core.util.PermissionManager;
import com.lanlavex.fieldpulse.di.component.feature.form.CustomFormContainerComponent;
import com.lanlavex.fieldpulse.di.component.feature.form.CustomFormInfoScreenComponent;
import com.lanlavex.fieldpulse.di.component.feature.form.CustomFormListScreenComponent;
import com.lanlavex.fieldpulse.di.component.feature.form.EditCustomFormScreenComponent;
import com.lanlavex.fieldpulse.di.component.feature.form.template.CustomFormTemplateListScreenComponent;
import com.lanlavex.fieldpulse.di.component.feature.invoice.InvoiceListScreenComponent;
import com.lanlavex.fieldpulse.di.component.feature.invoice.MenuInvoiceListScreenComponent;
import com.lanlavex.fieldpulse.di.component.feature.job.JobInfoScreenComponent;
import com.lanlavex.fieldpulse.di.component.feature.job.JobListScreenComponent;
import com.lanlavex.fieldpulse.di.component.feature.job.JobSelectionListScreenComponent;
import com.lanlavex.fieldpulse.di.component.feature.order.EditOrderScreenComponent;
import com.lanlavex.fieldpulse.di.component.feature.order.OrderInfoScreenComponent;
import com.lanlavex.fieldpulse.di.component.feature.order.OrderListScreenComponent;
import com.lanlavex.fieldpulse.di.component.feature.task.TaskListScreenComponent;
import com.lanlavex.fieldpulse.di.component.feature.team.EditTeamScreenComponent;
import com.lanlavex.fieldpulse.di.component.feature.team.UserInfoScreenComponent;
import com.lanlavex.fieldpulse.di.component.feature.team.UserInfoScreenModule;
import com.lanlavex.fieldpulse.di.component.feature.timesheet.EditTimesheetScreenComponent;
import com.lanlavex.fieldpulse.di.component.feature.updates.UpdateListScreenComponent;
import com.lanlavex.fieldpulse.di.module.CustomFormContainerScreenModule;
import com.lanlavex.fieldpulse.di.module.CustomFormContainerScreenModule_ProvideCustomFormPresenterFactory;
import com.lanlavex.fieldpulse.di.module.CustomFormContainerScreenModule_ProvideFilePresenterFactory;
import com.lanlavex.fieldpulse.di.module.CustomFormContainerScreenModule_ProvideGeneratePdfPresenterFactory;
import com.lanlavex.fieldpulse.di.module.CustomFormInfoScreenModule;
import com.lanlavex.fieldpulse.di.module.CustomFormInfoScreenModule_ProvideCustomFormInfoPresenterFactory;
import com.lanlavex.fieldpulse.di.module.CustomFormInfoScreenModule_ProvideUpdatesPresenterFactory;
import com.lanlavex.fieldpulse.di.module.CustomFormListScreenModule;
import com.lanlavex.fieldpulse.di.module.EditCustomFormScreenModule;
import com.lanlavex.fieldpulse.di.module.EditOrderScreenModule;
import com.lanlavex.fieldpulse.di.module.EditTeamScreenModule;
import com.lanlavex.fieldpulse.di.module.EditTimesheetScreenModule;
import com.lanlavex.fieldpulse.di.module.InvoiceListScreenModule;
import com.lanlavex.fieldpulse.di.module.JobInfoScreenModule;
import com.lanlavex.fieldpulse.di.module.JobInfoScreenModule_ProvideJobInfoScreenPresenterFactory;
import com.lanlavex.fieldpulse.di.module.JobInfoScreenModule_ProvideUpdatesPresenterFactory;
import com.lanlavex.fieldpulse.di.module.JobListScreenModule;
import com.lanlavex.fieldpulse.di.module.JobSelectionListScreenModule;
import com.lanlavex.fieldpulse.di.module.MenuInvoiceListScreenModule;
import com.lanlavex.fieldpulse.di.module.OrderInfoModule;
import com.lanlavex.fieldpulse.di.module.OrderListScreenModule;
import com.lanlavex.fieldpulse.di.module.TaskListScreenModule;
import com.lanlavex.fieldpulse.di.module.UpdateListScreenModule;
import com.lanlavex.fieldpulse.model.Company;
import com.lanlavex.fieldpulse.model.User;
import com.lanlavex.fieldpulse.mvp.contract.FileContract;
import com.lanlavex.fieldpulse.mvp.contract.PdfContract;
import com.lanlavex.fieldpulse.mvp.presenter.custom.forms.CustomFormPresenter;
import com.lanlavex.fieldpulse.mvp.presenter.service.JobInfoPresenter;
import com.lanlavex.fieldpulse.mvp.presenter.updates.UpdatesPresenter;
import com.lanlavex.fieldpulse.ui.activities.CustomFormActivity;
import com.lanlavex.fieldpulse.ui.activities.CustomFormActivity_MembersInjector;
import com.lanlavex.fieldpulse.ui.fragments.custom.forms.CustomFormInfoFragment;
import com.lanlavex.fieldpulse.ui.fragments.custom.forms.CustomFormInfoFragment_MembersInjector;
import com.lanlavex.fieldpulse.ui.fragments.service.JobInfoFragment;
import com.lanlavex.fieldpulse.ui.fragments.service.JobInfoFragment_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Root component. Every nested component and builder holds this instance so it can read the
 * provider fields below directly.
 */
public final class DaggerFieldpulseComponent implements FieldpulseComponent {
  private final DaggerFieldpulseComponent fieldpulseComponent = this;

  /**
   * Component for the custom form container screen. It owns the three presenters
   * CustomFormActivity needs and borrows interactors and the company from the parent.
   */
  private static final class CustomFormContainerComponentImpl implements CustomFormContainerComponent {
    private final DaggerFieldpulseComponent fieldpulseComponent;

    private Provider<PdfContract.GeneratePdfPresenter> provideGeneratePdfPresenterProvider;

    private Provider<FileContract.FilePresenter> provideFilePresenterProvider;

    private Provider<CustomFormPresenter> provideCustomFormPresenterProvider;

    /**
     * initialize must run inside the constructor. The three provider fields stay null until then,
     * and inject would throw NullPointerException on them.
     */
    private CustomFormContainerComponentImpl(DaggerFieldpulseComponent fieldpulseComponent,
        CustomFormContainerScreenModule customFormContainerScreenModule) {
      this.fieldpulseComponent = fieldpulseComponent;
      initialize(customFormContainerScreenModule);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final CustomFormContainerScreenModule customFormContainerScreenModule) {
      // DoubleCheck memoizes the factory with double-checked locking, so every get() on this
      // component returns one PDF presenter, even on concurrent first calls. A second
      // CustomFormContainerComponentImpl gets its own. The parent's interactor provider is passed
      // unresolved, so the interactor is fetched only when the presenter is first created.
      this.provideGeneratePdfPresenterProvider = DoubleCheck.provider(CustomFormContainerScreenModule_ProvideGeneratePdfPresenterFactory.create(customFormContainerScreenModule, fieldpulseComponent.provideGeneratePdfInteractorProvider));
      this.provideFilePresenterProvider = DoubleCheck.provider(CustomFormContainerScreenModule_ProvideFilePresenterFactory.create(customFormContainerScreenModule, fieldpulseComponent.provideFileServiceProvider));
      this.provideCustomFormPresenterProvider = DoubleCheck.provider(CustomFormContainerScreenModule_ProvideCustomFormPresenterFactory.create(customFormContainerScreenModule, fieldpulseComponent.provideCustomFormInteractorProvider));
    }

    @Override
    public void inject(CustomFormActivity customFormActivity) {
      injectCustomFormActivity(customFormActivity);
    }

    /**
     * Each get() builds its presenter on the first call, so the order of these calls is the order
     * in which presenters are created. Injecting a second activity through the same component
     * hands it the same presenter instances.
     */
    private CustomFormActivity injectCustomFormActivity(CustomFormActivity instance) {
      CustomFormActivity_MembersInjector.injectPdfPresenter(instance, provideGeneratePdfPresenterProvider.get());
      CustomFormActivity_MembersInjector.injectFilePresenter(instance, provideFilePresenterProvider.get());
      // Company is read from the parent's provider on every injection. This class holds no field
      // for it.
      CustomFormActivity_MembersInjector.injectCompany(instance, (Company) fieldpulseComponent.provideCompanyProvider.get());
      CustomFormActivity_MembersInjector.injectCustomFormPresenter(instance, provideCustomFormPresenterProvider.get());
      return instance;
    }
  }

  /**
   * Component for the custom form info fragment. Presenters are memoized per instance as in the
   * container screen. The form presenter here comes from a different module method on the same
   * custom form interactor.
   */
  private static final class CustomFormInfoScreenComponentImpl implements CustomFormInfoScreenComponent {
    private final CustomFormInfoScreenComponentImpl customFormInfoScreenComponentImpl = this;

    private final DaggerFieldpulseComponent fieldpulseComponent;

    private Provider<CustomFormPresenter> provideCustomFormInfoPresenterProvider;

    private Provider<UpdatesPresenter> provideUpdatesPresenterProvider;

    private CustomFormInfoScreenComponentImpl(DaggerFieldpulseComponent fieldpulseComponent,
        CustomFormInfoScreenModule customFormInfoScreenModule) {
      this.fieldpulseComponent = fieldpulseComponent;
      initialize(customFormInfoScreenModule);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final CustomFormInfoScreenModule customFormInfoScreenModule) {
      this.provideCustomFormInfoPresenterProvider = DoubleCheck.provider(CustomFormInfoScreenModule_ProvideCustomFormInfoPresenterFactory.create(customFormInfoScreenModule, fieldpulseComponent.provideCustomFormInteractorProvider));
      this.provideUpdatesPresenterProvider = DoubleCheck.provider(CustomFormInfoScreenModule_ProvideUpdatesPresenterFactory.create(customFormInfoScreenModule, fieldpulseComponent.provideUpdatesInteractorProvider));
    }

    @Override
    public void inject(CustomFormInfoFragment customFormInfoFragment) {
      injectCustomFormInfoFragment(customFormInfoFragment);
    }

    private CustomFormInfoFragment injectCustomFormInfoFragment(CustomFormInfoFragment instance) {
      // The form presenter is created on the first injection and reused for any later fragment
      // injected through this component.
      CustomFormInfoFragment_MembersInjector.injectMCustomFormPresenter(instance, provideCustomFormInfoPresenterProvider.get());
      CustomFormInfoFragment_MembersInjector.injectCompany(instance, (Company) fieldpulseComponent.provideCompanyProvider.get());
      CustomFormInfoFragment_MembersInjector.injectMUpdatesPresenter(instance, provideUpdatesPresenterProvider.get());
      return instance;
    }
  }

  /**
   * Component for the job info fragment. Both presenters are created at most once per instance of
   * this class.
   */
  private static final class JobInfoScreenComponentImpl implements JobInfoScreenComponent {
    private final JobInfoScreenComponentImpl jobInfoScreenComponentImpl = this;

    private final DaggerFieldpulseComponent fieldpulseComponent;

    private Provider<JobInfoPresenter> provideJobInfoScreenPresenterProvider;

    private Provider<UpdatesPresenter> provideUpdatesPresenterProvider;

    private JobInfoScreenComponentImpl(DaggerFieldpulseComponent fieldpulseComponent,
        JobInfoScreenModule jobInfoScreenModule) {
      this.fieldpulseComponent = fieldpulseComponent;
      initialize(jobInfoScreenModule);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final JobInfoScreenModule jobInfoScreenModule) {
      // Neither factory takes the other's provider, so the order of these two assignments has no
      // effect, although it differs from the field order.
      this.provideUpdatesPresenterProvider = DoubleCheck.provider(JobInfoScreenModule_ProvideUpdatesPresenterFactory.create(jobInfoScreenModule, fieldpulseComponent.provideUpdatesInteractorProvider));
      // Six parent providers go in unresolved. User, interactors and preferences are looked up
      // only when the presenter is first created, and that presenter is then kept for this
      // component's lifetime.
      this.provideJobInfoScreenPresenterProvider = DoubleCheck.provider(JobInfoScreenModule_ProvideJobInfoScreenPresenterFactory.create(jobInfoScreenModule, fieldpulseComponent.providesUserProvider, fieldpulseComponent.provideServiceInteractorProvider, fieldpulseComponent.provideTriggersInteractorProvider, fieldpulseComponent.provideEditJobInteractorProvider, fieldpulseComponent.provideTagsInteractorProvider, fieldpulseComponent.providePreferencesUtilsProvider));
    }

    @Override
    public void inject(JobInfoFragment jobInfoFragment) {
      injectJobInfoFragment(jobInfoFragment);
    }

    private JobInfoFragment injectJobInfoFragment(JobInfoFragment instance) {
      JobInfoFragment_MembersInjector.injectPermissionManager(instance, (PermissionManager) fieldpulseComponent.providePermissionManagerProvider.get());
      // The fragment gets its user from the same parent provider that also feeds the job info
      // presenter factory.
      JobInfoFragment_MembersInjector.injectUser(instance, (User) fieldpulseComponent.providesUserProvider.get());
      JobInfoFragment_MembersInjector.injectMActivityPresenter(instance, provideUpdatesPresenterProvider.get());
      JobInfoFragment_MembersInjector.injectMServicePresenter(instance, provideJobInfoScreenPresenterProvider.get());
      JobInfoFragment_MembersInjector.injectCompany(instance, (Company) fieldpulseComponent.provideCompanyProvider.get());
      return instance;
    }
  }

  /**
   * Builder for the edit order screen. Setters reject null at once with NullPointerException, and
   * build() needs both the module and the activity. Calling build() twice returns two components
   * that share the same module and activity.
   */
  private static final class EditOrderScreenComponentBuilder implements EditOrderScreenComponent.Builder {
    private final DaggerFieldpulseComponent fieldpulseComponent;

    private EditOrderScreenModule editOrderScreenModule;

    private FragmentActivity withActivity;

    private EditOrderScreenComponentBuilder(DaggerFieldpulseComponent fieldpulseComponent) {
      this.fieldpulseComponent = fieldpulseComponent;
    }

    @Override
    public EditOrderScreenComponentBuilder withModule(EditOrderScreenModule editOrderScreenModule) {
      // Calling withModule again replaces the module; only the last one reaches build().
      this.editOrderScreenModule = Preconditions.checkNotNull(editOrderScreenModule);
      return this;
    }

    @Override
    public EditOrderScreenComponentBuilder withActivity(FragmentActivity activity) {
      this.withActivity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public EditOrderScreenComponent build() {
      // Requirements are checked in this order. If neither setter was called, the
      // IllegalStateException names FragmentActivity, not the module.
      // OrderInfoScreenComponentBuilder checks in the opposite order.
      Preconditions.checkBuilderRequirement(withActivity, FragmentActivity.class);
      Preconditions.checkBuilderRequirement(editOrderScreenModule, EditOrderScreenModule.class);
      return new EditOrderScreenComponentImpl(fieldpulseComponent, editOrderScreenModule, withActivity);
    }
  }

  private static final class OrderListScreenComponentBuilder implements OrderListScreenComponent.Builder {
    private final DaggerFieldpulseComponent fieldpulseComponent;

    private Fragment withFragment;

    private OrderListScreenComponentBuilder(DaggerFieldpulseComponent fieldpulseComponent) {
      this.fieldpulseComponent = fieldpulseComponent;
    }

    @Override
    public OrderListScreenComponentBuilder withFragment(Fragment fragment) {
      this.withFragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public OrderListScreenComponent build() {
      Preconditions.checkBuilderRequirement(withFragment, Fragment.class);
      // The module is created here and cannot be supplied by the caller, so each built component
      // gets a fresh OrderListScreenModule. Only the fragment is required.
      return new OrderListScreenComponentImpl(fieldpulseComponent, new OrderListScreenModule(), withFragment);
    }
  }

  /**
   * Builder for the order info screen. Both the module and the activity must be set before
   * build().
   */
  private static final class OrderInfoScreenComponentBuilder implements OrderInfoScreenComponent.Builder {
    private final DaggerFieldpulseComponent fieldpulseComponent;

    private OrderInfoModule orderInfoModule;

    private FragmentActivity withActivity;

    private OrderInfoScreenComponentBuilder(DaggerFieldpulseComponent fieldpulseComponent) {
      this.fieldpulseComponent = fieldpulseComponent;
    }

    @Override
    public OrderInfoScreenComponentBuilder withOrderInfoModule(OrderInfoModule orderInfoModule) {
      this.orderInfoModule = Preconditions.checkNotNull(orderInfoModule);
      return this;
    }

    @Override
    public OrderInfoScreenComponentBuilder withActivity(FragmentActivity activity) {
      this.withActivity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public OrderInfoScreenComponent build() {
      // The module is checked before the activity here. A builder missing both reports
      // OrderInfoModule first, the reverse of the edit order builder.
      Preconditions.checkBuilderRequirement(orderInfoModule, OrderInfoModule.class);
      Preconditions.checkBuilderRequirement(withActivity, FragmentActivity.class);
      return new OrderInfoScreenComponentImpl(fieldpulseComponent, orderInfoModule, withActivity);
    }
  }

  /**
   * Builder with no inputs.
   */
  private static final class EditTimesheetScreenComponentBuilder implements EditTimesheetScreenComponent.Builder {
    private final DaggerFieldpulseComponent fieldpulseComponent;

    private EditTimesheetScreenComponentBuilder(DaggerFieldpulseComponent fieldpulseComponent) {
      this.fieldpulseComponent = fieldpulseComponent;
    }

    @Override
    public EditTimesheetScreenComponent build() {
      // build() always succeeds, and each call makes a new module and a new component.
      return new EditTimesheetScreenComponentImpl(fieldpulseComponent, new EditTimesheetScreenModule());
    }
  }

  private static final class EditCustomFormScreenComponentBuilder implements EditCustomFormScreenComponent.Builder {
    private final DaggerFieldpulseComponent fieldpulseComponent;

    private EditCustomFormScreenComponentBuilder(DaggerFieldpulseComponent fieldpulseComponent) {
      this.fieldpulseComponent = fieldpulseComponent;
    }

    @Override
    public EditCustomFormScreenComponent build() {
      // No inputs: build() always succeeds and each call creates a new EditCustomFormScreenModule.
      return new EditCustomFormScreenComponentImpl(fieldpulseComponent, new EditCustomFormScreenModule());
    }
  }

  private static final class UserInfoScreenComponentBuilder implements UserInfoScreenComponent.Builder {
    private final DaggerFieldpulseComponent fieldpulseComponent;

    private UserInfoScreenComponentBuilder(DaggerFieldpulseComponent fieldpulseComponent) {
      this.fieldpulseComponent = fieldpulseComponent;
    }

    @Override
    public UserInfoScreenComponent build() {
      // No inputs: build() always succeeds and each call creates a new UserInfoScreenModule.
      return new UserInfoScreenComponentImpl(fieldpulseComponent, new UserInfoScreenModule());
    }
  }

  /**
   * The caller must supply the module; there is no default.
   */
  private static final class CustomFormListScreenComponentBuilder implements CustomFormListScreenComponent.Builder {
    private final DaggerFieldpulseComponent fieldpulseComponent;

    private CustomFormListScreenModule customFormListScreenModule;

    private CustomFormListScreenComponentBuilder(DaggerFieldpulseComponent fieldpulseComponent) {
      this.fieldpulseComponent = fieldpulseComponent;
    }

    @Override
    public CustomFormListScreenComponentBuilder withCustomFormListScreenModule(
        CustomFormListScreenModule customFormListScreenModule) {
      this.customFormListScreenModule = Preconditions.checkNotNull(customFormListScreenModule);
      return this;
    }

    @Override
    public CustomFormListScreenComponent build() {
      // Throws IllegalStateException if withCustomFormListScreenModule was never called.
      Preconditions.checkBuilderRequirement(customFormListScreenModule, CustomFormListScreenModule.class);
      return new CustomFormListScreenComponentImpl(fieldpulseComponent, customFormListScreenModule);
    }
  }

  private static final class JobListScreenComponentBuilder implements JobListScreenComponent.Builder {
    private final DaggerFieldpulseComponent fieldpulseComponent;

    private JobListScreenModule jobListScreenModule;

    private JobListScreenComponentBuilder(DaggerFieldpulseComponent fieldpulseComponent) {
      this.fieldpulseComponent = fieldpulseComponent;
    }

    @Override
    public JobListScreenComponentBuilder withJobListScreenModule(
        JobListScreenModule jobListScreenModule) {
      this.jobListScreenModule = Preconditions.checkNotNull(jobListScreenModule);
      return this;
    }

    @Override
    public JobListScreenComponent build() {
      // Throws IllegalStateException if withJobListScreenModule was never called.
      Preconditions.checkBuilderRequirement(jobListScreenModule, JobListScreenModule.class);
      return new JobListScreenComponentImpl(fieldpulseComponent, jobListScreenModule);
    }
  }

  private static final class JobSelectionListScreenComponentBuilder implements JobSelectionListScreenComponent.Builder {
    private final DaggerFieldpulseComponent fieldpulseComponent;

    private JobSelectionListScreenModule jobSelectionListScreenModule;

    private JobSelectionListScreenComponentBuilder(DaggerFieldpulseComponent fieldpulseComponent) {
      this.fieldpulseComponent = fieldpulseComponent;
    }

    @Override
    public JobSelectionListScreenComponentBuilder withJobSelectionListScreenModule(
        JobSelectionListScreenModule jobSelectionListScreenModule) {
      this.jobSelectionListScreenModule = Preconditions.checkNotNull(jobSelectionListScreenModule);
      return this;
    }

    @Override
    public JobSelectionListScreenComponent build() {
      // Throws IllegalStateException if withJobSelectionListScreenModule was never called.
      Preconditions.checkBuilderRequirement(jobSelectionListScreenModule, JobSelectionListScreenModule.class);
      return new JobSelectionListScreenComponentImpl(fieldpulseComponent, jobSelectionListScreenModule);
    }
  }

  private static final class UpdateListScreenComponentBuilder implements UpdateListScreenComponent.Builder {
    private final DaggerFieldpulseComponent fieldpulseComponent;

    private UpdateListScreenModule updateListScreenModule;

    private UpdateListScreenComponentBuilder(DaggerFieldpulseComponent fieldpulseComponent) {
      this.fieldpulseComponent = fieldpulseComponent;
    }

    @Override
    public UpdateListScreenComponentBuilder withUpdateListScreenModule(
        UpdateListScreenModule updateListScreenModule) {
      this.updateListScreenModule = Preconditions.checkNotNull(updateListScreenModule);
      return this;
    }

    @Override
    public UpdateListScreenComponent build() {
      // Throws IllegalStateException if withUpdateListScreenModule was never called.
      Preconditions.checkBuilderRequirement(updateListScreenModule, UpdateListScreenModule.class);
      return new UpdateListScreenComponentImpl(fieldpulseComponent, updateListScreenModule);
    }
  }

  private static final class InvoiceListScreenComponentBuilder implements InvoiceListScreenComponent.Builder {
    private final DaggerFieldpulseComponent fieldpulseComponent;

    private InvoiceListScreenModule invoiceListScreenModule;

    private InvoiceListScreenComponentBuilder(DaggerFieldpulseComponent fieldpulseComponent) {
      this.fieldpulseComponent = fieldpulseComponent;
    }

    @Override
    public InvoiceListScreenComponentBuilder withInvoiceListScreenModule(
        InvoiceListScreenModule invoiceListScreenModule) {
      this.invoiceListScreenModule = Preconditions.checkNotNull(invoiceListScreenModule);
      return this;
    }

    @Override
    public InvoiceListScreenComponent build() {
      // Throws IllegalStateException if withInvoiceListScreenModule was never called.
      Preconditions.checkBuilderRequirement(invoiceListScreenModule, InvoiceListScreenModule.class);
      return new InvoiceListScreenComponentImpl(fieldpulseComponent, invoiceListScreenModule);
    }
  }

  private static final class MenuInvoiceListScreenComponentBuilder implements MenuInvoiceListScreenComponent.Builder {
    private final DaggerFieldpulseComponent fieldpulseComponent;

    private MenuInvoiceListScreenModule menuInvoiceListScreenModule;

    private MenuInvoiceListScreenComponentBuilder(DaggerFieldpulseComponent fieldpulseComponent) {
      this.fieldpulseComponent = fieldpulseComponent;
    }

    @Override
    public MenuInvoiceListScreenComponentBuilder withMenuInvoiceListScreenModule(
        MenuInvoiceListScreenModule menuInvoiceListScreenModule) {
      this.menuInvoiceListScreenModule = Preconditions.checkNotNull(menuInvoiceListScreenModule);
      return this;
    }

    @Override
    public MenuInvoiceListScreenComponent build() {
      // Throws IllegalStateException if withMenuInvoiceListScreenModule was never called.
      Preconditions.checkBuilderRequirement(menuInvoiceListScreenModule, MenuInvoiceListScreenModule.class);
      return new MenuInvoiceListScreenComponentImpl(fieldpulseComponent, menuInvoiceListScreenModule);
    }
  }

  private static final class TaskListScreenComponentBuilder implements TaskListScreenComponent.Builder {
    private final DaggerFieldpulseComponent fieldpulseComponent;

    private TaskListScreenModule taskListScreenModule;

    private TaskListScreenComponentBuilder(DaggerFieldpulseComponent fieldpulseComponent) {
      this.fieldpulseComponent = fieldpulseComponent;
    }

    @Override
    public TaskListScreenComponentBuilder withTaskListScreenModule(
        TaskListScreenModule taskListScreenModule) {
      this.taskListScreenModule = Preconditions.checkNotNull(taskListScreenModule);
      return this;
    }

    @Override
    public TaskListScreenComponent build() {
      // Throws IllegalStateException if withTaskListScreenModule was never called.
      Preconditions.checkBuilderRequirement(taskListScreenModule, TaskListScreenModule.class);
      return new TaskListScreenComponentImpl(fieldpulseComponent, taskListScreenModule);
    }
  }

  private static final class EditTeamScreenComponentBuilder implements EditTeamScreenComponent.Builder {
    private final DaggerFieldpulseComponent fieldpulseComponent;

    private EditTeamScreenComponentBuilder(DaggerFieldpulseComponent fieldpulseComponent) {
      this.fieldpulseComponent = fieldpulseComponent;
    }

    @Override
    public EditTeamScreenComponent build() {
      // No inputs: build() always succeeds and each call creates a new EditTeamScreenModule.
      return new EditTeamScreenComponentImpl(fieldpulseComponent, new EditTeamScreenModule());
    }
  }

  private static final class CustomFormTemplateListScreenComponentBuilder implements CustomFormTemplateListScreenComponent.Builder {
    private final DaggerFieldpulseComponent fieldpulseComponent;

    private CustomFormTemplateListScreenComponentBuilder(DaggerFieldpulseComponent fieldpulseComponent) {
      this.fieldpulseComponent = fieldpulseComponent;
    }

    @Override
    public CustomFormTemplateListScreenComponent build() {
      // Neither a module nor any other input is passed, so build() always succeeds.
      return new CustomFormTemplateListScreenComponentImpl(fieldpulseComponent);
    }
  }

}
