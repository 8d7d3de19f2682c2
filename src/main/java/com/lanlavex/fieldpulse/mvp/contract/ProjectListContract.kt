/*
 * Pairs a presenter, typed to its view through Presenter<ProjectListView>, with a Project list
 * view.
 */
package com.lanlavex.fieldpulse.mvp.contract

import com.lanlavex.fieldpulse.core.mvp.view.ListView
import com.lanlavex.fieldpulse.model.Project
import com.lanlavex.fieldpulse.mvp.presenter.Presenter

interface ProjectListContract {

    interface ProjectListPresenter : Presenter<ProjectListView> {
        /**
         * Takes a nullable query, so every implementation must accept null.
         */
        fun search(query: String?)

        fun refreshProjectList()

        fun loadNextProjectsPage()
    }

    interface ProjectListView : ListView<Project> {
        fun refresh()

        fun showEmptyView(show: Boolean)
    }
}
