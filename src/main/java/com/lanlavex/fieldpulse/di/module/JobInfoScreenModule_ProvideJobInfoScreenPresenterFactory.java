/*
 * Builds the JobInfoPresenter for the job info screen from six dependencies: the current User, a
 * ServiceInteractor, a TriggerInteractor, an EditJobInteractor, a TagsInteractor and
 * PreferencesUtils. The constructor stores one provider per dependency. get resolves them all and
 * hands them to JobInfoScreenModule through the static proxy. The proxy forwards the arguments in
 * the same order and throws if the module returns null.
 */
package com.lanlavex.fieldpulse.di.module;

import com.lanlavex.fieldpulse.core.mvp.presenter.job.edit.interactor.EditJobInteractor;
import com.lanlavex.fieldpulse.core.mvp.presenter.tags.interactor.TagsInteractor;
import com.lanlavex.fieldpulse.core.mvp.presenter.trigger.TriggerInteractor;
import com.lanlavex.fieldpulse.model.User;
import com.lanlavex.fieldpulse.model.util.PreferencesUtils;
import com.lanlavex.fieldpulse.mvp.presenter.service.JobInfoPresenter;
import com.lanlavex.fieldpulse.mvp.presenter.service.interactor.ServiceInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class JobInfoScreenModule_ProvideJobInfoScreenPresenterFactory implements Factory<JobInfoPresenter> {
  private final JobInfoScreenModule module;

  /**
   * Resolved on each get, so the presenter is given the User this provider yields at that call,
   * not the one present when the factory was built.
   */
  private final Provider<User> userProvider;

  /**
   * Holds the ServiceInteractor that the module method receives as its jobInteractor parameter.
   */
  private final Provider<ServiceInteractor> jobInteractorProvider;

  private final Provider<TriggerInteractor> triggerInteractorProvider;

  private final Provider<EditJobInteractor> editJobInteractorProvider;

  private final Provider<TagsInteractor> tagsInteractorProvider;

  private final Provider<PreferencesUtils> preferencesUtilsProvider;

  /**
   * The parameter order must match the order in which the module method takes its arguments,
   * because get and the proxy pass them positionally.
   */
  public JobInfoScreenModule_ProvideJobInfoScreenPresenterFactory(
      JobInfoScreenModule module, Provider<User> userProvider,
      Provider<ServiceInteractor> jobInteractorProvider,
      Provider<TriggerInteractor> triggerInteractorProvider,
      Provider<EditJobInteractor> editJobInteractorProvider,
      Provider<TagsInteractor> tagsInteractorProvider,
      Provider<PreferencesUtils> preferencesUtilsProvider) {
    this.module = module;
    this.userProvider = userProvider;
    this.jobInteractorProvider = jobInteractorProvider;
    this.triggerInteractorProvider = triggerInteractorProvider;
    this.editJobInteractorProvider = editJobInteractorProvider;
    this.tagsInteractorProvider = tagsInteractorProvider;
    this.preferencesUtilsProvider = preferencesUtilsProvider;
  }

  @Override
  public JobInfoPresenter get() {
    // All six providers are queried on every call, in argument order from user through
    // preferencesUtils. A provider that throws stops construction before the module method runs,
    // and no result is cached.
    return provideJobInfoScreenPresenter(module, userProvider.get(), jobInteractorProvider.get(), triggerInteractorProvider.get(), editJobInteractorProvider.get(), tagsInteractorProvider.get(), preferencesUtilsProvider.get());
  }

  public static JobInfoScreenModule_ProvideJobInfoScreenPresenterFactory create(
      JobInfoScreenModule module, Provider<User> userProvider,
      Provider<ServiceInteractor> jobInteractorProvider,
      Provider<TriggerInteractor> triggerInteractorProvider,
      Provider<EditJobInteractor> editJobInteractorProvider,
      Provider<TagsInteractor> tagsInteractorProvider,
      Provider<PreferencesUtils> preferencesUtilsProvider) {
    // Static entry point used to wire this factory; it only forwards the same seven references to
    // the constructor.
    return new JobInfoScreenModule_ProvideJobInfoScreenPresenterFactory(module, userProvider, jobInteractorProvider, triggerInteractorProvider, editJobInteractorProvider, tagsInteractorProvider, preferencesUtilsProvider);
  }

  /** Proxies {@link JobInfoScreenModule#provideJobInfoScreenPresenter(User, ServiceInteractor, TriggerInteractor, EditJobInteractor, TagsInteractor, PreferencesUtils)}. */
  public static JobInfoPresenter provideJobInfoScreenPresenter(JobInfoScreenModule instance,
      User user, ServiceInteractor jobInteractor, TriggerInteractor triggerInteractor,
      EditJobInteractor editJobInteractor, TagsInteractor tagsInteractor,
      PreferencesUtils preferencesUtils) {
    // Produces a NullPointerException if the module returns null, so no null presenter reaches the
    // screen.
    return Preconditions.checkNotNullFromProvides(
        instance.provideJobInfoScreenPresenter(user, jobInteractor, triggerInteractor, editJobInteractor, tagsInteractor, preferencesUtils));
  }
}
