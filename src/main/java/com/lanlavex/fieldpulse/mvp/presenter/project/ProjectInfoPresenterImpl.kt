/*
 * Loads, saves and deletes a single project for a view, each as an Rx chain whose subscription is
 * passed to the base presenter's add. Load and update both zip a project stream with the custom
 * field list for the project parent type, then attach the filtered fields to the project before
 * handing it to the view. Update saves first, then loads the project again by the id that the save
 * returns. A loading indicator appears on subscribe and is hidden once the chain ends, whether it
 * succeeds or fails; errors show a generic message and print the stack trace.
 */
package com.lanlavex.fieldpulse.mvp.presenter.project

import com.lanlavex.fieldpulse.core.mvp.presenter.custom.fields.interactor.CustomFieldsInteractor
import com.lanlavex.fieldpulse.model.CustomFieldList
import com.lanlavex.fieldpulse.model.Parent
import com.lanlavex.fieldpulse.model.Project
import com.lanlavex.fieldpulse.model.SaveProjectBundle
import com.lanlavex.fieldpulse.mvp.contract.ProjectContract
import com.lanlavex.fieldpulse.mvp.presenter.BaseDisposablePresenter
import com.lanlavex.fieldpulse.mvp.presenter.project.interactor.ProjectInteractor
import com.lanlavex.fieldpulse.utils.extension.filteredCustomFieldList
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import javax.inject.Inject

open class ProjectInfoPresenterImpl @Inject constructor(
    private val projectInteractor: ProjectInteractor,
    private val customFieldsInteractor: CustomFieldsInteractor
) : BaseDisposablePresenter<ProjectContract.ProjectView>(), ProjectContract.ProjectPresenter {

    override fun loadProject(projectId: String) {
        // Single.zip emits only when both sources succeed; if either one fails, only the error
        // handler runs and the view never gets a project.
        val disposable = Single.zip(
            projectInteractor.loadProject(projectId).map { it.toProject() },
            customFieldsInteractor.loadCustomFieldsForParent(Parent.PROJECT),
            BiFunction<Project, CustomFieldList, Project> { project: Project, customFields: CustomFieldList ->
                project.customFields = project.filteredCustomFieldList(customFields)
                project
            }
        )
            .doOnSubscribe {
                view?.showContentLoading()
            }
            .doAfterTerminate {
                // doAfterTerminate runs after both success and error, so the content indicator is
                // always hidden once the chain ends.
                view?.hideContentLoading()
            }
            .subscribe(
                { project -> view?.onProjectReady(project) },
                { e ->
                    view?.showError()
                    e.printStackTrace()
                }
            )
        add(disposable)
    }

    override fun updateProject(project: Project) {
        // The save result supplies only its id, and the copy loaded afterwards is what reaches the
        // view; a null id throws from !! inside flatMap and ends up in the error handler.
        val disposable = Single.zip(
            projectInteractor.saveProject(SaveProjectBundle(project))
                .flatMap { updatedProject -> projectInteractor.loadProject(updatedProject.id.value!!) }
                .map { updatedProject -> updatedProject.toProject() },
            customFieldsInteractor.loadCustomFieldsForParent(Parent.PROJECT),
            BiFunction<Project, CustomFieldList, Project> { p: Project, customFields: CustomFieldList ->
                p.customFields = p.filteredCustomFieldList(customFields)
                p
            }
        )
            .doOnSubscribe {
                // Update and delete use the dialog indicator, while load uses the content
                // indicator.
                view?.showDialogLoading()
            }
            .doAfterTerminate {
                view?.hideDialogLoading()
            }
            .subscribe(
                { updatedProject -> view?.onProjectUpdated(updatedProject) },
                { e ->
                    view?.showError()
                    e.printStackTrace()
                }
            )
        add(disposable)
    }

    override fun deleteProject(projectId: String) {
        // onProjectDeleted runs in doOnComplete, before the empty completion callback and before
        // the dialog indicator is hidden; on failure only showError runs.
        val disposable = projectInteractor.deleteProject(projectId)
            .doOnSubscribe {
                view?.showDialogLoading()
            }
            .doAfterTerminate {
                view?.hideDialogLoading()
            }
            .doOnComplete { view?.onProjectDeleted() }
            .subscribe(
                {},
                { e: Throwable ->
                    view?.showError()
                    e.printStackTrace()
                }
            )
        add(disposable)
    }
}
