/*
 * Declares loading the DatabaseJob records for a user at a date-time, emitted once as a list.
 */
package com.lanlavex.fieldpulse.mvp.presenter.service.interactor

import com.lanlavex.fieldpulse.core.model.database.DatabaseJob
import com.lanlavex.fieldpulse.core.mvp.Interactor
import com.lanlavex.fieldpulse.model.User
import io.reactivex.Single
import org.joda.time.DateTime

interface ServiceListInteractor2 : Interactor {
    fun load(user: User, dateTime: DateTime): Single<List<DatabaseJob>>
}
