package com.lanlavex.fieldpulse.di.component;
import com.lanlavex.fieldpulse.core.mvp.contract.ScheduleJobListContract;
import com.lanlavex.fieldpulse.di.component.feature.home.HomeScreenComponent;
import com.lanlavex.fieldpulse.di.component.feature.home.NavigationMenuComponent;
import com.lanlavex.fieldpulse.di.component.feature.project.ProjectInfoScreenComponent;
import com.lanlavex.fieldpulse.di.component.feature.project.ProjectListScreenComponent;
import com.lanlavex.fieldpulse.di.component.feature.schedule.ScheduleDayScreenComponent;
import com.lanlavex.fieldpulse.di.component.feature.schedule.ScheduleGroupScreenComponent;
import com.lanlavex.fieldpulse.di.component.feature.schedule.ScheduleMapScreenComponent;
import com.lanlavex.fieldpulse.di.component.feature.task.GlobalTaskListScreenComponent;
import com.lanlavex.fieldpulse.di.component.feature.task.TaskInfoScreenComponent;
import com.lanlavex.fieldpulse.di.module.GlobalTaskListScreenModule;
import com.lanlavex.fieldpulse.di.module.GlobalTaskListScreenModule_ProvideGlobalTaskListPresenterFactory;
import com.lanlavex.fieldpulse.di.module.HomeScreenModule;
import com.lanlavex.fieldpulse.di.module.HomeScreenModule_ProvideSignInOutPresenterFactory;
import com.lanlavex.fieldpulse.di.module.HomeScreenModule_ProvideSubscriptionPresenterFactory;
import com.lanlavex.fieldpulse.di.module.NavigationMenuModule;
import com.lanlavex.fieldpulse.di.module.NavigationMenuModule_ProvideSignInOutPresenterFactory;
import com.lanlavex.fieldpulse.di.module.NavigationMenuModule_ProvideSubscriptionPresenterFactory;
import com.lanlavex.fieldpulse.di.module.ProjectInfoScreenModule;
import com.lanlavex.fieldpulse.di.module.ProjectInfoScreenModule_ProvideProjectInfoPresenterFactory;
import com.lanlavex.fieldpulse.di.module.ProjectInfoScreenModule_ProvideProjectUpdatesPresenterFactory;
import com.lanlavex.fieldpulse.di.module.ProjectListScreenModule;
import com.lanlavex.fieldpulse.di.module.ProjectListScreenModule_ProvideProjectListPresenterFactory;
import com.lanlavex.fieldpulse.di.module.ScheduleDayScreenModule;
import com.lanlavex.fieldpulse.di.module.ScheduleDayScreenModule_ProvideScheduleDayPresenterFactory;
import com.lanlavex.fieldpulse.di.module.ScheduleGroupScreenModule;
import com.lanlavex.fieldpulse.di.module.ScheduleGroupScreenModule_ProvideScheduleGroupScreenPresenterFactory;
import com.lanlavex.fieldpulse.di.module.ScheduleMapScreenModule;
import com.lanlavex.fieldpulse.di.module.ScheduleMapScreenModule_ProvideScheduleMapPresenterFactory;
import com.lanlavex.fieldpulse.di.module.SubscriptionScreenModule;
import com.lanlavex.fieldpulse.di.module.SubscriptionScreenModule_ProvideSubscriptionPresenterFactory;
import com.lanlavex.fieldpulse.di.module.TaskInfoScreenModule;
import com.lanlavex.fieldpulse.di.module.TaskInfoScreenModule_ProvideTaskPresenterFactory;
import com.lanlavex.fieldpulse.di.module.TaskInfoScreenModule_ProvideUpdatesPresenterFactory;
import com.lanlavex.fieldpulse.mvp.contract.GlobalTaskListContract;
import com.lanlavex.fieldpulse.mvp.contract.ProjectContract;
import com.lanlavex.fieldpulse.mvp.contract.ProjectListContract;
import com.lanlavex.fieldpulse.mvp.contract.SignInOutContract;
import com.lanlavex.fieldpulse.mvp.contract.SubscriptionContract;
import com.lanlavex.fieldpulse.mvp.contract.TaskContract;
import com.lanlavex.fieldpulse.mvp.presenter.updates.UpdatesPresenter;
import com.lanlavex.fieldpulse.ui.activities.HomeActivity;
import com.lanlavex.fieldpulse.ui.activities.HomeActivity_MembersInjector;
import com.lanlavex.fieldpulse.ui.activities.MemberDetailActivityRefactored;
import com.lanlavex.fieldpulse.ui.activities.MemberDetailActivityRefactored_MembersInjector;
import com.lanlavex.fieldpulse.ui.fragments.AdministrationFragment;
import com.lanlavex.fieldpulse.ui.fragments.AdministrationFragment_MembersInjector;
import com.lanlavex.fieldpulse.ui.fragments.navigation.BaseNavigationFragment;
import com.lanlavex.fieldpulse.ui.fragments.navigation.BaseNavigationFragment_MembersInjector;
import com.lanlavex.fieldpulse.ui.fragments.projects.ProjectInfoFragment;
import com.lanlavex.fieldpulse.ui.fragments.projects.ProjectInfoFragment_MembersInjector;
import com.lanlavex.fieldpulse.ui.fragments.projects.ProjectListFragment;
import com.lanlavex.fieldpulse.ui.fragments.projects.ProjectListFragment_MembersInjector;
import com.lanlavex.fieldpulse.ui.fragments.schedule.ScheduleCardGroupFragment;
import com.lanlavex.fieldpulse.ui.fragments.schedule.ScheduleCardGroupFragment_MembersInjector;
import com.lanlavex.fieldpulse.ui.fragments.schedule.ScheduleDayViewFragment;
import com.lanlavex.fieldpulse.ui.fragments.schedule.ScheduleDayViewFragment_MembersInjector;
import com.lanlavex.fieldpulse.ui.fragments.schedule.ScheduleMapFragment;
import com.lanlavex.fieldpulse.ui.fragments.schedule.ScheduleMapFragment_MembersInjector;
import com.lanlavex.fieldpulse.ui.fragments.task.GlobalTaskListFragmentRefactored;
import com.lanlavex.fieldpulse.ui.fragments.task.GlobalTaskListFragmentRefactored_MembersInjector;
import com.lanlavex.fieldpulse.ui.fragments.task.TaskInfoFragmentRefactored;
import com.lanlavex.fieldpulse.ui.fragments.task.TaskInfoFragmentRefactored_MembersInjector;

