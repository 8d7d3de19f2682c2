/*
 * Fetches tags from the server while mirroring them into the local database, and creates tags the
 * same way. loadTags builds two Singles: one reads the cache, and one calls the server. On error
 * the server Single falls back to the cache, and it writes whatever it got into the tag table.
 * Both are then handed to runRequest on the connectivity manager.
 */
package com.lanlavex.fieldpulse.core.mvp.presenter.tags.interactor

import com.lanlavex.fieldpulse.core.io.database.CoreDatabase
import com.lanlavex.fieldpulse.core.io.specification.tag.TagListLocalSpecificationMapper
import com.lanlavex.fieldpulse.core.io.specification.tag.TagListSpecification
import com.lanlavex.fieldpulse.core.model.database.DatabaseTag
import com.lanlavex.fieldpulse.core.model.database.asDatabaseModel
import com.lanlavex.fieldpulse.core.model.database.asDomainModel
import com.lanlavex.fieldpulse.core.util.ConnectivityManager
import com.lanlavex.fieldpulse.core.util.runRequest
import com.lanlavex.fieldpulse.model.Tag
import com.lanlavex.fieldpulse.model.TagResponse
import com.lanlavex.fieldpulse.model.toTagResponse
import com.lanlavex.fieldpulse.network.api.TagsApi
import com.lanlavex.fieldpulse.network.util.defaultSubscribeAndObserve

import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import timber.log.Timber

class TagsInteractorImpl @Inject constructor(
    private val api: TagsApi,
    private val database: CoreDatabase,
    private val connectivityManager: ConnectivityManager
) : TagsInteractor {

    override fun loadTags(specification: TagListSpecification): Single<List<Tag>> {
        // Reads rows matching the specification on the io scheduler. An empty source yields an
        // empty list, and rows whose domain mapping is null are dropped.
        val cacheRequest = TagListLocalSpecificationMapper(database).execute(specification)
            .single(emptyList())
            .flatMap {
                Single.just(it.mapNotNull { dbTag -> dbTag.asDomainModel() })
            }
            .subscribeOn(Schedulers.io())

        val serverRequest = api.tagList(specification.toParametersMap())
            .onErrorResumeNext {
                Timber.d(it)
                cacheRequest
                    .flatMap {
                        Single.just(it.map { tag -> tag.toTagResponse() })
                    }
            }
            .flatMap {
                val dbTags = it.mapNotNull { tagResponse -> tagResponse.asDatabaseModel() }

                val tagsDao = database.tagsDao
                // insert returns one id per tag in the same order, which lets the index find the
                // matching tag.
                val ids = tagsDao.insert(dbTags)
                val failedToInsert = mutableListOf<DatabaseTag>()

                // rows that already exist come back as -1 and are updated instead
                ids.forEachIndexed { index, id ->
                    if (id == -1L) {
                        failedToInsert.add(dbTags[index])
                    }
                }
                if (failedToInsert.isNotEmpty()) {
                    tagsDao.update(failedToInsert)
                }

                // The result is built from the rows just written, not re-read from the table.
                Single.just(dbTags.mapNotNull { tag -> tag.asDomainModel() })
            }

        return connectivityManager
            .runRequest(serverRequest, cacheRequest)
            .defaultSubscribeAndObserve()
    }

    override fun createTag(tag: TagResponse): Single<Tag?> {
        // Stores the created tag when it maps to a database row. Any failure, including a failed
        // API call, becomes a null result rather than an error.
        return api.createTag(tag)
            .flatMap {
                val dbTag = it.asDatabaseModel()
                if (dbTag != null) {
                    database.tagsDao.insert(dbTag)
                }
                Single.just(dbTag?.asDomainModel())
            }
            .onErrorReturn { null }
            .defaultSubscribeAndObserve()
    }
}
