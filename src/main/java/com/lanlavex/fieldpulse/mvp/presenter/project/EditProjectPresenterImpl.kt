/*
 * Drives the edit-project screen: each public method builds an RxJava chain from the project and
 * custom-field interactors and pushes the result or an error to the view. The view is nullable, so
 * every callback is skipped when no view is attached. Each subscription is passed to add() on the
 * base presenter, which holds the disposables. Loading the project uses the content loader;
 * saving, deleting, loading custom fields and downloading parent data use the dialog loader.
 */
package com.lanlavex.fieldpulse.mvp.presenter.project

import com.lanlavex.fieldpulse.core.mvp.presenter.custom.fields.interactor.CustomFieldsInteractor
import com.lanlavex.fieldpulse.model.CompanyAndUser
import com.lanlavex.fieldpulse.model.CustomFieldList
import com.lanlavex.fieldpulse.model.Parent
import com.lanlavex.fieldpulse.model.ParentBundle
import com.lanlavex.fieldpulse.model.Project
import com.lanlavex.fieldpulse.model.SaveProjectBundle
import com.lanlavex.fieldpulse.mvp.contract.ProjectContract
import com.lanlavex.fieldpulse.mvp.presenter.BaseDisposablePresenter
import com.lanlavex.fieldpulse.mvp.presenter.project.interactor.ProjectInteractor
import com.lanlavex.fieldpulse.network.api.mapper.Mapper
import com.lanlavex.fieldpulse.utils.extension.filteredCustomFieldList

import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Function3

import javax.inject.Inject

class EditProjectPresenterImpl @Inject
constructor(
    private val projectInteractor: ProjectInteractor,
    private val customFieldsInteractor: CustomFieldsInteractor,
    private val mapper: Mapper<ProjectContract.EditProjectResponse, ProjectContract.EditProjectView.EditProjectData>
) : BaseDisposablePresenter<ProjectContract.EditProjectView>(), ProjectContract.EditProjectPresenter {

    override fun loadProject(projectId: String) {
        val projectSingle = projectInteractor.loadProject(projectId)
            .map { projectRepresentation -> projectRepresentation.toProject() }

        val customFieldsSingle = customFieldsInteractor.loadCustomFieldsForParent(Parent.PROJECT)

        // Zip emits only when both the project and the PROJECT custom-field list succeed; an error
        // from either goes straight to the error consumer and skips onProjectReady.
        val disposable = Single.zip(
            projectSingle,
            customFieldsSingle,
            BiFunction { project: Project, customFields: CustomFieldList ->
                project.customFields = project.filteredCustomFieldList(customFields)
                project
            }
        ).doOnSubscribe { view?.showContentLoading() }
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
        // The project sent to the view is the one mapped from the save response, not the argument,
        // so it holds whatever values the save returned.
        val projectSingle = projectInteractor.saveProject(SaveProjectBundle(project))
            .map { projectRepresentation ->  projectRepresentation.toProject()}
        val customFieldsSingle = customFieldsInteractor.loadCustomFieldsForParent(Parent.PROJECT)
        val disposable = Single.zip(
            projectSingle,
            customFieldsSingle,
            BiFunction { savedProject: Project, customFields: CustomFieldList ->
                savedProject.customFields = savedProject.filteredCustomFieldList(customFields)
                savedProject
            })
            .doOnSubscribe{ view?.showDialogLoading() }
            .doAfterTerminate{ view?.hideDialogLoading() }
            .subscribe({
                view?.onProjectUpdated(it)
            }, {
                view?.showError()
                it.printStackTrace()
            })
        add(disposable)
    }

    override fun deleteProject(projectId: String) {
        // The delete result has no value, so onProjectDeleted is raised in doOnComplete, before
        // the dialog loader is hidden, and the success consumer is left empty.
        val disposable = projectInteractor.deleteProject(projectId)
            .doOnSubscribe { view?.showDialogLoading() }
            .doAfterTerminate { view?.hideDialogLoading() }
            .doOnComplete { view?.onProjectDeleted() }
            .subscribe({

            }, {
                view?.showError()
                it.printStackTrace()
            })
        add(disposable)
    }

    override fun loadCustomFields() {
        // doOnSuccess delivers the list before doAfterTerminate hides the dialog loader.
        val disposable = customFieldsInteractor.loadCustomFieldsForParent(Parent.PROJECT)
            .doOnSubscribe { view?.showDialogLoading() }
            .doAfterTerminate { view?.hideDialogLoading() }
            .doOnSuccess { view?.onCustomFieldsReady(it) }
            .subscribe({

            }, {
                view?.showError()
                it.printStackTrace()
            })
        add(disposable)
    }

    override fun downloadParentData(bundle: ParentBundle) {
        val customFieldsSingle = customFieldsInteractor.loadCustomFieldsForParent(Parent.PROJECT)
        val companySingle = projectInteractor.downloadCompanyAndUser()
        val parentDataSingle = projectInteractor.downloadParentData(bundle)

       // Combines three downloads into one EditProjectResponse. The CompanyAndUser argument is
       // destructured into company and user, and all three values are written onto the parent-data
       // response in place before it is mapped into EditProjectData.
       val responseSingle = Single.zip(
           customFieldsSingle,
           companySingle,
           parentDataSingle,
           Function3 { customFields: CustomFieldList,
                       (company, user): CompanyAndUser,
                       parentDataResponse: ProjectContract.EditProjectResponse ->
               with(parentDataResponse) {
                   this.customFields = customFields
                   this.company = company
                   this.user = user
               }
               parentDataResponse
           }
       ).map { mapper.map(it) }

        // onEditProjectDataReady receives the mapped data, and the Disposable from baseActions is
        // registered like the others.
        add(baseActions(responseSingle) { view?.onEditProjectDataReady(it) })
    }

    // Wraps a Single with the dialog loader. onSuccess runs before hideDialogLoading, and errors
    // are shown on the view and printed. The empty error consumer keeps RxJava from passing them to its global
    // error handler.
    private fun <T> baseActions(single: Single<T>, onSuccess: (T) -> Unit): Disposable {
        return single
            .doOnSubscribe { view?.showDialogLoading() }
            .doAfterTerminate { view?.hideDialogLoading() }
            .doOnError {
                view?.showError()
                it.printStackTrace()
            }
            .doOnSuccess { onSuccess(it) }
            .subscribe({}, {})
    }
}
