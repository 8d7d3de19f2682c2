/*
 * Loads customers from plain arguments instead of a specification. fetch takes a user, a parent, a
 * list type and a page with its limit; search takes only the query text.
 */
package com.lanlavex.fieldpulse.core.mvp.presenter.customer.search.interactor

import com.lanlavex.fieldpulse.core.model.customer.CustomerListType
import com.lanlavex.fieldpulse.core.mvp.Interactor
import com.lanlavex.fieldpulse.model.CustomerList
import com.lanlavex.fieldpulse.model.ParentBundle
import com.lanlavex.fieldpulse.model.User
import io.reactivex.Single

interface CustomerListInteractor : Interactor {
    fun fetch(user: User, parentBundle: ParentBundle, listType: CustomerListType, page: Int, limit: Int): Single<CustomerList>
    fun search(query: String): Single<CustomerList>
}
