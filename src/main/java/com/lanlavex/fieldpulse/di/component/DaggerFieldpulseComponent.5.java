package com.lanlavex.fieldpulse.di.component;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import com.lanlavex.fieldpulse.di.component.feature.customer.CustomerListScreenComponent;
import com.lanlavex.fieldpulse.di.component.feature.email.SendEmailScreenComponent;
import com.lanlavex.fieldpulse.di.component.feature.email.SendInvoiceEmailScreenComponent;
import com.lanlavex.fieldpulse.di.component.feature.form.CustomFormListScreenComponent;
import com.lanlavex.fieldpulse.di.component.feature.form.EditCustomFormScreenComponent;
import com.lanlavex.fieldpulse.di.component.feature.form.template.CustomFormTemplateListScreenComponent;
import com.lanlavex.fieldpulse.di.component.feature.home.HomeScreenComponent;
import com.lanlavex.fieldpulse.di.component.feature.home.LaunchScreenComponent;
import com.lanlavex.fieldpulse.di.component.feature.home.NavigationMenuComponent;
import com.lanlavex.fieldpulse.di.component.feature.invoice.AdvancedInvoiceSettingsScreenComponent;
import com.lanlavex.fieldpulse.di.component.feature.invoice.EditInvoiceScreenComponent;
import com.lanlavex.fieldpulse.di.component.feature.invoice.InvoiceHolderViewComponent;
import com.lanlavex.fieldpulse.di.component.feature.invoice.InvoiceInfoScreenComponent;
import com.lanlavex.fieldpulse.di.component.feature.invoice.InvoiceListScreenComponent;
import com.lanlavex.fieldpulse.di.component.feature.invoice.InvoiceSettingsScreenComponent;
import com.lanlavex.fieldpulse.di.component.feature.invoice.MenuInvoiceListScreenComponent;
import com.lanlavex.fieldpulse.di.component.feature.invoice.item.EditInvoiceItemScreenComponent;
import com.lanlavex.fieldpulse.di.component.feature.invoice.item.EditInvoiceItemTemplateScreenComponent;
import com.lanlavex.fieldpulse.di.component.feature.invoice.template.InvoiceTemplateScreenComponent;
import com.lanlavex.fieldpulse.di.component.feature.job.JobListScreenComponent;
import com.lanlavex.fieldpulse.di.component.feature.job.JobSelectionListScreenComponent;
import com.lanlavex.fieldpulse.di.component.feature.job.template.EditJobTemplateScreenComponent;
import com.lanlavex.fieldpulse.di.component.feature.job.template.JobTemplateListScreenComponent;
import com.lanlavex.fieldpulse.di.component.feature.note.EditNoteCategoryScreenComponent;
import com.lanlavex.fieldpulse.di.component.feature.note.EditNoteScreenComponent;
import com.lanlavex.fieldpulse.di.component.feature.note.NoteCategoriesScreenComponent;
import com.lanlavex.fieldpulse.di.component.feature.note.NotesScreenComponent;
import com.lanlavex.fieldpulse.di.component.feature.note.NotifyNoteScreenComponent;
import com.lanlavex.fieldpulse.di.component.feature.notification.NotificationScreenComponent;
import com.lanlavex.fieldpulse.di.component.feature.order.EditOrderScreenComponent;
import com.lanlavex.fieldpulse.di.component.feature.order.OrderInfoScreenComponent;
import com.lanlavex.fieldpulse.di.component.feature.order.OrderListScreenComponent;
import com.lanlavex.fieldpulse.di.component.feature.payment.CardPointePaymentScreenComponent;
import com.lanlavex.fieldpulse.di.component.feature.payment.EditPaymentScreenComponent;
import com.lanlavex.fieldpulse.di.component.feature.payment.PaymentListScreenComponent;
import com.lanlavex.fieldpulse.di.component.feature.project.EditProjectScreenComponent;
import com.lanlavex.fieldpulse.di.component.feature.project.ProjectInfoScreenComponent;
import com.lanlavex.fieldpulse.di.component.feature.project.ProjectListScreenComponent;
import com.lanlavex.fieldpulse.di.component.feature.schedule.ScheduleDayScreenComponent;
import com.lanlavex.fieldpulse.di.component.feature.schedule.ScheduleGanntScreenComponent;
import com.lanlavex.fieldpulse.di.component.feature.schedule.ScheduleGroupScreenComponent;
import com.lanlavex.fieldpulse.di.component.feature.schedule.ScheduleMapScreenComponent;
import com.lanlavex.fieldpulse.di.component.feature.settings.GeneralSettingsScreenComponent;
import com.lanlavex.fieldpulse.di.component.feature.task.EditTaskScreenComponent;
import com.lanlavex.fieldpulse.di.component.feature.task.FilterTaskScreenComponent;
import com.lanlavex.fieldpulse.di.component.feature.task.GlobalTaskListScreenComponent;
import com.lanlavex.fieldpulse.di.component.feature.task.TaskInfoScreenComponent;
import com.lanlavex.fieldpulse.di.component.feature.task.TaskListScreenComponent;
import com.lanlavex.fieldpulse.di.component.feature.team.EditMemberScreenComponent;
import com.lanlavex.fieldpulse.di.component.feature.team.EditTeamScreenComponent;
import com.lanlavex.fieldpulse.di.component.feature.team.MemberListScreenComponent;
import com.lanlavex.fieldpulse.di.component.feature.team.SelectTeamScreenComponent;
import com.lanlavex.fieldpulse.di.component.feature.team.TeamDetailsScreenComponent;
import com.lanlavex.fieldpulse.di.component.feature.team.TeamListScreenComponent;
import com.lanlavex.fieldpulse.di.component.feature.team.UserAccountsScreenComponent;
import com.lanlavex.fieldpulse.di.component.feature.team.UserInfoScreenComponent;
import com.lanlavex.fieldpulse.di.component.feature.timesheet.EditTimesheetScreenComponent;
import com.lanlavex.fieldpulse.di.component.feature.timesheet.MyTimesheetsScreenComponent;
import com.lanlavex.fieldpulse.di.component.feature.timesheet.TimesheetGanntScreenComponent;
import com.lanlavex.fieldpulse.di.component.feature.timesheet.TimesheetTeamWeekScreenComponent;
import com.lanlavex.fieldpulse.di.component.feature.timesheet.TimesheetsOverviewScreenComponent;
import com.lanlavex.fieldpulse.di.component.feature.updates.UpdateListScreenComponent;
import com.lanlavex.fieldpulse.di.module.EditOrderScreenModule;
import com.lanlavex.fieldpulse.di.module.EditOrderScreenModule_ProvideViewModelFactory;
import com.lanlavex.fieldpulse.di.module.EditOrderScreenModule_ProvideViewModelFactoryFactory;
import com.lanlavex.fieldpulse.di.module.OrderListScreenModule;
import com.lanlavex.fieldpulse.di.module.OrderListScreenModule_ProvideViewModelFactory;
import com.lanlavex.fieldpulse.di.module.OrderListScreenModule_ProvideViewModelFactoryFactory;
import com.lanlavex.fieldpulse.model.Company;
import com.lanlavex.fieldpulse.orders.viewmodel.EditOrderViewModel;
import com.lanlavex.fieldpulse.orders.viewmodel.OrderListViewModel;
import com.lanlavex.fieldpulse.orders.viewmodel.factory.OrdersViewModelFactory;
import com.lanlavex.fieldpulse.ui.activities.order.EditOrderActivity;
import com.lanlavex.fieldpulse.ui.activities.order.EditOrderActivity_MembersInjector;
import com.lanlavex.fieldpulse.ui.fragments.order.OrderListFragment;
import com.lanlavex.fieldpulse.ui.fragments.order.OrderListFragment_MembersInjector;
import com.lanlavex.fieldpulse.ui.fragments.order.OrderParentListFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