import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * Root component. Each nested class below is one screen's component: it keeps its own cached
 * presenters and takes its interactors, user and company from this parent's providers.
 */
public final class DaggerFieldpulseComponent implements FieldpulseComponent {
  private final DaggerFieldpulseComponent fieldpulseComponent = this;

  /**
   * Component for the schedule group screen. It holds one statuses presenter per component
   * instance, built from the parent's user and job-list interactor providers.
   */
  private static final class ScheduleGroupScreenComponentImpl implements ScheduleGroupScreenComponent {
    private Provider<ScheduleJobListContract.ScheduleStatusesPresenter>
        provideScheduleGroupScreenPresenterProvider;

    private final DaggerFieldpulseComponent fieldpulseComponent;

    private final ScheduleGroupScreenComponentImpl scheduleGroupScreenComponentImpl;

    private ScheduleGroupScreenComponentImpl(
        DaggerFieldpulseComponent fieldpulseComponent, ScheduleGroupScreenModule module) {
      this.scheduleGroupScreenComponentImpl = this;
      // This must be assigned before initialize runs, because initialize reads the parent's
      // provider fields through it and would hit a null reference otherwise.
      this.fieldpulseComponent = fieldpulseComponent;
      initialize(module);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ScheduleGroupScreenModule module) {
      // DoubleCheck makes the first get() build the presenter and every later get() on this
      // component return that same object. The parent's provider fields are read here, once, so
      // they must already be set on the parent when this component is built.
      this.provideScheduleGroupScreenPresenterProvider =
          DoubleCheck.provider(
              ScheduleGroupScreenModule_ProvideScheduleGroupScreenPresenterFactory.create(
                  module,
                  fieldpulseComponent.providesUserProvider,
                  fieldpulseComponent.provideJobListInteractorProvider));
    }

