/*
 * Supplies the presenters of the item template picker: the template list, the tag list and the
 * Reece item list. The module's selectMode is fixed at construction and passed to the two template
 * presenters, so they behave consistently within one screen.
 */
package com.lanlavex.fieldpulse.di.module

import com.lanlavex.fieldpulse.core.di.ScreenScope
import com.lanlavex.fieldpulse.core.mvp.presenter.tags.interactor.TagsInteractor
import com.lanlavex.fieldpulse.mvp.contract.InvoiceItemTemplateListContract
import com.lanlavex.fieldpulse.mvp.presenter.template.invoice.item.InvoiceItemTemplateListPresenterImpl
import com.lanlavex.fieldpulse.mvp.presenter.template.invoice.item.InvoiceItemTemplateTagListPresenterImpl
import com.lanlavex.fieldpulse.mvp.presenter.template.invoice.item.ReeceItemListPresenterImpl
import com.lanlavex.fieldpulse.mvp.presenter.template.invoice.item.interactor.InvoiceItemTemplateListInteractor
import com.lanlavex.fieldpulse.mvp.presenter.template.invoice.item.interactor.ReeceItemsInteractor
import com.lanlavex.fieldpulse.ui.fragments.items.ItemSelectMode

import dagger.Module
import dagger.Provides

@Module
class ItemTemplateListScreenModule(val selectMode: ItemSelectMode) {
    @ScreenScope
    @Provides
    fun provideItemTemplateListPresenter(
        interactor: InvoiceItemTemplateListInteractor
    ): InvoiceItemTemplateListContract.InvoiceItemTemplateListPresenter =
        InvoiceItemTemplateListPresenterImpl(interactor, selectMode)

    /**
     * The tag list presenter takes both the tags interactor and the item template interactor.
     * Where ItemTemplateModule's activity-scoped binding provides the latter, this presenter and
     * provideItemTemplateListPresenter receive the same interactor instance.
     */
    @ScreenScope
    @Provides
    fun provideItemTemplateTagListPresenter(
        tagsInteractor: TagsInteractor,
        itemsInteractor: InvoiceItemTemplateListInteractor
    ): InvoiceItemTemplateListContract.InvoiceItemTemplateTagListPresenter =
        InvoiceItemTemplateTagListPresenterImpl(tagsInteractor, itemsInteractor, selectMode)

    /**
     * This presenter is built without selectMode and depends only on ReeceItemsInteractor.
     */
    @ScreenScope
    @Provides
    fun provideReeceItemListPresenter(
        interactor: ReeceItemsInteractor
    ): InvoiceItemTemplateListContract.ReeceItemListPresenter = ReeceItemListPresenterImpl(interactor)
}