/**
 * Root object graph for the app. Every screen obtains its own child component through one of the
 * builder methods below. Each child keeps a reference to this root so it can reach the shared
 * providers held here.
 */
public final class DaggerFieldpulseComponent implements FieldpulseComponent {
    /**
     * This is passed to every child builder, so all children resolve shared dependencies against
     * this same root instance.
     */
    private final DaggerFieldpulseComponent fieldpulseComponent = this;

    @Override
    public ProjectInfoScreenComponent.Builder projectInfoScreenComponent() {
        return new ProjectInfoScreenComponentBuilder(fieldpulseComponent);
    }

    @Override
    public ProjectListScreenComponent.Builder projectListScreenComponent() {
        return new ProjectListScreenComponentBuilder(fieldpulseComponent);
    }

    @Override
    public GlobalTaskListScreenComponent.Builder globalTaskListScreenComponent() {
        return new GlobalTaskListScreenComponentBuilder(fieldpulseComponent);
    }

    @Override
    public TaskInfoScreenComponent.Builder taskInfoScreenComponent() {
        return new TaskInfoScreenComponentBuilder(fieldpulseComponent);
    }

    @Override
    public ScheduleMapScreenComponent.Builder scheduleMapScreenComponent() {
        return new ScheduleMapScreenComponentBuilder(fieldpulseComponent);
    }

