/*
 * Activity-scoped bindings for item template data. They provide a Reece catalogue repository and a
 * Reece items interactor, both backed by CoreDatabase, and an item template list interactor backed
 * by its API. Screen modules such as ItemTemplateListScreenModule consume these interactors.
 */
package com.lanlavex.fieldpulse.di.module

import com.lanlavex.fieldpulse.core.di.ActivityScope
import com.lanlavex.fieldpulse.core.io.database.CoreDatabase
import com.lanlavex.fieldpulse.mvp.presenter.template.invoice.item.interactor.InvoiceItemTemplateListInteractor
import com.lanlavex.fieldpulse.mvp.presenter.template.invoice.item.interactor.InvoiceItemTemplateListInteractorImpl
import com.lanlavex.fieldpulse.mvp.presenter.template.invoice.item.interactor.ReeceItemsInteractor
import com.lanlavex.fieldpulse.mvp.presenter.template.invoice.item.interactor.ReeceItemsInteractorImpl
import com.lanlavex.fieldpulse.network.api.InvoiceItemTemplateListApi
import com.lanlavex.fieldpulse.network.api.ItemsApi
import com.lanlavex.fieldpulse.orders.io.repository.items.ReeceCatalogueItemsRepository

import dagger.Module
import dagger.Provides

@Module
class ItemTemplateModule {
    /**
     * The repository gets the database directly. ReeceItemsInteractorImpl below also receives the
     * database, not this repository.
     */
    @ActivityScope
    @Provides
    fun provideReeceCatalogueItemsRepository(
        database: CoreDatabase
    ): ReeceCatalogueItemsRepository = ReeceCatalogueItemsRepository(database)

    @ActivityScope
    @Provides
    fun provideReeceItemsInteractor(api: ItemsApi, database: CoreDatabase): ReeceItemsInteractor =
        ReeceItemsInteractorImpl(api, database)

    /**
     * Within one activity component, all screens receive the same list interactor.
     */
    @ActivityScope
    @Provides
    fun provideItemTemplateListInteractor(api: InvoiceItemTemplateListApi): InvoiceItemTemplateListInteractor =
        InvoiceItemTemplateListInteractorImpl(api)
}
