/*
 * Presents a paged project list for one list type and an optional parent, with search. Normal
 * browsing goes through a Paginator, which fetches pages of PROJECTS_LIMIT items through the
 * interactor and reports its states through a ViewController that maps each state onto view calls.
 * A non-empty search skips the paginator and makes a single first-page request of its own.
 * searchQuery is shared state: the page loader reads it on every fetch, so setting or clearing it
 * changes what later paginator loads request. Attaching a view refreshes the list, and detaching
 * releases the paginator before the base detach runs.
 */
package com.lanlavex.fieldpulse.mvp.presenter.project

import com.lanlavex.fieldpulse.core.util.Paginator
import com.lanlavex.fieldpulse.model.ParentBundle
import com.lanlavex.fieldpulse.model.Project
import com.lanlavex.fieldpulse.model.ProjectListType
import com.lanlavex.fieldpulse.mvp.contract.ProjectListContract
import com.lanlavex.fieldpulse.mvp.presenter.BaseDisposablePresenter
import com.lanlavex.fieldpulse.mvp.presenter.project.interactor.ProjectListInteractor
import com.lanlavex.fieldpulse.network.model.error.toAppError
import timber.log.Timber
import javax.inject.Inject

class ProjectListPresenterImpl @Inject constructor(
    private val listType: ProjectListType,
    private val parentBundle: ParentBundle = ParentBundle.NONE,
    private val projectsInteractor: ProjectListInteractor
) : BaseDisposablePresenter<ProjectListContract.ProjectListView>(), ProjectListContract.ProjectListPresenter {

    /**
     * The loader lambda reads searchQuery each time it is called, not when the paginator is built,
     * so its declaration coming later is harmless.
     */
    private val paginator: Paginator<Project> = Paginator(
        PROJECTS_LIMIT,
        pageLoader = { currentPage, limit ->
            projectsInteractor.loadProjects(
                currentPage,
                listType.statuses.toTypedArray(),
                parentBundle,
                searchQuery,
                limit
            )
                .flattenAsObservable { list -> list }
                .map { project -> project.toProject() }
                .toList()
        },
        viewController = object : Paginator.ViewController<Project> {
            override fun showEmptyProgress(show: Boolean) {
                if (show) view?.showContentLoading() else view?.hideContentLoading()
            }

            // The no-items message follows show, but the error is displayed and logged on every
            // call, whatever show is.
            override fun showEmptyError(show: Boolean, error: Throwable?) {
                view?.showNoItemsMessage(show)
                view?.showError(error.toAppError())
                Timber.d(error)
            }

            override fun showEmptyView(show: Boolean) {
                view?.showEmptyView(show)
            }

            // show is ignored: the data always goes to showItems, and the refresh indicator is
            // switched off.
            override fun showData(show: Boolean, data: List<Project>) {
                view?.showItems(data)
                view?.showRefresh(false)
            }

            override fun showErrorMessage(error: Throwable) {
                view?.showError(error.toAppError())
                Timber.d(error)
            }

            override fun showRefreshProgress(show: Boolean) {
                view?.showRefresh(show)
            }

            // Loading a further page uses the dialog indicator, while the first, empty-list load
            // uses the content indicator.
            override fun showPageProgress(show: Boolean) {
                if (show) view?.showDialogLoading() else view?.hideDialogLoading()
            }
        }
    )

    private var searchQuery: String? = null

    override fun search(query: String?) {
        // The query is stored before branching so the paginator's loader uses it too, whichever
        // branch runs.
        searchQuery = query
        if (!query.isNullOrEmpty()) {
            // A non-empty query asks once for page 1 with PROJECTS_LIMIT items and leaves the
            // paginator's own page state as it was.
            val disposable = projectsInteractor.loadProjects(
                1,
                listType.statuses.toTypedArray(),
                parentBundle,
                searchQuery,
                PROJECTS_LIMIT
            )
                .doOnSubscribe {
                    view?.showContentLoading()
                    view?.showEmptyView(false)
                    // Old items are cleared and the empty view is hidden as soon as the request
                    // starts, before any results arrive.
                    view?.clearItems()
                }
                .flattenAsObservable { list -> list }
                .map { project -> project.toProject() }
                .toList()
                .doAfterTerminate {
                    view?.hideContentLoading()
                }
                .doOnSuccess { projectList -> view?.showItems(projectList) }
                .doOnError { it.printStackTrace() }
                .subscribe(
                    { projectList ->
                        if (projectList.size > 0) {
                            view?.showEmptyView(false)
                            view?.showItems(projectList)
                        } else {
                            view?.showEmptyView(true)
                        }
                        view?.showRefresh(false)
                    },
                    { view?.showError(it.toAppError()) }
                )
            add(disposable)
        } else {
            view?.showEmptyView(false)
            // For a null or empty query the paginator reloads from the start, and its loader
            // passes the value that was just stored.
            paginator.refresh()
        }
    }

    override fun loadNextProjectsPage() {
        paginator.loadNewPage()
    }

    override fun refreshProjectList() {
        // Clearing the query first means the refresh loads the unfiltered list.
        searchQuery = null
        paginator.refresh()
    }

    override fun attach(view: ProjectListContract.ProjectListView) {
        super.attach(view)
        // Every attach reloads the list from the first page.
        refreshProjectList()
    }

    override fun detach() {
        paginator.release()
        super.detach()
    }

    companion object {
        /**
         * The same page size serves both paginator loads and search requests, so a search returns
         * at most 25 projects.
         */
        private const val PROJECTS_LIMIT = 25
    }
}