    @Override
    public void inject(ScheduleCardGroupFragment scheduleCardGroupFragment) {
      injectScheduleCardGroupFragment(scheduleCardGroupFragment);
    }

    /**
     * Injecting two fragments, or the same fragment twice, through one component instance gives
     * both the same presenter. A new component instance gives a new presenter. The argument is
     * returned unchanged after its field is set.
     */
    private ScheduleCardGroupFragment injectScheduleCardGroupFragment(
        ScheduleCardGroupFragment instance) {
      ScheduleCardGroupFragment_MembersInjector.injectStatusesPresenter(
          instance, provideScheduleGroupScreenPresenterProvider.get());
      return instance;
    }
  }

  /**
   * Component for the schedule day screen. It takes the same user and job-list interactor inputs
   * as the group and map screens, but keeps its own cache, so its presenter is never the object
   * held by those components.
   */
  private static final class ScheduleDayScreenComponentImpl implements ScheduleDayScreenComponent {
    private Provider<ScheduleJobListContract.ScheduleJobListPresenter<ScheduleJobListContract.ScheduleJobListView>> provideScheduleDayPresenterProvider;

    private final DaggerFieldpulseComponent fieldpulseComponent;

    private final ScheduleDayScreenComponentImpl scheduleDayScreenComponentImpl;

    private ScheduleDayScreenComponentImpl(
        DaggerFieldpulseComponent fieldpulseComponent, ScheduleDayScreenModule module) {
      this.scheduleDayScreenComponentImpl = this;
      // Assigned before initialize for the same reason as in the other screen components:
      // initialize reads parent providers through this field.
      this.fieldpulseComponent = fieldpulseComponent;
      initialize(module);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ScheduleDayScreenModule module) {
      // Cached per component instance. Every day-view fragment injected through this instance
      // shares one presenter.
      this.provideScheduleDayPresenterProvider =
          DoubleCheck.provider(
              ScheduleDayScreenModule_ProvideScheduleDayPresenterFactory.create(
                  module,
                  fieldpulseComponent.providesUserProvider,
                  fieldpulseComponent.provideJobListInteractorProvider));
    }

    @Override
    public void inject(ScheduleDayViewFragment scheduleDayViewFragment) {
      injectScheduleDayViewFragment(scheduleDayViewFragment);
    }

    private ScheduleDayViewFragment injectScheduleDayViewFragment(
        ScheduleDayViewFragment instance) {
      ScheduleDayViewFragment_MembersInjector.injectPresenter(
          instance, provideScheduleDayPresenterProvider.get());
      return instance;
    }
  }

  /**
   * Component for the schedule map screen. It holds one cached map presenter per instance, fed by
   * the parent's user and job-list interactor providers.
   */
  private static final class ScheduleMapScreenComponentImpl implements ScheduleMapScreenComponent {
    private Provider<ScheduleJobListContract.ScheduleJobListMapPresenter> provideScheduleMapPresenterProvider;

    private final DaggerFieldpulseComponent fieldpulseComponent;

    private final ScheduleMapScreenComponentImpl scheduleMapScreenComponentImpl;

    private ScheduleMapScreenComponentImpl(
        DaggerFieldpulseComponent fieldpulseComponent, ScheduleMapScreenModule module) {
      this.scheduleMapScreenComponentImpl = this;
      this.fieldpulseComponent = fieldpulseComponent;
      initialize(module);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ScheduleMapScreenModule module) {
      this.provideScheduleMapPresenterProvider =
          DoubleCheck.provider(
              ScheduleMapScreenModule_ProvideScheduleMapPresenterFactory.create(
                  module,
                  fieldpulseComponent.providesUserProvider,
                  fieldpulseComponent.provideJobListInteractorProvider));
    }

