/*
 * Dagger module for the job list screen that turns its constructor arguments (user, bundle, list
 * type, single-user flag and request type) plus interactors from the graph into a
 * ServiceListPresenter. It also provides a TagsPresenter, and both are JobListScreenScope.
 */
package com.lanlavex.fieldpulse.di.module

import com.lanlavex.fieldpulse.core.di.JobListScreenScope
import com.lanlavex.fieldpulse.core.model.JobListType
import com.lanlavex.fieldpulse.core.mvp.presenter.job.edit.interactor.EditJobInteractor
import com.lanlavex.fieldpulse.core.mvp.presenter.tags.TagsPresenter
import com.lanlavex.fieldpulse.core.mvp.presenter.tags.TagsPresenterImpl
import com.lanlavex.fieldpulse.core.mvp.presenter.tags.interactor.TagsInteractor
import com.lanlavex.fieldpulse.model.ParentBundle
import com.lanlavex.fieldpulse.model.RequestType
import com.lanlavex.fieldpulse.model.User
import com.lanlavex.fieldpulse.mvp.presenter.service.ServiceListPresenter
import com.lanlavex.fieldpulse.mvp.presenter.service.ServiceListPresenterImpl
import com.lanlavex.fieldpulse.mvp.presenter.service.interactor.ServiceListInteractor

import dagger.Module
import dagger.Provides

/**
 * requestType falls back to RequestType.DEFAULT when omitted, and every other constructor value
 * must be supplied by the code that builds the component.
 */
@Module
class JobListScreenModule(
    val user: User,
    val parentBundle: ParentBundle,
    val listType: JobListType,
    val oneUser: Boolean,
    val requestType: RequestType = RequestType.DEFAULT
) {

    @JobListScreenScope
    @Provides
    fun provideJobListPresenter(
        interactor: ServiceListInteractor,
        editJobInteractor: EditJobInteractor
    ): ServiceListPresenter {
        // The argument order mixes module fields with injected dependencies, so keep it aligned
        // with ServiceListPresenterImpl's constructor when either side changes.
        return ServiceListPresenterImpl(user, parentBundle, interactor, listType, editJobInteractor, oneUser, requestType)
    }

    @JobListScreenScope
    @Provides
    fun provideTagsPresenter(interactor: TagsInteractor): TagsPresenter {
        return TagsPresenterImpl(interactor)
    }
}