    @Override
    public ScheduleDayScreenComponent.Builder scheduleDayScreenComponent() {
        return new ScheduleDayScreenComponentBuilder(fieldpulseComponent);
    }

    @Override
    public ScheduleGroupScreenComponent.Builder scheduleGroupScreenComponent() {
        return new ScheduleGroupScreenComponentBuilder(fieldpulseComponent);
    }

    @Override
    public MemberListScreenComponent.Builder memberListScreenComponent() {
        return new MemberListScreenComponentBuilder(fieldpulseComponent);
    }

    @Override
    public EditPaymentScreenComponent.Builder editPaymentScreenComponent() {
        return new EditPaymentScreenComponentBuilder(fieldpulseComponent);
    }

    @Override
    public CardPointePaymentScreenComponent.Builder cardPointePaymentScreenComponent() {
        return new CardPointePaymentScreenComponentBuilder(fieldpulseComponent);
    }

    @Override
    public EditInvoiceScreenComponent.Builder editInvoiceScreenComponent() {
        return new EditInvoiceScreenComponentBuilder(fieldpulseComponent);
    }

    @Override
    public EditProjectScreenComponent.Builder editProjectScreenComponent() {
        return new EditProjectScreenComponentBuilder(fieldpulseComponent);
    }

    @Override
    public EditTaskScreenComponent.Builder editTaskScreenComponent() {
        return new EditTaskScreenComponentBuilder(fieldpulseComponent);
    }

    @Override
    public FilterTaskScreenComponent.Builder filterTaskScreenComponent() {
        return new FilterTaskScreenComponentBuilder(fieldpulseComponent);
    }

    @Override
    public NotificationScreenComponent.Builder notificationScreenComponent() {
        return new NotificationScreenComponentBuilder(fieldpulseComponent);
    }

    @Override
    public UserAccountsScreenComponent.Builder userAccountsScreenComponent() {
        return new UserAccountsScreenComponentBuilder(fieldpulseComponent);
    }

    @Override
    public SelectTeamScreenComponent.Builder selectTeamScreenComponent() {
        return new SelectTeamScreenComponentBuilder(fieldpulseComponent);
    }

    @Override
    public InvoiceSettingsScreenComponent.Builder invoiceSettingsScreenComponent() {
        return new InvoiceSettingsScreenComponentBuilder(fieldpulseComponent);
    }

    @Override
    public EditNoteScreenComponent.Builder editNoteScreenComponent() {
        return new EditNoteScreenComponentBuilder(fieldpulseComponent);
    }

    @Override
    public EditNoteCategoryScreenComponent.Builder editNoteCategoryScreenComponent() {
        return new EditNoteCategoryScreenComponentBuilder(fieldpulseComponent);
    }

    @Override
    public NoteCategoriesScreenComponent.Builder noteCategoriesScreenComponent() {
        return new NoteCategoriesScreenComponentBuilder(fieldpulseComponent);
    }

    @Override
    public NotifyNoteScreenComponent.Builder notifyNoteScreenComponent() {
        return new NotifyNoteScreenComponentBuilder(fieldpulseComponent);
    }

    @Override
    public NotesScreenComponent.Builder notesScreenComponent() {
        return new NotesScreenComponentBuilder(fieldpulseComponent);
    }

    @Override
    public SendEmailScreenComponent.Builder sendEmailScreenComponent() {
        return new SendEmailScreenComponentBuilder(fieldpulseComponent);
    }

    @Override
    public SendInvoiceEmailScreenComponent.Builder sendInvoiceEmailScreenComponent() {
        return new SendInvoiceEmailScreenComponentBuilder(fieldpulseComponent);
    }

    @Override
    public AdvancedInvoiceSettingsScreenComponent.Builder advancedInvoiceSettingsScreenComponent() {
        return new AdvancedInvoiceSettingsScreenComponentBuilder(fieldpulseComponent);
    }

    @Override
    public PaymentListScreenComponent.Builder paymentListScreenComponent() {
        return new PaymentListScreenComponentBuilder(fieldpulseComponent);
    }