    @Override
    public void inject(ScheduleMapFragment scheduleMapFragment) {
      injectScheduleMapFragment(scheduleMapFragment);
    }

    /**
     * Repeated injection through one instance reuses the cached map presenter.
     */
    private ScheduleMapFragment injectScheduleMapFragment(ScheduleMapFragment instance) {
      ScheduleMapFragment_MembersInjector.injectPresenter(
          instance, provideScheduleMapPresenterProvider.get());
      return instance;
    }
  }

  /**
   * Component for the task info screen. It caches two presenters independently of each other, one
   * for the task and one for its updates.
   */
  private static final class TaskInfoScreenComponentImpl implements TaskInfoScreenComponent {
    private Provider<TaskContract.TaskPresenter> provideTaskPresenterProvider;

    private Provider<UpdatesPresenter> provideUpdatesPresenterProvider;

    private final DaggerFieldpulseComponent fieldpulseComponent;

    private final TaskInfoScreenComponentImpl taskInfoScreenComponentImpl;

    private TaskInfoScreenComponentImpl(
        DaggerFieldpulseComponent fieldpulseComponent, TaskInfoScreenModule module) {
      this.taskInfoScreenComponentImpl = this;
      this.fieldpulseComponent = fieldpulseComponent;
      initialize(module);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final TaskInfoScreenModule module) {
      // The task presenter depends on both the task interactor and the user-list interactor. It is
      // created on the first get() and reused after that.
      this.provideTaskPresenterProvider =
          DoubleCheck.provider(
              TaskInfoScreenModule_ProvideTaskPresenterFactory.create(
                  module,
                  fieldpulseComponent.provideTaskInteractorProvider,
                  fieldpulseComponent.provideUserListInteractorProvider));
      // This uses the same parent updates-interactor provider as the project info screen. The
      // presenter itself is cached separately here, so the two screens never hold the same updates
      // presenter.
      this.provideUpdatesPresenterProvider =
          DoubleCheck.provider(
              TaskInfoScreenModule_ProvideUpdatesPresenterFactory.create(
                  module, fieldpulseComponent.provideUpdatesInteractorProvider));
    }

    @Override
    public void inject(TaskInfoFragmentRefactored taskInfoFragmentRefactored) {
      injectTaskInfoFragmentRefactored(taskInfoFragmentRefactored);
    }

    /**
     * Fields are set in this order: task presenter, updates presenter, company. The company is
     * fetched from the parent provider on every injection, so whether repeated calls get the same
     * object depends on that provider, not on this component.
     */
    private TaskInfoFragmentRefactored injectTaskInfoFragmentRefactored(
        TaskInfoFragmentRefactored instance) {
      TaskInfoFragmentRefactored_MembersInjector.injectTaskPresenter(
          instance, provideTaskPresenterProvider.get());
      TaskInfoFragmentRefactored_MembersInjector.injectUpdatesPresenter(
          instance, provideUpdatesPresenterProvider.get());
      TaskInfoFragmentRefactored_MembersInjector.injectCompany(
          instance, fieldpulseComponent.provideCompanyProvider.get());
      return instance;
    }
  }

  /**
   * Component for the global task list screen. It holds one cached list presenter per instance.
   */
  private static final class GlobalTaskListScreenComponentImpl implements GlobalTaskListScreenComponent {
    private Provider<GlobalTaskListContract.TaskListPresenter> provideGlobalTaskListPresenterProvider;

    private final DaggerFieldpulseComponent fieldpulseComponent;

    private final GlobalTaskListScreenComponentImpl globalTaskListScreenComponentImpl;

