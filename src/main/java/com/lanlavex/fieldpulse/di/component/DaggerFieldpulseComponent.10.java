package com.lanlavex.fieldpulse.di.component;
import com.lanlavex.fieldpulse.core.mvp.contract.EditMemberContract;
import com.lanlavex.fieldpulse.core.mvp.contract.TeamListContract;
import com.lanlavex.fieldpulse.core.mvp.contract.UserListContract;
import com.lanlavex.fieldpulse.di.component.feature.invoice.EditInvoiceScreenComponent;
import com.lanlavex.fieldpulse.di.component.feature.invoice.InvoiceSettingsScreenComponent;
import com.lanlavex.fieldpulse.di.component.feature.notification.NotificationScreenComponent;
import com.lanlavex.fieldpulse.di.component.feature.payment.CardPointePaymentScreenComponent;
import com.lanlavex.fieldpulse.di.component.feature.payment.EditPaymentScreenComponent;
import com.lanlavex.fieldpulse.di.component.feature.project.EditProjectScreenComponent;
import com.lanlavex.fieldpulse.di.component.feature.task.EditTaskScreenComponent;
import com.lanlavex.fieldpulse.di.component.feature.task.FilterTaskScreenComponent;
import com.lanlavex.fieldpulse.di.component.feature.team.MemberListScreenComponent;
import com.lanlavex.fieldpulse.di.component.feature.team.SelectTeamScreenComponent;
import com.lanlavex.fieldpulse.di.component.feature.team.UserAccountsScreenComponent;
import com.lanlavex.fieldpulse.di.module.CardPointePaymentModule;
import com.lanlavex.fieldpulse.di.module.CardPointePaymentModule_ProvidePaymentPresenterFactory;
import com.lanlavex.fieldpulse.di.module.EditInvoiceScreenModule;
import com.lanlavex.fieldpulse.di.module.EditInvoiceScreenModule_ProvideEditInvoicePresenterFactory;
import com.lanlavex.fieldpulse.di.module.EditPaymentScreenModule;
import com.lanlavex.fieldpulse.di.module.EditPaymentScreenModule_ProvideEditPaymentPresenterFactory;
import com.lanlavex.fieldpulse.di.module.EditProjectScreenModule;
import com.lanlavex.fieldpulse.di.module.EditProjectScreenModule_ProvideProjectPresenterFactory;
import com.lanlavex.fieldpulse.di.module.EditTaskScreenModule;
import com.lanlavex.fieldpulse.di.module.EditTaskScreenModule_ProvideEditTaskPresenterFactory;
import com.lanlavex.fieldpulse.di.module.FilterTaskScreenModule;
import com.lanlavex.fieldpulse.di.module.FilterTaskScreenModule_ProvideFilterPresenterFactory;
import com.lanlavex.fieldpulse.di.module.InvoiceSettingsScreenModule;
import com.lanlavex.fieldpulse.di.module.InvoiceSettingsScreenModule_ProvideInvoiceSettingsPresenterFactory;
import com.lanlavex.fieldpulse.di.module.MemberListScreenModule;
import com.lanlavex.fieldpulse.di.module.MemberListScreenModule_ProvideMemberListPresenterFactory;
import com.lanlavex.fieldpulse.di.module.NotificationSettingsScreenModule;
import com.lanlavex.fieldpulse.di.module.NotificationSettingsScreenModule_ProvideEditMemberPresenterFactory;
import com.lanlavex.fieldpulse.di.module.NotificationSettingsScreenModule_ProvideJobListPresenterFactory;
import com.lanlavex.fieldpulse.di.module.SelectTeamScreenModule;
import com.lanlavex.fieldpulse.di.module.SelectTeamScreenModule_ProvideSelectTeamPresenterFactory;
import com.lanlavex.fieldpulse.di.module.UserAccountsScreenModule;
import com.lanlavex.fieldpulse.di.module.UserAccountsScreenModule_ProvideUserAccountPresenterFactory;
import com.lanlavex.fieldpulse.model.Company;
import com.lanlavex.fieldpulse.mvp.contract.EditInvoiceContract;
import com.lanlavex.fieldpulse.mvp.contract.GlobalTaskListContract;
import com.lanlavex.fieldpulse.mvp.contract.InvoiceSettingsContract;
import com.lanlavex.fieldpulse.mvp.contract.MemberTeamListContract;
import com.lanlavex.fieldpulse.mvp.contract.NotificationsSchedulingJobListContract;
import com.lanlavex.fieldpulse.mvp.contract.PaymentContract;
import com.lanlavex.fieldpulse.mvp.contract.ProjectContract;
import com.lanlavex.fieldpulse.mvp.contract.TaskContract;
import com.lanlavex.fieldpulse.mvp.presenter.payment.PaymentPresenter;
import com.lanlavex.fieldpulse.ui.activities.EditInvoiceActivity;
import com.lanlavex.fieldpulse.ui.activities.EditInvoiceActivity_MembersInjector;
import com.lanlavex.fieldpulse.ui.activities.EditPaymentActivity;
import com.lanlavex.fieldpulse.ui.activities.EditPaymentActivity_MembersInjector;
import com.lanlavex.fieldpulse.ui.activities.EditProjectActivity;
import com.lanlavex.fieldpulse.ui.activities.EditProjectActivity_MembersInjector;
import com.lanlavex.fieldpulse.ui.activities.EditTaskActivity;
import com.lanlavex.fieldpulse.ui.activities.EditTaskActivity_MembersInjector;
import com.lanlavex.fieldpulse.ui.activities.FilterActivity;
import com.lanlavex.fieldpulse.ui.activities.FilterActivity_MembersInjector;
import com.lanlavex.fieldpulse.ui.activities.InvoiceSettingsActivity;
import com.lanlavex.fieldpulse.ui.activities.InvoiceSettingsActivity_MembersInjector;
import com.lanlavex.fieldpulse.ui.activities.NotificationSettingsActivity;
import com.lanlavex.fieldpulse.ui.activities.NotificationSettingsActivity_MembersInjector;
import com.lanlavex.fieldpulse.ui.activities.SelectTeamActivity;
import com.lanlavex.fieldpulse.ui.activities.SelectTeamActivity_MembersInjector;
import com.lanlavex.fieldpulse.ui.activities.SelectTeamMembersActivity;
import com.lanlavex.fieldpulse.ui.activities.SelectTeamMembersActivity_MembersInjector;
import com.lanlavex.fieldpulse.ui.activities.UserAccountsActivity;
import com.lanlavex.fieldpulse.ui.activities.UserAccountsActivity_MembersInjector;
import com.lanlavex.fieldpulse.ui.activities.payments.CardPointePaymentActivity;
import com.lanlavex.fieldpulse.ui.activities.payments.CardPointePaymentActivity_MembersInjector;
import com.lanlavex.fieldpulse.ui.fragments.MemberListFragment;
import com.lanlavex.fieldpulse.ui.fragments.MemberListFragment_MembersInjector;

