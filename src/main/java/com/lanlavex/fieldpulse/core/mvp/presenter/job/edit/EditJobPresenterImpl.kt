/*
 * Drives the job edit screen: it loads what the form needs, saves or deletes the job, fires
 * communication triggers and forwards live SWMS notifications to the view. Most requests are a
 * Single wrapped by baseActions, which shows and hides the loading dialog, reports errors and
 * hands the success value to a view callback. Every subscription is passed to add so the base
 * presenter owns it. Status changes are delegated to a JobStatusUpdateUtil built once in init, and
 * detach tears that helper down before the base detach runs. The view is read through the nullable
 * view property at callback time, so results that arrive after detach are dropped.
 */
package com.lanlavex.fieldpulse.core.mvp.presenter.job.edit

import com.lanlavex.fieldpulse.core.model.TeamsAndUsers
import com.lanlavex.fieldpulse.core.model.database.DatabaseTeam
import com.lanlavex.fieldpulse.core.model.database.asDatabaseModel
import com.lanlavex.fieldpulse.core.model.database.asDomainModel
import com.lanlavex.fieldpulse.core.model.database.asDomainTeam
import com.lanlavex.fieldpulse.core.model.database.asNetworkTeam
import com.lanlavex.fieldpulse.core.mvp.contract.EditJobContract
import com.lanlavex.fieldpulse.core.mvp.contract.EditJobContract.EditJobPresenter
import com.lanlavex.fieldpulse.core.mvp.contract.EditJobContract.EditJobResponse
import com.lanlavex.fieldpulse.core.mvp.contract.EditJobContract.EditJobView
import com.lanlavex.fieldpulse.core.mvp.contract.EditJobContract.SavedJobResponse
import com.lanlavex.fieldpulse.core.mvp.presenter.base.BaseDisposablePresenter
import com.lanlavex.fieldpulse.core.mvp.presenter.custom.fields.interactor.CustomFieldsInteractor
import com.lanlavex.fieldpulse.core.mvp.presenter.job.edit.interactor.EditJobInteractor
import com.lanlavex.fieldpulse.core.mvp.presenter.job.edit.swms.PusherEventsObserver
import com.lanlavex.fieldpulse.core.mvp.presenter.tags.interactor.TagListSpecificationImpl
import com.lanlavex.fieldpulse.core.mvp.presenter.tags.interactor.TagsInteractor
import com.lanlavex.fieldpulse.core.mvp.presenter.team.view.interactor.TeamListInteractor
import com.lanlavex.fieldpulse.core.mvp.presenter.trigger.TriggerInteractor
import com.lanlavex.fieldpulse.core.mvp.presenter.user.interactor.UserListInteractor
import com.lanlavex.fieldpulse.core.mvp.presenter.user.interactor.specification.AllUsers
import com.lanlavex.fieldpulse.core.util.JobStatusUpdateUtil
import com.lanlavex.fieldpulse.core.util.extension.ServiceUtils
import com.lanlavex.fieldpulse.model.AssignmentList
import com.lanlavex.fieldpulse.model.CompanyAndUser
import com.lanlavex.fieldpulse.model.CustomFieldList
import com.lanlavex.fieldpulse.model.HazardCoSwms
import com.lanlavex.fieldpulse.model.Job
import com.lanlavex.fieldpulse.model.JobList
import com.lanlavex.fieldpulse.model.Parent
import com.lanlavex.fieldpulse.model.ParentBundle
import com.lanlavex.fieldpulse.model.ServiceTag
import com.lanlavex.fieldpulse.model.TagType
import com.lanlavex.fieldpulse.model.TeamList
import com.lanlavex.fieldpulse.model.UpdateStatusMode
import com.lanlavex.fieldpulse.model.User
import com.lanlavex.fieldpulse.model.UserList
import com.lanlavex.fieldpulse.network.api.mapper.Mapper
import com.lanlavex.fieldpulse.network.model.JobViewModel
import com.lanlavex.fieldpulse.network.model.NetworkJob
import com.lanlavex.fieldpulse.network.util.defaultSubscribeAndObserve