    private GlobalTaskListScreenComponentImpl(
        DaggerFieldpulseComponent fieldpulseComponent, GlobalTaskListScreenModule module) {
      this.globalTaskListScreenComponentImpl = this;
      this.fieldpulseComponent = fieldpulseComponent;
      initialize(module);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final GlobalTaskListScreenModule module) {
      // The only input besides the module is the parent's global task-list interactor provider.
      this.provideGlobalTaskListPresenterProvider =
          DoubleCheck.provider(
              GlobalTaskListScreenModule_ProvideGlobalTaskListPresenterFactory.create(
                  module, fieldpulseComponent.provideGlobalTaskListInteractorProvider));
    }

    @Override
    public void inject(
        GlobalTaskListFragmentRefactored globalTaskListFragmentRefactored) {
      injectGlobalTaskListFragmentRefactored(globalTaskListFragmentRefactored);
    }

    /**
     * Sets the presenter and then the company. The presenter is shared across injections through
     * this instance, while the company is fetched fresh from the parent provider each time.
     */
    private GlobalTaskListFragmentRefactored injectGlobalTaskListFragmentRefactored(
        GlobalTaskListFragmentRefactored instance) {
      GlobalTaskListFragmentRefactored_MembersInjector.injectPresenter(
          instance, provideGlobalTaskListPresenterProvider.get());
      GlobalTaskListFragmentRefactored_MembersInjector.injectCompany(
          instance, fieldpulseComponent.provideCompanyProvider.get());
      return instance;
    }
  }

  /**
   * Component for the project list screen. It holds one cached list presenter per instance.
   */
  private static final class ProjectListScreenComponentImpl implements ProjectListScreenComponent {
    private Provider<ProjectListContract.ProjectListPresenter> provideProjectListPresenterProvider;

    private final DaggerFieldpulseComponent fieldpulseComponent;

    private final ProjectListScreenComponentImpl projectListScreenComponentImpl;

    private ProjectListScreenComponentImpl(
        DaggerFieldpulseComponent fieldpulseComponent, ProjectListScreenModule module) {
      this.projectListScreenComponentImpl = this;
      this.fieldpulseComponent = fieldpulseComponent;
      initialize(module);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ProjectListScreenModule module) {
      this.provideProjectListPresenterProvider =
          DoubleCheck.provider(
              ProjectListScreenModule_ProvideProjectListPresenterFactory.create(
                  module, fieldpulseComponent.provideProjectListInteractorProvider));
    }

    @Override
    public void inject(ProjectListFragment projectListFragment) {
      injectProjectListFragment(projectListFragment);
    }

    /**
     * Only the presenter is injected here. Unlike the project info screen, this fragment gets no
     * company.
     */
    private ProjectListFragment injectProjectListFragment(ProjectListFragment instance) {
      ProjectListFragment_MembersInjector.injectMPresenter(
          instance, provideProjectListPresenterProvider.get());
      return instance;
    }
  }

  /**
   * Component for the project info screen. Like the task info screen, it caches an entity
   * presenter and an updates presenter separately.
   */
  private static final class ProjectInfoScreenComponentImpl implements ProjectInfoScreenComponent {
    private Provider<ProjectContract.ProjectPresenter> provideProjectInfoPresenterProvider;

    private Provider<UpdatesPresenter> provideProjectUpdatesPresenterProvider;

    private final DaggerFieldpulseComponent fieldpulseComponent;

    private final ProjectInfoScreenComponentImpl projectInfoScreenComponentImpl;

