/*
 * Declares the project operations: loading, saving and deleting one project, downloading the
 * company and user, downloading the data for a parent bundle, and loading the page of projects a
 * specification describes.
 */
package com.lanlavex.fieldpulse.mvp.presenter.project.interactor

import com.lanlavex.fieldpulse.core.mvp.Interactor
import com.lanlavex.fieldpulse.model.CompanyAndUser
import com.lanlavex.fieldpulse.model.JsonProjectRepresentation
import com.lanlavex.fieldpulse.model.ParentBundle
import com.lanlavex.fieldpulse.model.ProjectList
import com.lanlavex.fieldpulse.model.SaveProjectBundle
import com.lanlavex.fieldpulse.mvp.contract.ProjectContract.EditProjectResponse
import com.lanlavex.fieldpulse.mvp.presenter.project.ProjectListSpecification
import io.reactivex.Completable
import io.reactivex.Single

interface ProjectInteractor : Interactor {
    fun loadProject(id: String): Single<JsonProjectRepresentation>
    /**
     * Saving takes a SaveProjectBundle but emits the project in its JSON representation.
     */
    fun saveProject(project: SaveProjectBundle): Single<JsonProjectRepresentation>
    fun deleteProject(projectId: String): Completable
    fun downloadCompanyAndUser(): Single<CompanyAndUser>
    fun downloadParentData(bundle: ParentBundle): Single<EditProjectResponse>
    fun loadProjects(specification: ProjectListSpecification): Single<ProjectList>
}
