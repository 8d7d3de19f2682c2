/*
 * Builds the server queries for custom forms and returns them as RxJava types for the presenter.
 * Both reads go through runRequest with the connectivity manager and a Single that fails with
 * IOException, while save and delete call the API directly. Every result passes through
 * defaultSubscribeAndObserve. The list read narrows results by the user's role, an optional parent
 * record and, unless ALL is requested, the list type's statuses.
 */
package com.lanlavex.fieldpulse.mvp.presenter.custom.forms.interactor

import com.lanlavex.fieldpulse.core.util.ConnectivityManager
import com.lanlavex.fieldpulse.core.util.runRequest
import com.lanlavex.fieldpulse.model.CustomForm
import com.lanlavex.fieldpulse.model.CustomFormListType
import com.lanlavex.fieldpulse.model.ParentBundle
import com.lanlavex.fieldpulse.model.attributeName
import com.lanlavex.fieldpulse.model.User
import com.lanlavex.fieldpulse.network.api.CustomFormApi
import com.lanlavex.fieldpulse.network.util.Filter
import com.lanlavex.fieldpulse.network.util.defaultSubscribeAndObserve

import io.reactivex.Completable
import io.reactivex.Single

import java.io.IOException

import javax.inject.Inject

class CustomFormInteractorImpl @Inject constructor(
        private val user: User,
        private val customFormApi: CustomFormApi,
        private val connectivityManager: ConnectivityManager) : CustomFormInteractor {

    override fun get(id: String): Single<CustomForm> {
        // Each rel[...] key with an empty value names a related record to include, nested job and
        // project ones among them. The presenter checks template and author before hiding its
        // loader.
        val networkQuery = customFormApi.customForm(id, mapOf(
                "rel[template]" to "",
                "rel[author]" to "",
                "rel[customer]" to "",
                "rel[invoice]" to "",
                "rel[job]" to "",
                "rel[job][customer]" to "",
                "rel[job][assignments]" to "",
                "rel[project]" to "",
                "rel[project][customer]" to ""
        ))
        return runRequest(connectivityManager, networkQuery, Single.error(IOException()))
                .defaultSubscribeAndObserve()
    }

    override fun get(parent: ParentBundle, listType: CustomFormListType, page: Int): Single<List<CustomForm>> {
        // The role value is wrapped in % for a LIKE match, so a value v gives "%v%" and matches
        // any view_permission that contains it.
        var filter = listOf(
                Filter(Filter.Action.WHERE, "view_permission", Filter.Operator.LIKE, "%${user.role.value}%")
        )
        if (parent != ParentBundle.NONE) {
            // Adds an integer equality on the parent's attribute; a null parent id is sent as an
            // empty string.
            filter += Filter(Filter.Action.WHERE,
                    parent.attributeName(), Filter.Operator.EQ, parent.id ?: "", Filter.Class.INT)
        }
        var filterQuery = Filter.generateFilterQuery(filter)
        if (listType != CustomFormListType.ALL) {
            // The status clause follows the other filters, and ALL adds none.
            // Statuses are joined by commas, so values a and b give "a,b".
            filterQuery = Filter.generateFilterQuery(filter + listOf(
                    Filter(
                            Filter.Action.WHERE,
                            "status",
                            Filter.Operator.IN,
                            listType.statusArray().joinToString(",") { it.value.toString() },
                            Filter.Class.ARRAY)
            ))
        }
        // Sorted by cuid descending, with a fixed 25 passed beside page. It requests fewer
        // relations than the single-form read, with no nested job or project ones.
        val networkQuery = customFormApi.customForms(filterQuery, mapOf(
                "sort[0][attribute]" to "cuid",
                "sort[0][order]" to "desc"
        ), mapOf(
                "rel[template]" to "",
                "rel[author]" to "",
                "rel[customer]" to "",
                "rel[invoice]" to "",
                "rel[project]" to "",
                "rel[job]" to ""
        ), 25, page)
        return runRequest(connectivityManager, networkQuery, Single.error(IOException()))
                .defaultSubscribeAndObserve()
    }

    override fun save(form: CustomForm): Single<CustomForm> {
        // An empty id means the form is created; otherwise it is saved under its existing id.
        return ( if (form.id.isEmpty()) {
            customFormApi.createForm(form)
        } else {
            customFormApi.saveForm(form.id, form)
        })
                .defaultSubscribeAndObserve()
    }

    override fun delete(id: String): Completable {
        return customFormApi.deleteForm(id).defaultSubscribeAndObserve()
    }
}