    @Override
    public EditInvoiceItemScreenComponent.Builder editInvoiceItemScreenComponent() {
        return new EditInvoiceItemScreenComponentBuilder(fieldpulseComponent);
    }

    @Override
    public InvoiceHolderViewComponent.Builder invoiceHolderViewComponent() {
        return new InvoiceHolderViewComponentBuilder(fieldpulseComponent);
    }

    @Override
    public TeamListScreenComponent.Builder teamListScreenComponent() {
        return new TeamListScreenComponentBuilder(fieldpulseComponent);
    }

    @Override
    public TimesheetGanntScreenComponent.Builder timesheetGanntScreenComponent() {
        return new TimesheetGanntScreenComponentBuilder(fieldpulseComponent);
    }

    @Override
    public CustomerListScreenComponent.Builder customerListScreenComponent() {
        return new CustomerListScreenComponentBuilder(fieldpulseComponent);
    }

    @Override
    public EditJobTemplateScreenComponent.Builder editJobTemplateScreenComponent() {
        return new EditJobTemplateScreenComponentBuilder(fieldpulseComponent);
    }

    @Override
    public ScheduleGanntScreenComponent.Builder scheduleGanntScreenComponent() {
        return new ScheduleGanntScreenComponentBuilder(fieldpulseComponent);
    }

    @Override
    public InvoiceInfoScreenComponent.Builder invoiceInfoScreenComponent() {
        return new InvoiceInfoScreenComponentBuilder(fieldpulseComponent);
    }

    @Override
    public MyTimesheetsScreenComponent.Builder myTimesheetsScreenComponent() {
        return new MyTimesheetsScreenComponentBuilder(fieldpulseComponent);
    }

    @Override
    public EditInvoiceItemTemplateScreenComponent.Builder editInvoiceItemTemplateScreenComponent() {
        return new EditInvoiceItemTemplateScreenComponentBuilder(fieldpulseComponent);
    }

    @Override
    public TimesheetsOverviewScreenComponent.Builder timesheetsOverviewScreenComponent() {
        return new TimesheetsOverviewScreenComponentBuilder(fieldpulseComponent);
    }

    @Override
    public JobTemplateListScreenComponent.Builder jobTemplateListScreenComponent() {
        return new JobTemplateListScreenComponentBuilder(fieldpulseComponent);
    }

    @Override
    public TimesheetTeamWeekScreenComponent.Builder timesheetTeamWeekScreenComponent() {
        return new TimesheetTeamWeekScreenComponentBuilder(fieldpulseComponent);
    }

    @Override
    public InvoiceTemplateScreenComponent.Builder invoiceTemplateScreenComponent() {
        return new InvoiceTemplateScreenComponentBuilder(fieldpulseComponent);
    }

    @Override
    public TeamDetailsScreenComponent.Builder teamDetailsScreenComponent() {
        return new TeamDetailsScreenComponentBuilder(fieldpulseComponent);
    }

    @Override
    public GeneralSettingsScreenComponent.Builder generalSettingsScreenComponent() {
        return new GeneralSettingsScreenComponentBuilder(fieldpulseComponent);
    }

    @Override
    public EditMemberScreenComponent.Builder editMemberScreenComponent() {
        return new EditMemberScreenComponentBuilder(fieldpulseComponent);
    }

    @Override
    public CustomFormTemplateListScreenComponent.Builder customFormTemplateListScreenComponent() {
        return new CustomFormTemplateListScreenComponentBuilder(fieldpulseComponent);
    }

    @Override
    public EditTeamScreenComponent.Builder editTeamScreenComponent() {
        return new EditTeamScreenComponentBuilder(fieldpulseComponent);
    }

    @Override
    public TaskListScreenComponent.Builder taskListScreenComponent() {
        return new TaskListScreenComponentBuilder(fieldpulseComponent);
    }

    @Override
    public MenuInvoiceListScreenComponent.Builder menuInvoiceListScreenComponent() {
        return new MenuInvoiceListScreenComponentBuilder(fieldpulseComponent);
    }

    @Override
    public InvoiceListScreenComponent.Builder invoiceListScreenComponent() {
        return new InvoiceListScreenComponentBuilder(fieldpulseComponent);
    }

    @Override
    public UpdateListScreenComponent.Builder updateListScreenComponent() {
        return new UpdateListScreenComponentBuilder(fieldpulseComponent);
    }

