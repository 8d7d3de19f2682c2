/*
 * Dagger module that builds the job info screen's presenters, each scoped to JobInfoScreenScope so
 * that one instance is shared per component. The job presenter combines the user and interactors
 * taken from the graph with a PusherEventsObserver keyed by the user's id and the stored auth
 * token. The updates presenter instead receives the ParentBundle given to the module's
 * constructor.
 */
package com.lanlavex.fieldpulse.di.module

import com.lanlavex.fieldpulse.core.di.JobInfoScreenScope
import com.lanlavex.fieldpulse.core.mvp.presenter.job.edit.interactor.EditJobInteractor
import com.lanlavex.fieldpulse.core.mvp.presenter.job.edit.swms.PusherEventsObserver
import com.lanlavex.fieldpulse.core.mvp.presenter.tags.interactor.TagsInteractor
import com.lanlavex.fieldpulse.core.mvp.presenter.trigger.TriggerInteractor
import com.lanlavex.fieldpulse.model.ParentBundle
import com.lanlavex.fieldpulse.model.User
import com.lanlavex.fieldpulse.model.util.PreferencesUtils
import com.lanlavex.fieldpulse.mvp.presenter.service.JobInfoPresenter
import com.lanlavex.fieldpulse.mvp.presenter.service.JobInfoPresenterImpl
import com.lanlavex.fieldpulse.mvp.presenter.service.interactor.ServiceInteractor
import com.lanlavex.fieldpulse.mvp.presenter.updates.UpdatesPresenter
import com.lanlavex.fieldpulse.mvp.presenter.updates.UpdatesPresenterImpl
import com.lanlavex.fieldpulse.mvp.presenter.updates.interactor.UpdatesInteractor

import dagger.Module
import dagger.Provides

@Module
class JobInfoScreenModule(private val parentBundle: ParentBundle) {
    @JobInfoScreenScope
    @Provides
    fun provideJobInfoScreenPresenter(
        user: User,
        jobInteractor: ServiceInteractor,
        triggerInteractor: TriggerInteractor,
        editJobInteractor: EditJobInteractor,
        tagsInteractor: TagsInteractor,
        preferencesUtils: PreferencesUtils
    ): JobInfoPresenter {
        // A null user id is passed on as an empty string. The token is read from preferences when
        // the presenter is first built, not when the module is created.
        return JobInfoPresenterImpl(
            user,
            jobInteractor,
            triggerInteractor,
            editJobInteractor,
            tagsInteractor,
            PusherEventsObserver.getInstance(
                user.id ?: "",
                preferencesUtils.restoreAuthorizeData().token
            )
        )
    }

    @JobInfoScreenScope
    @Provides
    fun provideUpdatesPresenter(interactor: UpdatesInteractor): UpdatesPresenter {
        // The bundle comes from this module's constructor rather than from the graph, so whoever
        // creates the module decides it.
        return UpdatesPresenterImpl(interactor, parentBundle)
    }
}