import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * Top-level Dagger component for FieldpulseComponent. Each nested Impl class is one screen
 * subcomponent. It reuses this component's shared providers and adds a presenter provider whose
 * scope is that subcomponent.
 */
public final class DaggerFieldpulseComponent implements FieldpulseComponent {
  private final DaggerFieldpulseComponent fieldpulseComponent = this;

  /**
   * The class is static, so it holds no hidden outer-instance reference. The parent is passed in
   * explicitly and kept in fieldpulseComponent. The constructor is private, so only code inside
   * DaggerFieldpulseComponent can create one.
   */
  private static final class InvoiceSettingsScreenComponentImpl implements
      InvoiceSettingsScreenComponent {
    private Provider<InvoiceSettingsContract.InvoiceSettingsPresenter>
        provideInvoiceSettingsPresenterProvider;

    private final InvoiceSettingsScreenComponentImpl invoiceSettingsScreenComponentImpl = this;

    private final DaggerFieldpulseComponent fieldpulseComponent;

    private InvoiceSettingsScreenComponentImpl(DaggerFieldpulseComponent fieldpulseComponent,
        InvoiceSettingsScreenModule module) {
      this.fieldpulseComponent = fieldpulseComponent;
      // initialize must run after fieldpulseComponent is assigned, because it reads the parent's
      // provider fields. Reversing these two lines fails with a NullPointerException.
      initialize(module);
    }

    /**
     * This suppresses the unchecked warning on assigning the factory-built Provider to a generic
     * field. Type arguments are erased, so nothing checks them at runtime.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final InvoiceSettingsScreenModule module) {
      // DoubleCheck.provider memoizes its result. The first get() builds the presenter through the
      // module factory, and every later get() on this subcomponent returns that same object. A new
      // subcomponent instance builds a new presenter, so a presenter lives exactly as long as the
      // subcomponent that injected it.
      this.provideInvoiceSettingsPresenterProvider = DoubleCheck.provider(InvoiceSettingsScreenModule_ProvideInvoiceSettingsPresenterFactory.create(module, fieldpulseComponent.provideInvoiceSettingsInteractorProvider));
    }

    @Override
    public void inject(InvoiceSettingsActivity activity) {
      injectInvoiceSettingsActivity(activity);
    }

    private InvoiceSettingsActivity injectInvoiceSettingsActivity(InvoiceSettingsActivity instance) {
      // The cast narrows whatever provideCompanyProvider yields to Company. A binding of any other
      // type would throw ClassCastException here, at injection time rather than when the component
      // is built.
      InvoiceSettingsActivity_MembersInjector.injectCurrentCompany(instance, (Company) fieldpulseComponent.provideCompanyProvider.get());
      // The presenter is first built at this get(). A failure in the module's provide method, or
      // in the interactors it needs, surfaces here, after currentCompany has already been set.
      InvoiceSettingsActivity_MembersInjector.injectPresenter(instance, provideInvoiceSettingsPresenterProvider.get());
      return instance;
    }
  }

  private static final class SelectTeamScreenComponentImpl implements SelectTeamScreenComponent {
    private Provider<TeamListContract.TeamListPresenter<TeamListContract.SelectTeamListView>>
        provideSelectTeamPresenterProvider;

    private final SelectTeamScreenComponentImpl selectTeamScreenComponentImpl = this;

    private final DaggerFieldpulseComponent fieldpulseComponent;

    private SelectTeamScreenComponentImpl(DaggerFieldpulseComponent fieldpulseComponent,
        SelectTeamScreenModule module) {
      this.fieldpulseComponent = fieldpulseComponent;
      initialize(module);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final SelectTeamScreenModule module) {
      // The factory captures the parent's Provider objects, not the values they produce. The
      // parent's provider fields must therefore already be set when this subcomponent is built.
      // The values themselves are fetched only on the presenter's first get().
      this.provideSelectTeamPresenterProvider = DoubleCheck.provider(SelectTeamScreenModule_ProvideSelectTeamPresenterFactory.create(module, fieldpulseComponent.providesUserProvider, fieldpulseComponent.provideDefaultTeamInteractorProvider, fieldpulseComponent.provideUserListInteractorProvider));
    }

    @Override
    public void inject(SelectTeamActivity activity) {
      injectSelectTeamActivity(activity);
    }

    private SelectTeamActivity injectSelectTeamActivity(SelectTeamActivity instance) {
      // Only the team list presenter is injected on this screen. Unlike most screens here, it
      // receives no Company from the parent.
      SelectTeamActivity_MembersInjector.injectTeamListPresenter(instance, provideSelectTeamPresenterProvider.get());
      return instance;
    }
  }

  private static final class UserAccountsScreenComponentImpl implements UserAccountsScreenComponent {
    private Provider<UserListContract.UserListPresenter> provideUserAccountPresenterProvider;

    private final UserAccountsScreenComponentImpl userAccountsScreenComponentImpl = this;

    private final DaggerFieldpulseComponent fieldpulseComponent;

    private UserAccountsScreenComponentImpl(DaggerFieldpulseComponent fieldpulseComponent,
        UserAccountsScreenModule module) {
      this.fieldpulseComponent = fieldpulseComponent;
      initialize(module);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final UserAccountsScreenModule module) {
      // This single memoized provider backs both inject overloads of this subcomponent. Its first
      // caller triggers construction of the shared presenter.
      this.provideUserAccountPresenterProvider = DoubleCheck.provider(UserAccountsScreenModule_ProvideUserAccountPresenterFactory.create(module, fieldpulseComponent.provideUserListInteractorProvider, fieldpulseComponent.provideJobListInteractorProvider));
    }

    @Override
    public void inject(UserAccountsActivity activity) {
      injectUserAccountsActivity(activity);
    }

    @Override
    public void inject(SelectTeamMembersActivity activity) {
      injectSelectTeamMembersActivity(activity);
    }

    private UserAccountsActivity injectUserAccountsActivity(UserAccountsActivity instance) {
      UserAccountsActivity_MembersInjector.injectPresenter(instance, provideUserAccountPresenterProvider.get());
      return instance;
    }

    private SelectTeamMembersActivity injectSelectTeamMembersActivity(
        SelectTeamMembersActivity instance) {
      // This screen receives the same provider as UserAccountsActivity. If one subcomponent
      // instance injects both activities, they share a single UserListPresenter object. Build a
      // separate subcomponent for each screen if the two must not share presenter state.
      SelectTeamMembersActivity_MembersInjector.injectPresenter(instance, provideUserAccountPresenterProvider.get());
      return instance;
    }
  }

  private static final class NotificationScreenComponentImpl implements NotificationScreenComponent {
    private Provider<EditMemberContract.EditMemberPresenter> provideEditMemberPresenterProvider;

    private Provider<NotificationsSchedulingJobListContract.NotificationsScheduleJobListPresenter>
        provideJobListPresenterProvider;

    private final NotificationScreenComponentImpl notificationScreenComponentImpl = this;

    private final DaggerFieldpulseComponent fieldpulseComponent;

    private NotificationScreenComponentImpl(DaggerFieldpulseComponent fieldpulseComponent,
        NotificationSettingsScreenModule module) {
      this.fieldpulseComponent = fieldpulseComponent;
      initialize(module);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final NotificationSettingsScreenModule module) {
      // This subcomponent holds two independently memoized providers, so it keeps one edit-member
      // presenter and one schedule presenter. Both are injected into the same activity below.
      this.provideEditMemberPresenterProvider = DoubleCheck.provider(NotificationSettingsScreenModule_ProvideEditMemberPresenterFactory.create(module, fieldpulseComponent.provideEditUserInteractorProvider, fieldpulseComponent.provideDefaultTeamInteractorProvider));
      // This job list presenter uses provideJobListInteractor2Provider. That is a separate parent
      // binding from provideJobListInteractorProvider, which the user-account and member-list
      // screens use. Swapping the two changes which interactor this screen talks to.
      this.provideJobListPresenterProvider = DoubleCheck.provider(NotificationSettingsScreenModule_ProvideJobListPresenterFactory.create(module, fieldpulseComponent.providesUserProvider, fieldpulseComponent.provideJobListInteractor2Provider));
    }

    @Override
    public void inject(NotificationSettingsActivity activity) {
      injectNotificationSettingsActivity(activity);
    }

    private NotificationSettingsActivity injectNotificationSettingsActivity(
        NotificationSettingsActivity instance) {
      NotificationSettingsActivity_MembersInjector.injectEditUserPresenter(instance, provideEditMemberPresenterProvider.get());
      NotificationSettingsActivity_MembersInjector.injectSchedulePresenter(instance, provideJobListPresenterProvider.get());
      return instance;
    }
  }

  private static final class FilterTaskScreenComponentImpl implements FilterTaskScreenComponent {
    private Provider<GlobalTaskListContract.FilterTaskListPresenter> provideFilterPresenterProvider;

    private final FilterTaskScreenComponentImpl filterTaskScreenComponentImpl = this;

    private final DaggerFieldpulseComponent fieldpulseComponent;

    private FilterTaskScreenComponentImpl(DaggerFieldpulseComponent fieldpulseComponent,
        FilterTaskScreenModule module) {
      this.fieldpulseComponent = fieldpulseComponent;
      initialize(module);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final FilterTaskScreenModule module) {
      // The filter presenter depends only on the global task list interactor provider from the
      // parent.
      this.provideFilterPresenterProvider = DoubleCheck.provider(FilterTaskScreenModule_ProvideFilterPresenterFactory.create(module, fieldpulseComponent.provideGlobalTaskListInteractorProvider));
    }

    @Override
    public void inject(FilterActivity activity) {
      injectFilterActivity(activity);
    }

    private FilterActivity injectFilterActivity(FilterActivity instance) {
      // The presenter is injected before the company here, the reverse of InvoiceSettingsActivity.
      // If building the presenter throws, the company field is never assigned. The order matters
      // only in that case.
      FilterActivity_MembersInjector.injectPresenter(instance, provideFilterPresenterProvider.get());
      FilterActivity_MembersInjector.injectCompany(instance, (Company) fieldpulseComponent.provideCompanyProvider.get());
      return instance;
    }
  }

  private static final class EditTaskScreenComponentImpl implements EditTaskScreenComponent {
    private Provider<TaskContract.EditTaskPresenter> provideEditTaskPresenterProvider;

    private final EditTaskScreenComponentImpl editTaskScreenComponentImpl = this;

    private final DaggerFieldpulseComponent fieldpulseComponent;

    private EditTaskScreenComponentImpl(DaggerFieldpulseComponent fieldpulseComponent,
        EditTaskScreenModule module) {
      this.fieldpulseComponent = fieldpulseComponent;
      initialize(module);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final EditTaskScreenModule module) {
      // The edit task presenter takes the task interactor and the user list interactor. The
      // activity then receives this presenter and the parent's Company at injection.
      this.provideEditTaskPresenterProvider = DoubleCheck.provider(EditTaskScreenModule_ProvideEditTaskPresenterFactory.create(module, fieldpulseComponent.provideEditTaskInteractorProvider, fieldpulseComponent.provideUserListInteractorProvider));
    }

    @Override
    public void inject(EditTaskActivity activity) {
      injectEditTaskActivity(activity);
    }

    private EditTaskActivity injectEditTaskActivity(EditTaskActivity instance) {
      EditTaskActivity_MembersInjector.injectTaskPresenter(instance, provideEditTaskPresenterProvider.get());
      EditTaskActivity_MembersInjector.injectCompany(instance, (Company) fieldpulseComponent.provideCompanyProvider.get());
      return instance;
    }
  }

  private static final class EditProjectScreenComponentImpl implements EditProjectScreenComponent {
    private Provider<ProjectContract.EditProjectPresenter> provideProjectPresenterProvider;

    private final EditProjectScreenComponentImpl editProjectScreenComponentImpl = this;

    private final DaggerFieldpulseComponent fieldpulseComponent;

    private EditProjectScreenComponentImpl(DaggerFieldpulseComponent fieldpulseComponent,
        EditProjectScreenModule module) {
      this.fieldpulseComponent = fieldpulseComponent;
      initialize(module);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final EditProjectScreenModule module) {
      // The project presenter is built from the project and custom field interactors. The project
      // interactor provider is also passed to the edit invoice presenter.
      this.provideProjectPresenterProvider = DoubleCheck.provider(EditProjectScreenModule_ProvideProjectPresenterFactory.create(module, fieldpulseComponent.provideProjectInteractorProvider, fieldpulseComponent.provideCustomFieldInteractorProvider));
    }

    @Override
    public void inject(EditProjectActivity activity) {
      injectEditProjectActivity(activity);
    }

    private EditProjectActivity injectEditProjectActivity(EditProjectActivity instance) {
      EditProjectActivity_MembersInjector.injectCompany(instance, (Company) fieldpulseComponent.provideCompanyProvider.get());
      EditProjectActivity_MembersInjector.injectProjectPresenter(instance, provideProjectPresenterProvider.get());
      return instance;
    }
  }

  private static final class EditInvoiceScreenComponentImpl implements EditInvoiceScreenComponent {
    private Provider<EditInvoiceContract.EditInvoicePresenter> provideEditInvoicePresenterProvider;

    private final EditInvoiceScreenComponentImpl editInvoiceScreenComponentImpl = this;

    private final DaggerFieldpulseComponent fieldpulseComponent;

    private EditInvoiceScreenComponentImpl(DaggerFieldpulseComponent fieldpulseComponent,
        EditInvoiceScreenModule module) {
      this.fieldpulseComponent = fieldpulseComponent;
      initialize(module);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final EditInvoiceScreenModule module) {
      // This presenter receives the company Provider itself rather than a Company, so it can
      // resolve the company at a later time. The activity below instead receives a value resolved
      // from the same provider at injection time.
      this.provideEditInvoicePresenterProvider = DoubleCheck.provider(EditInvoiceScreenModule_ProvideEditInvoicePresenterFactory.create(module, fieldpulseComponent.provideInvoiceInteractorProvider, fieldpulseComponent.provideProjectInteractorProvider, fieldpulseComponent.provideReeceItemsInteractorProvider, fieldpulseComponent.provideCompanyProvider));
    }

    @Override
    public void inject(EditInvoiceActivity activity) {
      injectEditInvoiceActivity(activity);
    }

    private EditInvoiceActivity injectEditInvoiceActivity(EditInvoiceActivity instance) {
      EditInvoiceActivity_MembersInjector.injectPresenter(instance, provideEditInvoicePresenterProvider.get());
      EditInvoiceActivity_MembersInjector.injectCompany(instance, (Company) fieldpulseComponent.provideCompanyProvider.get());
      return instance;
    }
  }

  private static final class CardPointePaymentScreenComponentImpl implements CardPointePaymentScreenComponent {
    private Provider<PaymentPresenter> providePaymentPresenterProvider;

    private final CardPointePaymentScreenComponentImpl cardPointePaymentScreenComponentImpl = this;

    private final DaggerFieldpulseComponent fieldpulseComponent;

    private CardPointePaymentScreenComponentImpl(DaggerFieldpulseComponent fieldpulseComponent,
        CardPointePaymentModule module) {
      this.fieldpulseComponent = fieldpulseComponent;
      initialize(module);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final CardPointePaymentModule module) {
      // The payment presenter depends only on the parent's payment interactor provider.
      // EditPaymentScreenComponentImpl reads the same parent provider as one of its three inputs.
      this.providePaymentPresenterProvider = DoubleCheck.provider(CardPointePaymentModule_ProvidePaymentPresenterFactory.create(module, fieldpulseComponent.providePaymentInteractorProvider));
    }

    @Override
    public void inject(CardPointePaymentActivity activity) {
      injectCardPointePaymentActivity(activity);
    }

    private CardPointePaymentActivity injectCardPointePaymentActivity(
        CardPointePaymentActivity instance) {
      CardPointePaymentActivity_MembersInjector.injectPresenter(instance, providePaymentPresenterProvider.get());
      CardPointePaymentActivity_MembersInjector.injectCompany(instance, (Company) fieldpulseComponent.provideCompanyProvider.get());
      return instance;
    }
  }

  private static final class EditPaymentScreenComponentImpl implements EditPaymentScreenComponent {
    private Provider<PaymentContract.EditPaymentScreenPresenter> provideEditPaymentPresenterProvider;

    private final EditPaymentScreenComponentImpl editPaymentScreenComponentImpl = this;

    private final DaggerFieldpulseComponent fieldpulseComponent;

    private EditPaymentScreenComponentImpl(DaggerFieldpulseComponent fieldpulseComponent,
        EditPaymentScreenModule module) {
      this.fieldpulseComponent = fieldpulseComponent;
      initialize(module);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final EditPaymentScreenModule module) {
      // This provider combines three parent providers: invoice, payment and triggers interactors.
      // The order of the factory arguments must match the parameter order of the module's provide
      // method.
      this.provideEditPaymentPresenterProvider = DoubleCheck.provider(EditPaymentScreenModule_ProvideEditPaymentPresenterFactory.create(module, fieldpulseComponent.provideInvoiceInteractorProvider, fieldpulseComponent.providePaymentInteractorProvider, fieldpulseComponent.provideTriggersInteractorProvider));
    }

    @Override
    public void inject(EditPaymentActivity activity) {
      injectEditPaymentActivity(activity);
    }

    private EditPaymentActivity injectEditPaymentActivity(EditPaymentActivity instance) {
      EditPaymentActivity_MembersInjector.injectPresenter(instance, provideEditPaymentPresenterProvider.get());
      EditPaymentActivity_MembersInjector.injectCompany(instance, (Company) fieldpulseComponent.provideCompanyProvider.get());
      return instance;
    }
  }

  private static final class MemberListScreenComponentImpl implements MemberListScreenComponent {
    private Provider<MemberTeamListContract.MemberTeamListPresenter>
        provideMemberListPresenterProvider;

    private final MemberListScreenComponentImpl memberListScreenComponentImpl = this;

    private final DaggerFieldpulseComponent fieldpulseComponent;

    private MemberListScreenComponentImpl(DaggerFieldpulseComponent fieldpulseComponent,
        MemberListScreenModule module) {
      this.fieldpulseComponent = fieldpulseComponent;
      initialize(module);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final MemberListScreenModule module) {
      // The member list presenter draws on three parent providers: default team, user list and job
      // list. It uses the first job list binding, not provideJobListInteractor2Provider.
      this.provideMemberListPresenterProvider = DoubleCheck.provider(MemberListScreenModule_ProvideMemberListPresenterFactory.create(module, fieldpulseComponent.provideDefaultTeamInteractorProvider, fieldpulseComponent.provideUserListInteractorProvider, fieldpulseComponent.provideJobListInteractorProvider));
    }

    @Override
    public void inject(MemberListFragment fragment) {
      injectMemberListFragment(fragment);
    }

    /**
     * The target here is a fragment rather than an activity. Reusing one subcomponent instance
     * across several fragment instances hands each of them the same presenter.
     */
    private MemberListFragment injectMemberListFragment(MemberListFragment instance) {
      MemberListFragment_MembersInjector.injectPresenter(instance, provideMemberListPresenterProvider.get());
      return instance;
    }
  }
}
