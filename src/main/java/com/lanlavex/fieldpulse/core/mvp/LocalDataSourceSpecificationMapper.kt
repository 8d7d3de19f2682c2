package com.lanlavex.fieldpulse.core.mvp

import io.reactivex.Observable

/**
 * Turns a specification into a query on the local database.
 */
interface LocalDataSourceSpecificationMapper<R, S> {
    fun execute(specification: S): Observable<R>
}
