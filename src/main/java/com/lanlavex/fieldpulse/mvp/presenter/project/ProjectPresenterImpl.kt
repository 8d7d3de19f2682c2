/*
 * Loads one project for display: the interactor's JSON representation becomes a Project for the
 * view, or the view shows an error and the stack trace is printed. View calls go through a
 * nullable reference, so nothing is delivered while no view is attached.
 */
package com.lanlavex.fieldpulse.mvp.presenter.project

import com.lanlavex.fieldpulse.model.Project
import com.lanlavex.fieldpulse.mvp.contract.ProjectContract
import com.lanlavex.fieldpulse.mvp.presenter.BaseDisposablePresenter
import com.lanlavex.fieldpulse.mvp.presenter.project.interactor.ProjectInteractor

import javax.inject.Inject

class ProjectPresenterImpl @Inject constructor(private val interactor: ProjectInteractor) :
    BaseDisposablePresenter<ProjectContract.ProjectView>(), ProjectContract.ProjectPresenter {

    override fun loadProject(projectId: String) {
        val disposable = interactor.loadProject(projectId)
            .map { it.toProject() }
            .doOnSubscribe { }
            .doAfterTerminate { view?.hideContentLoading() }
            .subscribe({
                view?.onProjectReady(it)
            }, {
                view?.showError()
                it.printStackTrace()
            })
        add(disposable)
    }

    override fun updateProject(project: Project) {
    }

    override fun deleteProject(projectId: String) {
    }
}
