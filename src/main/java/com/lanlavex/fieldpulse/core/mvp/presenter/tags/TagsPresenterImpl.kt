/*
 * Loads and creates tags for a tags view, showing loading while the work runs and passing results
 * to the view. Each call builds an Rx chain from the interactor and touches the view only if one
 * is attached. It then registers the subscription through add from the base presenter.
 */
package com.lanlavex.fieldpulse.core.mvp.presenter.tags

import com.lanlavex.fieldpulse.core.mvp.presenter.base.BaseDisposablePresenter
import com.lanlavex.fieldpulse.core.mvp.presenter.tags.interactor.TagListSpecificationImpl
import com.lanlavex.fieldpulse.core.mvp.presenter.tags.interactor.TagsInteractor
import com.lanlavex.fieldpulse.core.mvp.view.TagsView
import com.lanlavex.fieldpulse.model.Tag
import com.lanlavex.fieldpulse.model.TagResponse
import com.lanlavex.fieldpulse.model.TagType

import io.reactivex.android.schedulers.AndroidSchedulers

import timber.log.Timber

class TagsPresenterImpl(private val interactor: TagsInteractor)
    : BaseDisposablePresenter<TagsView>(), TagsPresenter {

    override fun loadTagsList(type: TagType) {
        view?.showContentLoading()
        // Requests every tag of the given type with the fixed page and limit of
        // TagListSpecificationImpl. It switches to the main thread before touching the view.
        val disposable = interactor.loadTags(TagListSpecificationImpl(type))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ list: List<Tag> ->
                view?.apply {
                    onReceiveTagList(list)
                    hideContentLoading()
                }
            }, {
                Timber.d(it)
                onErrorReceived(it.message ?: "")
            })
        add(disposable)
    }

    override fun createTag(tag: TagResponse, position: Int) {
        val disposable = interactor.createTag(tag)
            .doOnSubscribe { view?.showContentLoading() }
            .doAfterTerminate { view?.hideContentLoading() }
            .doOnError {
                onErrorReceived(it.message ?: "")
            }
            .doOnSuccess {
                // A null result is not reported; position is handed back untouched.
                if (it != null) {
                    view?.onTagCreated(it, position)
                }
            }
            .subscribe({
            }, {
                Timber.d(it)
            })
        add(disposable)
    }

    override fun onErrorReceived(message: String) {
        view?.hideContentLoading()
        Timber.d(message)
    }
}
