/*
 * Presents the user list: it loads users and, on demand, the jobs of one user, and passes the
 * results to the view. Each subscription is registered with add from BaseDisposablePresenter. The
 * view is reached with a null-safe call, so results that arrive while no view is attached are
 * dropped.
 */
package com.lanlavex.fieldpulse.core.mvp.presenter.user

import com.lanlavex.fieldpulse.core.mvp.contract.UserListContract
import com.lanlavex.fieldpulse.core.mvp.presenter.base.BaseDisposablePresenter
import com.lanlavex.fieldpulse.core.mvp.presenter.job.list.UserJobListSpecification
import com.lanlavex.fieldpulse.core.mvp.presenter.job.list.interactor.JobListInteractor
import com.lanlavex.fieldpulse.core.mvp.presenter.user.interactor.UserListInteractor
import com.lanlavex.fieldpulse.core.mvp.presenter.user.interactor.specification.UserListFilterSpecification
import com.lanlavex.fieldpulse.model.JobList
import javax.inject.Inject

class UserListPresenterImpl @Inject constructor(
	private val userListInteractor: UserListInteractor,
	private val jobListInteractor: JobListInteractor
) : BaseDisposablePresenter<UserListContract.UserListView>(),
	UserListContract.UserListPresenter {
	override fun loadUsers() {
		// The anonymous specification overrides nothing, so the defaults of
		// UserListFilterSpecification apply.
		val userListResponse = userListInteractor.load(
			object : UserListFilterSpecification {}
		)
			.doOnSubscribe { view?.showContentLoading() }
			.doAfterTerminate { view?.hideContentLoading() }
			.doOnSuccess { view?.onUsersReady(data = it) }
			.doOnError {
				it.printStackTrace()
				view?.showError()
			}
			.subscribe({}, {})

		add(userListResponse)
	}

	override fun loadJobsForUser(userId: String, position: Int) {
		// The adapter position is passed back unchanged, so the view can put the jobs into the row
		// that asked for them.
		val response = jobListInteractor.loadJobList(UserJobListSpecification(userId = userId))
			.doOnSuccess {
				// The result is copied into a new JobList for the view.
				view?.onJobsReadyForUser(
					users = it.toCollection(JobList()),
					userId = userId,
					adapterPosition = position
				)
			}
			.doOnError { it.printStackTrace() }
			.subscribe({}, {})

		add(response)
	}
}
