/*
 * Wraps the project and customer APIs and preference storage behind the project interactor,
 * turning raw calls into streams shaped for presenters. Every method's stream ends with
 * defaultSubscribeAndObserve, so callers all get streams set up by that shared step.
 */
package com.lanlavex.fieldpulse.mvp.presenter.project.interactor

import com.lanlavex.fieldpulse.core.model.database.asDatabaseModel
import com.lanlavex.fieldpulse.core.model.database.asDomainModel
import com.lanlavex.fieldpulse.model.CompanyAndUser
import com.lanlavex.fieldpulse.model.JsonProjectRepresentation
import com.lanlavex.fieldpulse.model.Parent
import com.lanlavex.fieldpulse.model.ParentBundle
import com.lanlavex.fieldpulse.model.ProjectList
import com.lanlavex.fieldpulse.model.SaveProjectBundle
import com.lanlavex.fieldpulse.model.util.PreferenceStorage
import com.lanlavex.fieldpulse.mvp.BaseInteractor
import com.lanlavex.fieldpulse.mvp.contract.ProjectContract.EditProjectResponse
import com.lanlavex.fieldpulse.mvp.presenter.project.ProjectListSpecification
import com.lanlavex.fieldpulse.network.api.CustomerApi2
import com.lanlavex.fieldpulse.network.api.ProjectApi

import io.reactivex.Completable
import io.reactivex.Single

import javax.inject.Inject

class ProjectInteractorImpl @Inject constructor(
    private val api: ProjectApi,
    private val customerApi: CustomerApi2,
    private val preferenceStorage: PreferenceStorage
) :
    BaseInteractor(), ProjectInteractor {
    /**
     * Each rel key is sent with an empty value, naming the assignments, assignment team and
     * customer relations.
     */
    override fun loadProject(id: String): Single<JsonProjectRepresentation> {
        return api.project(
            id,
            mapOf(
                "rel[assignments]" to "",
                "rel[assignments][team]" to "",
                "rel[customer]" to ""
            )
        )
            .defaultSubscribeAndObserve()
    }

    override fun saveProject(project: SaveProjectBundle): Single<JsonProjectRepresentation> {
        // A bundle without an id goes to create; one with an id goes to update under that id.
        return if (project.id == null) {
            api.create(project)
        } else {
            api.update(project.id!!, project)
        }.defaultSubscribeAndObserve()
    }


    override fun deleteProject(projectId: String): Completable {
        return api.delete(projectId).defaultSubscribeAndObserve()
    }

    override fun downloadCompanyAndUser(): Single<CompanyAndUser> {
        // fromCallable defers both preference reads until subscription, and zip pairs the two
        // values into one CompanyAndUser.
        return Single.zip(
            Single.fromCallable { preferenceStorage.company },
            Single.fromCallable { preferenceStorage.user },
            { company, user -> CompanyAndUser(company, user) }).defaultSubscribeAndObserve()
    }

    override fun downloadParentData(bundle: ParentBundle): Single<EditProjectResponse> {
        val parent = bundle.parent
        val id = bundle.id
        // Only CUSTOMER triggers a request, and a missing id is sent as an empty string; any other
        // parent resolves at once to a response with all three fields null.
        val response = when (parent) {
            Parent.CUSTOMER ->
                customerApi.customer(id ?: "").map {
                    // The network customer goes to the database model and then to the domain
                    // model; the next map keeps only that customer in a fresh response.
                    EditProjectResponse(
                        null,
                        it.asDatabaseModel()
                            .asDomainModel(),
                        null
                    )
                }.map { EditProjectResponse(null, it.customer, null) }

            else -> Single.just(EditProjectResponse(null, null, null))
        }.defaultSubscribeAndObserve()
        return response
    }

    /**
     * The page is flattened to single items, and each is mapped to a Project and appended in order
     * to a new ProjectList, so an empty page yields an empty list.
     */
    override fun loadProjects(specification: ProjectListSpecification): Single<ProjectList> {
        return api.projects(
            specification.toParametersMap(),
            limit = specification.limit,
            page = specification.page
        )
            .flattenAsObservable { it }
            .map { it.toProject() }
            .collect({ ProjectList() }, { list, project -> list.add(project) })
            .defaultSubscribeAndObserve()
    }
}
