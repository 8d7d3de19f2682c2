/*
 * Maps a tag list specification to a local database read: the filter's tag type selects which tags
 * the DAO loads, and the result comes back as an Observable.
 */
package com.lanlavex.fieldpulse.core.io.specification.tag

import com.lanlavex.fieldpulse.core.io.database.CoreDatabase
import com.lanlavex.fieldpulse.core.model.database.DatabaseTag
import com.lanlavex.fieldpulse.core.mvp.LocalDataSourceSpecificationMapper
import com.lanlavex.fieldpulse.core.mvp.presenter.tags.interactor.TagDatabaseFields
import com.lanlavex.fieldpulse.core.mvp.presenter.tags.interactor.TagListSpecificationImpl
import com.lanlavex.fieldpulse.model.TagType

import io.reactivex.Observable

import kotlin.NotImplementedError

class TagListLocalSpecificationMapper(
    private val database: CoreDatabase
) : LocalDataSourceSpecificationMapper<List<DatabaseTag>, TagListSpecification> {
    override fun execute(specification: TagListSpecification): Observable<List<DatabaseTag>> {
        return when (specification) {
            is TagListSpecificationImpl -> {
                (specification.toDatabaseFilter()[TagDatabaseFields.TAG_TYPE] as? TagType)?.let {
                    database.tagsDao.getTagsByType(it.type).toObservable()
                } ?: Observable.empty()
            }
            else -> {
                // The error is thrown when execute is called, not emitted through the Observable.
                throw NotImplementedError("${specification.javaClass.name} mapper is not implemented")
            }
        }
    }
}