    private ProjectInfoScreenComponentImpl(
        DaggerFieldpulseComponent fieldpulseComponent, ProjectInfoScreenModule module) {
      this.projectInfoScreenComponentImpl = this;
      this.fieldpulseComponent = fieldpulseComponent;
      initialize(module);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ProjectInfoScreenModule module) {
      // The project presenter needs both the project interactor and the custom-field interactor
      // from the parent.
      this.provideProjectInfoPresenterProvider =
          DoubleCheck.provider(
              ProjectInfoScreenModule_ProvideProjectInfoPresenterFactory.create(
                  module,
                  fieldpulseComponent.provideProjectInteractorProvider,
                  fieldpulseComponent.provideCustomFieldInteractorProvider));
      // This is built from the same updates interactor as the task info screen, but has its own
      // cache.
      this.provideProjectUpdatesPresenterProvider =
          DoubleCheck.provider(
              ProjectInfoScreenModule_ProvideProjectUpdatesPresenterFactory.create(
                  module, fieldpulseComponent.provideUpdatesInteractorProvider));
    }

    @Override
    public void inject(ProjectInfoFragment projectInfoFragment) {
      injectProjectInfoFragment(projectInfoFragment);
    }

    /**
     * Order: project presenter, updates presenter, company. Both presenters come from this
     * instance's caches.
     */
    private ProjectInfoFragment injectProjectInfoFragment(ProjectInfoFragment instance) {
      ProjectInfoFragment_MembersInjector.injectPresenter(
          instance, provideProjectInfoPresenterProvider.get());
      ProjectInfoFragment_MembersInjector.injectUpdatesPresenter(
          instance, provideProjectUpdatesPresenterProvider.get());
      ProjectInfoFragment_MembersInjector.injectCompany(
          instance, fieldpulseComponent.provideCompanyProvider.get());
      return instance;
    }
  }

  /**
   * Component that serves two targets, the member detail activity and the administration fragment.
   * Both read the same cached subscription presenter provider.
   */
  private static final class SubscriptionScreenComponentImpl implements SubscriptionScreenComponent {
    private Provider<SubscriptionContract.SubscriptionPresenter> provideSubscriptionPresenterProvider;

    private final DaggerFieldpulseComponent fieldpulseComponent;

    private final SubscriptionScreenComponentImpl subscriptionScreenComponentImpl;

    private SubscriptionScreenComponentImpl(
        DaggerFieldpulseComponent fieldpulseComponent, SubscriptionScreenModule module) {
      this.subscriptionScreenComponentImpl = this;
      this.fieldpulseComponent = fieldpulseComponent;
      initialize(module);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final SubscriptionScreenModule module) {
      // There is one subscription presenter per component instance. If both targets are injected
      // through the same instance, they receive the same presenter object.
      this.provideSubscriptionPresenterProvider =
          DoubleCheck.provider(
              SubscriptionScreenModule_ProvideSubscriptionPresenterFactory.create(
                  module, fieldpulseComponent.provideSubscriptionServiceProvider));
    }

    @Override
    public void inject(
        MemberDetailActivityRefactored memberDetailActivityRefactored) {
      injectMemberDetailActivityRefactored(memberDetailActivityRefactored);
    }

    @Override
    public void inject(AdministrationFragment administrationFragment) {
      injectAdministrationFragment(administrationFragment);
    }

    /**
     * Sets the subscription presenter and then the company. The presenter comes from this
     * component's cache and the company from the parent provider.
     */
    private MemberDetailActivityRefactored injectMemberDetailActivityRefactored(
        MemberDetailActivityRefactored instance) {
      MemberDetailActivityRefactored_MembersInjector.injectSubscriptionPresenter(
          instance, provideSubscriptionPresenterProvider.get());
      MemberDetailActivityRefactored_MembersInjector.injectCompany(
          instance, fieldpulseComponent.provideCompanyProvider.get());
      return instance;
    }

    /**
     * Same two fields in the same order as the member detail activity, drawn from the same cached
     * presenter provider.
     */
    private AdministrationFragment injectAdministrationFragment(
        AdministrationFragment instance) {
      AdministrationFragment_MembersInjector.injectSubscriptionPresenter(
          instance, provideSubscriptionPresenterProvider.get());
      AdministrationFragment_MembersInjector.injectCompany(
          instance, fieldpulseComponent.provideCompanyProvider.get());
      return instance;
    }
  }
}