import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Function3
import io.reactivex.functions.Function5
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import org.joda.time.DateTime

import timber.log.Timber

/**
 * Presenter whose collaborators are all injected; user is both the owner of the status update flow
 * and the account whose jobs are downloaded after every save.
 */
class EditJobPresenterImpl @Inject constructor(
        private val user: User,
        private val interactor: EditJobInteractor,
        private val customFieldsInteractor: CustomFieldsInteractor,
        private val teamInteractor: TeamListInteractor,
        private val userListInteractor: UserListInteractor,
        private val tagsInteractor: TagsInteractor,
        private val triggerInteractor: TriggerInteractor,
        private val mapper: Mapper<EditJobContract.EditJobResponse, EditJobContract.EditJobView.EditJobData>,
        private val pusherObserver: PusherEventsObserver
) : BaseDisposablePresenter<EditJobView>(),
        EditJobPresenter {

    /**
     * Built in init rather than inline because it needs the interactor callbacks and a view
     * controller bound to this presenter.
     */
    private val updateFlow: JobStatusUpdateUtil

    init {
        // The controller gets the view through a lambda rather than a captured value, so it always
        // sees the currently attached view or null.
        updateFlow = JobStatusUpdateUtil(user,
                { interactor.proceedTasksChecking(it) },
                { interactor.proceedInvoicesChecking(it) },
                object : JobStatusUpdateUtil.BaseJobStatusUpdateViewController({ view }) {
                    // Reached when the status flow ends; it passes the chosen mode and resulting
                    // job straight to the view.
                    override fun update(job: Job, statusMode: UpdateStatusMode) {
                        view?.onJobUpdateFlowFinished(statusMode, job)
                    }
                })
    }

    /**
     * The order of the checks sets precedence: a non-null jobId wins even when a parent bundle is
     * also given, and a new blank job is loaded only when the id is null and the bundle is NONE.
     */
    override fun loadData(jobId: String?, parentBundle: ParentBundle) {
        when {
            jobId != null -> downloadExistingJob(jobId)
            parentBundle != ParentBundle.NONE -> downloadParentData(parentBundle)
            else -> downloadDataForNewJob()
        }
    }

    override fun loadJobTemplates() {
        add(baseActions(interactor.downloadJobTemplates()) {
            view?.onJobTemplatesReady(it)
        })
    }

    /**
     * Whether this is an update or a create depends only on the id of the converted update object.
     * Either way the save is zipped with a download of the user's jobs from the start of today, so
     * the view gets the saved job and a fresh list together. If either source fails, the zip fails
     * and baseActions shows the error.
     */
    override fun saveJob(job: JobViewModel) {
        val updateObject = job.convertToUpdateObject()
        when (updateObject.id != null) {
            true -> {
                // The job in the response can be null when asDatabaseModel yields null, so
                // onJobUpdated must cope with a missing job.
                val single = Single.zip(
                        interactor.updateJob(updateObject),
                        interactor.downloadJobsAfter(user, DateTime.now().withTimeAtStartOfDay())
                                .flatMap { list ->
                                    Single.just(list.map { it.asDomainModel() }
                                            .toCollection(JobList()))
                                            .onErrorReturn {
                                                JobList()
                                            }
                                },
                        BiFunction { job: NetworkJob, list: JobList ->
                            SavedJobResponse(job.asDatabaseModel()?.asDomainModel(), list)
                        })
                add(baseActions(single) {
                    view?.onJobUpdated(it)
                })
            }

            false -> {
                val single = Single.zip(
                        interactor.createJob(updateObject),
                        interactor.downloadJobsAfter(user, DateTime.now().withTimeAtStartOfDay())
                                .flatMap { list ->
                                    Single.just(list.map { it.asDomainModel() }
                                            .toCollection(JobList()))
                                },
                        BiFunction { job: NetworkJob, list: JobList ->
                            SavedJobResponse(job.asDatabaseModel()?.asDomainModel(), list)
                        })
                // With no triggers, onJobCreated fires at once. Otherwise one popup is shown per
                // trigger; with three triggers, indexes 0 and 1 get empty callbacks and index 2
                // gets the callback that calls onJobCreated.
                add(
                        baseActions(single) { response ->
                            val triggers = response.job?.communicationTriggers
                            when {
                                !triggers.isNullOrEmpty() -> {
                                    // Only the popup of the last trigger reports the created job
                                    triggers.forEachIndexed { index, data ->
                                        when (index == triggers.size - 1) {
                                            // The non-null assertions rely on triggers having come
                                            // from response.job, so the job itself is present
                                            // here.
                                            true -> view?.showCommunicationTriggerPopup(data, response.job!!.id!!) {
                                                view?.onJobCreated(response)
                                            }
                                            else -> view?.showCommunicationTriggerPopup(data, response.job!!.id!!) {}
                                        }
                                    }
                                }

                                else -> view?.onJobCreated(response)
                            }
                        }
                )
            }
        }
    }

    /**
     * Handled by hand instead of through baseActions because the source signals completion rather
     * than a value. The error is shown from doOnError, and the subscribe error handler only logs.
     */
    override fun deleteJob(id: String) {
        add(
                interactor.deleteJob(id)
                        .doOnSubscribe { view?.showDialogLoading() }
                        .doAfterTerminate { view?.hideDialogLoading() }
                        .doOnError { e ->
                            e.printStackTrace()
                            Timber.d(e)
                            view?.showError()
                        }
                        .doOnComplete { view?.onJobDeleted() }
                        .subscribe({}, { e -> Timber.d(e) })
        )
    }

    override fun startJobUpdateFlow(job: Job) {
        updateFlow.start(job)
    }

    /**
     * postAction runs only on success. On failure the error is printed and the loading dialog is
     * hidden, but the view is not told.
     */
    override fun runTrigger(triggerId: String, jobId: String, postAction: () -> Unit) {
        add(
                triggerInteractor.send(triggerId, jobId)
                        .doOnSubscribe { view?.showDialogLoading() }
                        .doAfterTerminate { view?.hideDialogLoading() }
                        .doOnSuccess { postAction() }
                        .doOnError { e -> e.printStackTrace() }
                        .subscribe({}, {})
        )
    }

    /**
     * Detaches the status update helper first and then runs the base presenter's detach.
     */
    override fun detach() {
        updateFlow.detach()
        super.detach()
    }

    /**
     * A new job needs only the job custom field definitions; job, customer and project are null in
     * the response.
     */
    private fun downloadDataForNewJob() {
        val single = customFieldsInteractor.loadCustomFieldsForParent(Parent.JOB)
                .map { list ->
                    mapper.map(EditJobResponse(null, null, null, list))
                }
        add(baseActions(single) { view?.onEditJobDataReady(it) })
    }

    /**
     * Loads users, teams, service tags, the job and the custom field definitions in parallel, then
     * links them together before mapping. Every source must succeed, or the whole load reports an
     * error.
     */
    private fun downloadExistingJob(id: String) {
        val single = Single.zip(
                userListInteractor.load(AllUsers()),
                teamInteractor.load(true),
                tagsInteractor.loadTags(TagListSpecificationImpl(TagType.SERVICE)),
                interactor.downloadExistingJob(id),
                customFieldsInteractor.loadCustomFieldsForParent(Parent.JOB),
                Function5 { userList: UserList,
                            databaseTeams: List<DatabaseTeam>,
                            tagList: List<*>,
                            response: EditJobResponse,
                            fields: CustomFieldList ->
                    val job = response.job
                    // Each assignment gets its user and team resolved by id; an id that matches
                    // nothing leaves that field null. When the job is null, the safe call skips
                    // the assignment entirely.
                    val assignments = job?.assignments ?: AssignmentList()
                    job?.assignments = assignments.map {
                        // The non-null check stops an assignment with a null userId from matching
                        // a user whose id is also null.
                        val assignedUser = userList.firstOrNull { user -> user.id != null && user.id == it.userId }
                        val assignedTeam = databaseTeams.find { databaseTeam -> databaseTeam.id == it.teamId }
                                ?.asNetworkTeam()
                        it.user = assignedUser
                        it.team = assignedTeam
                        it
                    }.toMutableList().toCollection(AssignmentList())
                    if (job != null) {
                        // tagList is untyped, so only ServiceTag entries are kept, and then only
                        // those whose id appears in the job's tag ids.
                        job.fullTags = tagList.filterIsInstance<ServiceTag>().filter { job.tags.contains(it.id) }
                        job.customFields = ServiceUtils.filteredCustomFieldList(job, fields)
                    }
                    // The custom fields now sit on the job, so the response's own customFields
                    // slot is left null.
                    EditJobResponse(job, response.customer, response.project, null)
                })
                .map { mapper.map(it) }
        add(baseActions(single) {
            view?.onEditJobDataReady(it)
        })
    }

    /**
     * Used when a job is created under a parent. The parent response is changed in place to carry
     * the field definitions, company and user before mapping.
     */
    private fun downloadParentData(parentBundle: ParentBundle) {
        val single = Single.zip(
                customFieldsInteractor.loadCustomFieldsForParent(Parent.JOB),
                interactor.downloadCompanyAndUser(),
                interactor.downloadParentData(parentBundle),
                Function3 { fields: CustomFieldList,
                            companyAndUser: CompanyAndUser,
                            response: EditJobResponse ->
                    val (company, user) = companyAndUser
                    response.customFields = fields
                    response.company = company
                    response.user = user
                    response
                })
                .map { mapper.map(it) }
        add(baseActions(single) { view?.onEditJobDataReady(it) })
    }

    /**
     * Only notifications whose related job id, as a string, equals jobId reach the view.
     * Notifications without data are ignored, and non-null data is cast to HazardCoSwms.
     */
    override fun subscribeForSwmsUpdates(jobId: String) {
        add(
                pusherObserver
                        .getSwmsNotifications()
                        .observeOn(Schedulers.io())
                        .filter { it.relatedJobId?.toString() == jobId }
                        .defaultSubscribeAndObserve()
                        .subscribe {
                            when (it.data != null) {
                                true -> view?.onSwmsAttached(it.data as HazardCoSwms)
                                false -> {}
                            }
                        }
        )
    }

    /**
     * Teams arrive as database rows and are converted to domain teams, so the view receives one
     * TeamList alongside the users.
     */
    override fun loadUsersAndTeams() {
        val single = Single.zip(
                userListInteractor.load(AllUsers()),
                teamInteractor.load(true),
                BiFunction { users: UserList, databaseTeams: List<DatabaseTeam> ->
                    TeamsAndUsers(databaseTeams.map { it.asDomainTeam() }.toCollection(TeamList()), users)
                })

        add(baseActions(single) { teamsAndUsers -> view?.onTeamsAndUsersReady(teamsAndUsers) })
    }

    /**
     * Hides the dialog both in doOnError and in doOnAfterTerminate, so it is hidden on every
     * outcome. The empty subscribe handlers mean errors are consumed here after showError, and
     * success is delivered only through doOnSuccess. The returned Disposable is meant to be passed
     * to add.
     */
    private fun <T> baseActions(source: Single<T>, onSuccess: (T) -> Unit): Disposable =
            source
                    .doOnSubscribe { view?.showDialogLoading() }
                    .doAfterTerminate { view?.hideDialogLoading() }
                    .doOnError { e ->
                        view?.hideDialogLoading()
                        e.printStackTrace()
                        view?.showError()
                    }
                    .doOnSuccess { onSuccess.invoke(it) }
                    .subscribe({}, {})
}