    @Override
    public JobSelectionListScreenComponent.Builder jobSelectionListScreenComponent() {
        return new JobSelectionListScreenComponentBuilder(fieldpulseComponent);
    }

    @Override
    public JobListScreenComponent.Builder jobListScreenComponent() {
        return new JobListScreenComponentBuilder(fieldpulseComponent);
    }

    @Override
    public CustomFormListScreenComponent.Builder customFormListScreenComponent() {
        return new CustomFormListScreenComponentBuilder(fieldpulseComponent);
    }

    @Override
    public UserInfoScreenComponent.Builder userInfoScreenComponent() {
        return new UserInfoScreenComponentBuilder(fieldpulseComponent);
    }

    @Override
    public EditCustomFormScreenComponent.Builder editCustomFormScreenComponent() {
        return new EditCustomFormScreenComponentBuilder(fieldpulseComponent);
    }

    @Override
    public EditTimesheetScreenComponent.Builder editTimesheetScreenComponent() {
        return new EditTimesheetScreenComponentBuilder(fieldpulseComponent);
    }

    @Override
    public OrderInfoScreenComponent.Builder orderInfoScreenComponent() {
        return new OrderInfoScreenComponentBuilder(fieldpulseComponent);
    }

    @Override
    public OrderListScreenComponent.Builder orderListScreenComponent() {
        return new OrderListScreenComponentBuilder(fieldpulseComponent);
    }

    /**
     * The builder has to receive the screen module and the host activity. Both are handed to the
     * constructor below and used only while it runs.
     */
    @Override
    public EditOrderScreenComponent.Builder editOrderScreenComponent() {
        return new EditOrderScreenComponentBuilder(fieldpulseComponent);
    }

    /**
     * Child component for the order editing screen. Its view model and view model factory are
     * memoized per instance of this component. Reusing one instance for several injections
     * therefore hands out the same view model each time.
     */
    private static final class EditOrderScreenComponentImpl implements EditOrderScreenComponent {
        private Provider<OrdersViewModelFactory> provideViewModelFactoryProvider;

        private Provider<EditOrderViewModel> provideViewModelProvider;

        /**
         * Filled from the activity given to the builder. The view model provider reads this, not
         * the activity passed to inject(), so both must be the same activity.
         */
        private Provider<FragmentActivity> withActivityProvider;

        private final EditOrderScreenComponentImpl editOrderScreenComponentImpl = this;

        private final DaggerFieldpulseComponent fieldpulseComponent;

        /**
         * All wiring happens here. Nothing is created yet, because the providers only build their
         * values on the first get().
         */
        private EditOrderScreenComponentImpl(DaggerFieldpulseComponent fieldpulseComponent,
                EditOrderScreenModule editOrderScreenModuleParam, FragmentActivity withActivityParam) {
            this.fieldpulseComponent = fieldpulseComponent;
            initialize(editOrderScreenModuleParam, withActivityParam);
        }

        /**
         * Order matters here. Each create() call captures the provider objects as they stand at
         * that moment. The activity and factory providers must therefore be assigned before the
         * view model provider that consumes them. If the order is swapped, the view model provider
         * captures null and fails on first use.
         */
        @SuppressWarnings("unchecked")
        private void initialize(final EditOrderScreenModule editOrderScreenModuleParam,
                final FragmentActivity withActivityParam) {
            // InstanceFactory.create rejects a null instance. A missing activity therefore fails
            // here, when the component is built, rather than later during injection.
            this.withActivityProvider = InstanceFactory.create(withActivityParam);
            // These root providers are read once, now, and kept by the factory. Each of them must
            // already be set on the root before this child is built. The edit factory takes one
            // more repository provider (catalogue items) than the list screen's factory.
            this.provideViewModelFactoryProvider = DoubleCheck.provider(EditOrderScreenModule_ProvideViewModelFactoryFactory.create(editOrderScreenModuleParam, fieldpulseComponent.provideOrderRepositoryProvider, fieldpulseComponent.provideSuppliersRepositoryProvider, fieldpulseComponent.provideCompanyProvider, fieldpulseComponent.provideCustomersRepositoryProvider, fieldpulseComponent.provideUsersRepositoryProvider, fieldpulseComponent.provideReeceCatalogueItemsRepositoryProvider));
            // DoubleCheck memoizes the result. The first get() builds the view model through the
            // module, and later gets return that same object. The view model stays bound to the
            // builder's activity for the life of this component.
            this.provideViewModelProvider = DoubleCheck.provider(EditOrderScreenModule_ProvideViewModelFactory.create(editOrderScreenModuleParam, withActivityProvider, provideViewModelFactoryProvider));
        }

