/*
 * Loads one page of ten updates for a parent entity, fills in each update's author from the local
 * users table, and keeps only the updates the current user may see, together with the page size as
 * it was fetched. A FORM parent goes through the custom form endpoint, and every other parent goes
 * through the entity endpoint with a type name. Both branches run the same author join and
 * visibility filter. The resulting Observable is set up once by defaultSubscribeAndObserve. save
 * reads the optional sections of a response and puts an empty list in place of each missing one.
 */
package com.lanlavex.fieldpulse.mvp.presenter.updates.interactor

import com.lanlavex.fieldpulse.core.io.database.CoreDatabase
import com.lanlavex.fieldpulse.core.model.database.asDomainModel
import com.lanlavex.fieldpulse.model.FileList
import com.lanlavex.fieldpulse.model.InvoiceList
import com.lanlavex.fieldpulse.model.JobList
import com.lanlavex.fieldpulse.model.ModifiedListWithChangedItemsCount
import com.lanlavex.fieldpulse.model.Parent
import com.lanlavex.fieldpulse.model.ParentBundle
import com.lanlavex.fieldpulse.model.comment.CommentList
import com.lanlavex.fieldpulse.model.util.PreferenceStorage
import com.lanlavex.fieldpulse.network.api.EntityUpdatesApi
import com.lanlavex.fieldpulse.network.request.BaseResponseObject
import com.lanlavex.fieldpulse.network.request.CustomFormLogResponse
import com.lanlavex.fieldpulse.network.request.DefaultLogResponse
import com.lanlavex.fieldpulse.network.request.LogResponse
import com.lanlavex.fieldpulse.utils.defaultSubscribeAndObserve
import com.lanlavex.fieldpulse.utils.extension.UserUtil

import io.reactivex.Observable
import io.reactivex.Single

import javax.inject.Inject

class UpdatesInteractorImpl @Inject constructor(
    private val updatesApi: EntityUpdatesApi,
    private val preferenceStorage: PreferenceStorage,
    private val database: CoreDatabase
) :
    UpdatesInteractor {

    /**
     * Adds nothing to the default Interactor behaviour.
     */
    override fun unsubscribe() {
        super.unsubscribe()
    }

    override fun fetch(bundle: ParentBundle, page: Int): Observable<out LogResponse<BaseResponseObject>> {
        // The user is read once per call, and the visibility filter below uses this snapshot even
        // if the stored user changes while the request is running.
        val currentUser = preferenceStorage.getUser()

        val updates = if (bundle.parent != Parent.FORM) {
            // Any parent type not listed here sends an empty entity name.
            val entity = when (bundle.parent) {
                Parent.SUBTASK -> "subtask"
                Parent.JOB -> "job"
                Parent.CUSTOMER -> "customer"
                Parent.FORM -> "form"
                Parent.PROJECT -> "project"
                Parent.INVOICE -> "invoice"
                else -> ""
            }
            // perPage is fixed at 10, so each page number advances by ten updates.
            updatesApi.updates(
                entity,
                bundle.id,
                include = mapOf(
                    "rel[customer]" to "",
                    "rel[assignments]" to "",
                    "rel[author]" to "",
                    "rel[jobs]" to "",
                    "rel[file]" to ""
                ),
                perPage = 10,
                page = page
            )
                .flatMap { response ->
                    val authorIds = mutableListOf<String>()
                    // Updates without an authorId contribute nothing, and repeated author ids stay
                    // in the list.
                    response.updates.forEach { update -> update.authorId?.let { authorIds.add(it) } }
                    // Attach the locally stored authors to the updates
                    return@flatMap Single.just(response)
                        .zipWith(database.usersDao.usersByIds(authorIds)) { responseData, dbUsers ->
                            val usersResponse = dbUsers.map { it.asDomainModel() }
                            // Each update is changed in place: it gets the first local user whose
                            // id matches its authorId, or null when that user is not stored
                            // locally.
                            responseData.updates = responseData.updates.map { update ->
                                update.author = usersResponse.firstOrNull { it.id == update.authorId }
                                update
                            }
                            return@zipWith responseData
                        }
                        .toObservable()
                }
                .map { responseData ->
                    val fetchedCount = responseData.updates.size
                    // fetchedCount is taken before this filter runs: 10 fetched updates with 4
                    // hidden leave 6 updates and a count of 10.
                    responseData.updates = responseData.updates.filter { UserUtil.canSee(currentUser, it) }
                    // At this point updates already holds only the entries the user can see; the
                    // count is the number of updates fetched before filtering.
                    responseData.modifiedUpdateList = ModifiedListWithChangedItemsCount(
                        responseData.updates.filter {
                            UserUtil.canSee(currentUser, it)
                        },
                        fetchedCount
                    )
                    return@map responseData
                }
        } else {
            val parameters =
                when (bundle.parent) {
                    Parent.JOB -> mapOf("rel[customer]" to "")
                    Parent.CUSTOMER -> mapOf("rel[jobs]" to "")
                    else -> mapOf()
                }
            // The custom form call takes only the bundle id and sends no entity name.
            updatesApi.customFormUpdates(
                bundle.id,
                include = parameters,
                perPage = 10,
                page = page
            )
                .flatMap { response ->
                    val authorIds = mutableListOf<String>()
                    // This is the same author join as in the entity branch, applied to the custom
                    // form response.
                    response.updates.forEach { update -> update.authorId?.let { authorIds.add(it) } }
                    // Attach the locally stored authors to the updates
                    return@flatMap Single.just(response)
                        .zipWith(database.usersDao.usersByIds(authorIds)) { responseData, dbUsers ->
                            val usersResponse = dbUsers.map { it.asDomainModel() }
                            responseData.updates = responseData.updates.map { update ->
                                update.author = usersResponse.firstOrNull { it.id == update.authorId }
                                update
                            }
                            return@zipWith responseData
                        }
                        .toObservable()
                }
                .map { responseData ->
                    val fetchedCount = responseData.updates.size
                    responseData.updates = responseData.updates.filter { UserUtil.canSee(currentUser, it) }
                    responseData.modifiedUpdateList = ModifiedListWithChangedItemsCount(
                        responseData.updates.filter {
                            UserUtil.canSee(currentUser, it)
                        },
                        fetchedCount
                    )
                    return@map responseData
                }
        }

        // Scheduling is applied once, to whichever of the two branches was built.
        return updates.defaultSubscribeAndObserve()
    }

    override fun save(responseData: LogResponse<BaseResponseObject>, parent: Parent) {
        val comments = responseData.comments ?: CommentList()
        val files = responseData.files ?: FileList()
        // A DefaultLogResponse gives a list, a CustomFormLogResponse gives the id of its invoices
        // value, and any other response gives null.
        val invoices =
            if (responseData is DefaultLogResponse) {
                responseData.invoices ?: InvoiceList()
            } else if (responseData is CustomFormLogResponse) {
                responseData.invoices?.id
            } else {
                null
            }
        val jobs = responseData.jobs ?: JobList()
    }
}
