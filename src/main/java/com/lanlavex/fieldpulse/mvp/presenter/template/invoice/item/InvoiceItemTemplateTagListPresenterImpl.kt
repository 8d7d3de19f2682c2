/*
 * Lists invoice item templates that match chosen tags and active/deactivated states, paged through
 * a Paginator that asks the items interactor for 500 templates per request. refresh rebuilds
 * filter from the view's choices and then refreshes the paginator, whose loader reads filter at
 * request time. Attaching the view fetches the item tags to choose from. Detaching releases the
 * paginator before the base class detaches.
 */
package com.lanlavex.fieldpulse.mvp.presenter.template.invoice.item

import com.lanlavex.fieldpulse.core.mvp.presenter.tags.interactor.TagListSpecificationImpl
import com.lanlavex.fieldpulse.core.mvp.presenter.tags.interactor.TagsInteractor
import com.lanlavex.fieldpulse.core.util.Paginator
import com.lanlavex.fieldpulse.model.InvoiceItemTemplate
import com.lanlavex.fieldpulse.model.TagType
import com.lanlavex.fieldpulse.mvp.contract.InvoiceItemTemplateListContract.InvoiceItemTemplateTagListPresenter
import com.lanlavex.fieldpulse.mvp.contract.InvoiceItemTemplateListContract.InvoiceItemTemplateTagListView
import com.lanlavex.fieldpulse.mvp.model.ItemTemplateFilter
import com.lanlavex.fieldpulse.mvp.model.ItemTemplateFilterAttribute
import com.lanlavex.fieldpulse.mvp.model.toSpecification
import com.lanlavex.fieldpulse.mvp.presenter.BaseDisposablePresenter
import com.lanlavex.fieldpulse.mvp.presenter.template.invoice.item.interactor.InvoiceItemTemplateListInteractor
import com.lanlavex.fieldpulse.ui.fragments.items.ItemSelectMode

import javax.inject.Inject

class InvoiceItemTemplateTagListPresenterImpl @Inject constructor(
    private val tagsInteractor: TagsInteractor,
    private val itemsInteractor: InvoiceItemTemplateListInteractor,
    private val itemSelectMode: ItemSelectMode
) : BaseDisposablePresenter<InvoiceItemTemplateTagListView>(),
    InvoiceItemTemplateTagListPresenter {

    /**
     * Last non-null filter list passed to refresh, kept whole. Only its Type entries are reused
     * when a later refresh passes null.
     */
    private var typeFilter: List<ItemTemplateFilterAttribute>? = null
    private var tags: List<String> = emptyList()

    /**
     * Starts with both states and a Tag built from the still-empty tags list, since tags is
     * initialised above this property.
     */
    private var filter: ItemTemplateFilter = ItemTemplateFilter(
        filterAttributes = listOf(
            ItemTemplateFilterAttribute.Type.Deactivated,
            ItemTemplateFilterAttribute.Type.Active,
            ItemTemplateFilterAttribute.Tag(tags)
        )
    )

    /**
     * Example: refresh(["a"], [Type.Active]) gives [Type.Active, Tag(["a"])], and a later
     * refresh(["b"], null) reuses the stored Type.Active to give [Type.Active, Tag(["b"])]. Any
     * Tag entry inside filters is dropped in favour of one built from tags.
     */
    override fun refresh(tags: List<String>, filters: List<ItemTemplateFilterAttribute>?) {
        this.tags = tags

        if (filters != null) {
            val typeFilters = filters.filterIsInstance<ItemTemplateFilterAttribute.Type>()
            val tagFilter = mutableListOf<ItemTemplateFilterAttribute>(ItemTemplateFilterAttribute.Tag(tags))
            filter = filter.copy(filterAttributes = typeFilters + tagFilter,
            )
            this.typeFilter = filters
        } else {
            // Fall back to the previously chosen type filters, or both states if none were chosen
            val typeFilters = typeFilter?.filterIsInstance<ItemTemplateFilterAttribute.Type>()
                ?: listOf(ItemTemplateFilterAttribute.Type.Active, ItemTemplateFilterAttribute.Type.Deactivated)
            val tagFilter = mutableListOf<ItemTemplateFilterAttribute>(ItemTemplateFilterAttribute.Tag(tags))
            filter = filter.copy(filterAttributes = typeFilters + tagFilter)
        }
        paginator.refresh()
    }

    override fun loadNextPage() {
        paginator.loadNewPage()
    }

    override fun attach(view: InvoiceItemTemplateTagListView) {
        super.attach(view)
        downloadTags()
    }

    override fun detach() {
        paginator.release()
        super.detach()
    }

    /**
     * Initialised at construction despite its position. The loader turns limit and offset into a
     * specification of the current filter, and the callbacks map paging states to view calls.
     */
    private val paginator = Paginator(
        INVOICES_BY_TAGS_LIMIT,
        { limit, offset -> itemsInteractor.loadTemplates(filter.toSpecification(limit, offset)) },
        object : Paginator.ViewController<InvoiceItemTemplate> {

            override fun showEmptyProgress(show: Boolean) {
                if (show) view?.showContentLoading() else view?.hideContentLoading()
            }

            // The error itself is not passed on, so a failed first load shows the same no-items
            // message as an empty result.
            override fun showEmptyError(show: Boolean, error: Throwable?) {
                view?.showNoItemsMessage(show)
            }

            override fun showEmptyView(show: Boolean) {
                view?.showNoItemsMessage(show)
            }

            // The view is cleared before showing data and the show flag is not checked, so each
            // call replaces what the list shows.
            override fun showData(show: Boolean, data: List<InvoiceItemTemplate>) {
                view?.clearItems()
                view?.showItems(data)
            }

            override fun showErrorMessage(error: Throwable) {
                view?.showError()
            }

            override fun showRefreshProgress(show: Boolean) {
                view?.showRefresh(show)
            }

            override fun showPageProgress(show: Boolean) {
                view?.showPagingProgress(show)
            }
        },
    )

    /**
     * The spinner hides on both success and failure via doAfterTerminate. The empty subscribe
     * handlers leave all handling to the doOn callbacks.
     */
    override fun downloadTags() {
        add(
            tagsInteractor.loadTags(TagListSpecificationImpl(TagType.ITEM))
                .doOnSubscribe { view?.showContentLoading() }
                .doAfterTerminate { view?.hideContentLoading() }
                .doOnError {
                    it.printStackTrace()
                    view?.showError()
                }
                .doOnSuccess {
                    view?.onItemTagsReady(it)
                }
                .subscribe({}, {})
        )
    }


    companion object {
        private const val INVOICES_BY_TAGS_LIMIT = 500
    }
}