        @Override
        public void inject(EditOrderActivity activity) {
            injectEditOrderActivity(activity);
        }

        /**
         * The view model is injected first. Its first get() is what triggers creation of the
         * factory and, through it, the repository lookups. The company is then read from the root
         * provider on every injection, not cached by this component.
         */
        private EditOrderActivity injectEditOrderActivity(EditOrderActivity instance) {
            // If this component has already injected another instance, that instance and this one
            // receive the same view model, because the provider is memoized.
            EditOrderActivity_MembersInjector.injectViewModel(instance, provideViewModelProvider.get());
            EditOrderActivity_MembersInjector.injectCompany(instance, fieldpulseComponent.provideCompanyProvider.get());
            return instance;
        }
    }

    /**
     * Child component for the order list screens. It mirrors the edit component but is bound to a
     * fragment instead of an activity. Its view model and factory are likewise memoized per
     * component instance.
     */
    private static final class OrderListScreenComponentImpl implements OrderListScreenComponent {
        private Provider<OrdersViewModelFactory> provideViewModelFactoryProvider;

        private Provider<OrderListViewModel> provideViewModelProvider;

        /**
         * Filled from the fragment given to the builder. Both inject() methods below receive view
         * models built for that fragment, not for the one passed in. Callers should build one
         * component per fragment.
         */
        private Provider<Fragment> withFragmentProvider;

        private final OrderListScreenComponentImpl orderListScreenComponentImpl = this;

        private final DaggerFieldpulseComponent fieldpulseComponent;

        /**
         * Wiring only. No repository or view model is created until the first get() on the view
         * model provider.
         */
        private OrderListScreenComponentImpl(DaggerFieldpulseComponent fieldpulseComponent,
                OrderListScreenModule orderListScreenModuleParam, Fragment withFragmentParam) {
            this.fieldpulseComponent = fieldpulseComponent;
            initialize(orderListScreenModuleParam, withFragmentParam);
        }

        /**
         * Assignment order is required: the fragment provider, then the factory provider, then the
         * view model provider. Each create() captures the fields as they are at that point.
         */
        @SuppressWarnings("unchecked")
        private void initialize(final OrderListScreenModule orderListScreenModuleParam,
                final Fragment withFragmentParam) {
            // A null fragment is rejected here, while the component is being built.
            this.withFragmentProvider = InstanceFactory.create(withFragmentParam);
            // Unlike the edit screen, the list factory receives five repository and company
            // providers, with no catalogue items provider. Each root provider must be set before
            // this child is constructed.
            this.provideViewModelFactoryProvider = DoubleCheck.provider(OrderListScreenModule_ProvideViewModelFactoryFactory.create(orderListScreenModuleParam, fieldpulseComponent.provideOrderRepositoryProvider, fieldpulseComponent.provideSuppliersRepositoryProvider, fieldpulseComponent.provideCompanyProvider, fieldpulseComponent.provideCustomersRepositoryProvider, fieldpulseComponent.provideUsersRepositoryProvider));
            // Memoized. One OrderListViewModel exists per component instance no matter how many
            // fragments are injected through it.
            this.provideViewModelProvider = DoubleCheck.provider(OrderListScreenModule_ProvideViewModelFactory.create(orderListScreenModuleParam, withFragmentProvider, provideViewModelFactoryProvider));
        }

        /**
         * Injecting two list fragments through one component instance gives both the same view
         * model and the same underlying factory.
         */
        @Override
        public void inject(OrderListFragment fragment) {
            injectOrderListFragment(fragment);
        }

        /**
         * The parent list fragment has its own injection entry point on this same component. Any
         * memoized objects it uses are shared with the list fragment injected through the same
         * instance.
         */
        @Override
        public void inject(OrderParentListFragment fragment) {
            injectOrderParentListFragment(fragment);
        }

        /**
         * The view model is injected before the company. The first call here is what builds the
         * factory and view model, so any failure while building them surfaces on this line. The
         * company comes straight from the root provider on every call.
         */
        private OrderListFragment injectOrderListFragment(OrderListFragment instance) {
            OrderListFragment_MembersInjector.injectViewModel(instance, provideViewModelProvider.get());
            OrderListFragment_MembersInjector.injectCompany(instance, fieldpulseComponent.provideCompanyProvider.get());
            return instance;
        }
    }
}
