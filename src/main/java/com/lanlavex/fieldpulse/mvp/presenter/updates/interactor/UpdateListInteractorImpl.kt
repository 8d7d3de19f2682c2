/*
 * Requests a page of global updates using query parameters from an UpdateListSpecification, drops
 * updates whose related object is gone or deleted, and wraps the rest together with the page size
 * as the server returned it. The Single comes back already set up by defaultSubscribeAndObserve,
 * so callers only subscribe to it. saveUpdates reads the optional sections of a log response and
 * puts an empty list in place of each missing one.
 */
package com.lanlavex.fieldpulse.mvp.presenter.updates.interactor

import com.lanlavex.fieldpulse.model.FileList
import com.lanlavex.fieldpulse.model.InvoiceList
import com.lanlavex.fieldpulse.model.JobList
import com.lanlavex.fieldpulse.model.ModifiedListWithChangedItemsCount
import com.lanlavex.fieldpulse.model.TaskList
import com.lanlavex.fieldpulse.model.Update
import com.lanlavex.fieldpulse.model.comment.CommentList
import com.lanlavex.fieldpulse.network.api.GlobalUpdatesApi
import com.lanlavex.fieldpulse.network.request.BaseResponseObject
import com.lanlavex.fieldpulse.network.request.CustomFormLogResponse
import com.lanlavex.fieldpulse.network.request.DefaultLogResponse
import com.lanlavex.fieldpulse.network.request.LogResponse
import com.lanlavex.fieldpulse.utils.defaultSubscribeAndObserve

import io.reactivex.Single

import javax.inject.Inject

class UpdateListInteractorImpl @Inject constructor(
    private val updatesApi: GlobalUpdatesApi
) : UpdateListInteractor {

    /**
     * The count stored beside the filtered list is the unfiltered page size: a page of 10 with 3
     * deleted objects yields 7 updates and a count of 10.
     */
    override fun downloadUpdates(specification: UpdateListSpecification): Single<ModifiedListWithChangedItemsCount<Update>> {
        return updatesApi.allUpdates(
            filters = specification.toParametersMap(),
            perPage = specification.limit,
            page = specification.page
        ).map { updatesList ->
            val newList = ArrayList<Update>()

            for (update in updatesList) {
                // An update is kept only when its related object exists and that object is not
                // marked deleted.
                if (update.isRelatedObjectExists && !update.isObjectDeleted) {
                    newList.add(update)
                }
            }
            return@map ModifiedListWithChangedItemsCount(newList, updatesList.size)
        }.defaultSubscribeAndObserve()
    }

    override fun saveUpdates(logResponse: LogResponse<BaseResponseObject>) {
        val comments = logResponse.comments ?: CommentList()
        val files = logResponse.files ?: FileList()
        val subtasks = logResponse.subtasks ?: TaskList()
        // The type differs by subclass: a DefaultLogResponse gives a list, a CustomFormLogResponse
        // gives the id of its invoices value, and any other response gives null.
        val invoices =
            if (logResponse is DefaultLogResponse) {
                logResponse.invoices ?: InvoiceList()
            } else if (logResponse is CustomFormLogResponse) {
                logResponse.invoices?.id
            } else {
                null
            }
        val jobs = logResponse.jobs ?: JobList()
    }
}
