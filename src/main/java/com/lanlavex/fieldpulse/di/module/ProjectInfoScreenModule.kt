/*
 * Binds the two presenters of one project's screen, both tied to the projectId given when the
 * module is built. The info-card presenter gets the project and custom-field interactors from the
 * graph. The feed presenter is tied to the project through a ParentBundle.
 */
package com.lanlavex.fieldpulse.di.module

import com.lanlavex.fieldpulse.core.di.ScreenScope
import com.lanlavex.fieldpulse.core.mvp.presenter.custom.fields.interactor.CustomFieldsInteractor
import com.lanlavex.fieldpulse.model.Parent
import com.lanlavex.fieldpulse.model.ParentBundle
import com.lanlavex.fieldpulse.mvp.contract.ProjectContract
import com.lanlavex.fieldpulse.mvp.presenter.project.ProjectInfoPresenterImpl
import com.lanlavex.fieldpulse.mvp.presenter.project.interactor.ProjectInteractor
import com.lanlavex.fieldpulse.mvp.presenter.updates.UpdatesPresenter
import com.lanlavex.fieldpulse.mvp.presenter.updates.UpdatesPresenterImpl
import com.lanlavex.fieldpulse.mvp.presenter.updates.interactor.UpdatesInteractor
import dagger.Module
import dagger.Provides

/** A project's info card and its activity feed. */
@Module
class ProjectInfoScreenModule(private val projectId: String) {
    @ScreenScope
    @Provides
    fun provideProjectInfoPresenter(
        projectInteractor: ProjectInteractor,
        customFieldInteractor: CustomFieldsInteractor
    ): ProjectContract.ProjectPresenter = ProjectInfoPresenterImpl(projectInteractor, customFieldInteractor)

    /**
     * For a projectId of "p1" the feed presenter receives ParentBundle(Parent.PROJECT, "p1"), and
     * a module built with another id yields the feed of that project instead.
     */
    @ScreenScope
    @Provides
    fun provideProjectUpdatesPresenter(interactor: UpdatesInteractor): UpdatesPresenter =
        UpdatesPresenterImpl(interactor, ParentBundle(Parent.PROJECT, projectId))
}
