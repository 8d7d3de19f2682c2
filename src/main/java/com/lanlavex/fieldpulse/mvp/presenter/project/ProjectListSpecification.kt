package com.lanlavex.fieldpulse.mvp.presenter.project

/**
 * A page of projects as server query parameters.
 */
interface ProjectListSpecification {
    val limit: Int
    val page: Int

    fun toParametersMap(): Map<String, String>
}
