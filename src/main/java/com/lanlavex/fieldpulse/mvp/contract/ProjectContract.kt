/*
 * Declares the contracts for viewing and editing a project. Both presenters load, update and
 * delete a project by id, and the edit presenter also fetches parent data and custom fields.
 * EditProjectView extends ProjectView, so an edit screen must implement every view callback as
 * well as the edit-only ones.
 */
package com.lanlavex.fieldpulse.mvp.contract

import com.lanlavex.fieldpulse.core.mvp.view.View
import com.lanlavex.fieldpulse.model.Company
import com.lanlavex.fieldpulse.model.CustomFieldList
import com.lanlavex.fieldpulse.model.Customer
import com.lanlavex.fieldpulse.model.ParentBundle
import com.lanlavex.fieldpulse.model.Project
import com.lanlavex.fieldpulse.model.User
import com.lanlavex.fieldpulse.mvp.presenter.Presenter

interface ProjectContract {

    interface EditProjectPresenter : Presenter<EditProjectView> {

        fun loadProject(projectId: String)

        fun downloadParentData(parent: ParentBundle)

        fun updateProject(project: Project)

        fun deleteProject(projectId: String)

        fun loadCustomFields()
    }

    interface ProjectPresenter : Presenter<ProjectView> {

        fun loadProject(projectId: String)

        fun updateProject(project: Project)

        fun deleteProject(projectId: String)
    }

    interface ProjectView : View {

        fun onProjectReady(project: Project)

        fun onProjectDeleted()

        fun onProjectUpdated(project: Project)

        fun refresh()
    }

    interface EditProjectView : ProjectView {

        fun onEditProjectDataReady(editData: EditProjectData)

        fun onCustomFieldsReady(customFields: CustomFieldList)

        /**
         * company and user are declared in the body, so the data-class equals, hashCode and
         * toString ignore them, and copy() resets them to null.
         */
        data class EditProjectData(
            val project: Project?,
            val customer: Customer?,
            val customFields: CustomFieldList?
        ) {
            var company: Company? = null
            var user: User? = null
        }
    }

    /**
     * It has the same shape as EditProjectData, except that customFields is a var and can be
     * replaced after construction.
     */
    data class EditProjectResponse(
        val project: Project?,
        val customer: Customer?,
        var customFields: CustomFieldList?
    ) {
        var company: Company? = null
        var user: User? = null
    }
}
