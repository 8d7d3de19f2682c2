/*
 * Declares loading one page of projects, narrowed by a status array, a parent bundle and an
 * optional search query, with the page size given as limit.
 */
package com.lanlavex.fieldpulse.mvp.presenter.project.interactor

import com.lanlavex.fieldpulse.core.mvp.Interactor
import com.lanlavex.fieldpulse.model.JsonProjectRepresentation
import com.lanlavex.fieldpulse.model.ParentBundle
import com.lanlavex.fieldpulse.model.ProjectStatus
import io.reactivex.Single

interface ProjectListInteractor : Interactor {
    fun loadProjects(page: Int, statusArray: Array<ProjectStatus>, parentBundle: ParentBundle, searchQuery: String?, limit: Int): Single<List<JsonProjectRepresentation>>
}
