package com.lanlavex.fieldpulse.di.module

import com.lanlavex.fieldpulse.core.di.ScreenScope
import com.lanlavex.fieldpulse.model.ParentBundle
import com.lanlavex.fieldpulse.model.ProjectListType
import com.lanlavex.fieldpulse.mvp.contract.ProjectListContract
import com.lanlavex.fieldpulse.mvp.presenter.project.ProjectListPresenterImpl
import com.lanlavex.fieldpulse.mvp.presenter.project.interactor.ProjectListInteractor
import dagger.Module
import dagger.Provides

/** A list of projects of one type, all or those of a parent such as a customer. */
@Module
class ProjectListScreenModule(private val listType: ProjectListType, private val parentBundle: ParentBundle) {
    @ScreenScope
    @Provides
    fun provideProjectListPresenter(interactor: ProjectListInteractor): ProjectListContract.ProjectListPresenter =
        ProjectListPresenterImpl(listType, parentBundle, interactor)
}
