/*
 * Backs the screen for a single invoice item template: loading it together with its tags, saving
 * it, deleting it, and fetching Xero sale accounts and tax rates. Each method builds an Rx chain,
 * registers its disposable through `add`, and toggles a loading indicator when the chain is
 * subscribed and after it terminates. Failures print a stack trace and end in a generic or
 * server-provided `showError`.
 */
package com.lanlavex.fieldpulse.mvp.presenter.template.invoice.item

import com.lanlavex.fieldpulse.core.mvp.presenter.tags.interactor.TagListSpecificationImpl
import com.lanlavex.fieldpulse.core.mvp.presenter.tags.interactor.TagsInteractor
import com.lanlavex.fieldpulse.model.InvoiceItemTemplate
import com.lanlavex.fieldpulse.model.ItemTag
import com.lanlavex.fieldpulse.model.TagType
import com.lanlavex.fieldpulse.model.invoice.item.TaxRateAndAccounts
import com.lanlavex.fieldpulse.model.util.GsonProvider
import com.lanlavex.fieldpulse.mvp.contract.InvoiceItemTemplateContract
import com.lanlavex.fieldpulse.mvp.presenter.BaseDisposablePresenter
import com.lanlavex.fieldpulse.mvp.presenter.template.invoice.item.interactor.InvoiceItemTemplateInteractor
import com.lanlavex.fieldpulse.mvp.presenter.template.invoice.item.interactor.XeroInteractor
import com.lanlavex.fieldpulse.network.model.NetworkXeroSaleAccount
import com.lanlavex.fieldpulse.network.model.NetworkXeroTaxRate
import com.lanlavex.fieldpulse.network.model.SavedDataJsonObject
import com.lanlavex.fieldpulse.utils.extension.toSaleAccount
import com.lanlavex.fieldpulse.utils.extension.toTaxRate

import io.reactivex.Single
import io.reactivex.functions.BiFunction

class InvoiceItemTemplatePresenterImpl(
    private val interactor: InvoiceItemTemplateInteractor,
    private val tagsInteractor: TagsInteractor,
    private val xeroInteractor: XeroInteractor
) : BaseDisposablePresenter<InvoiceItemTemplateContract.InvoiceItemTemplateView>(),
    InvoiceItemTemplateContract.InvoiceItemTemplatePresenter {

    /**
     * `zip` waits for both the template and the ITEM tag list, and an error from either goes to
     * `doOnError`. For example, if the template has tag ids [a, c] and the loaded tags are a, b
     * and c, then `fullTags` becomes a and c.
     */
    override fun downloadItemTemplate(id: String) {
        add(
            Single.zip(
                interactor.itemTemplate(id),
                tagsInteractor.loadTags(TagListSpecificationImpl(TagType.ITEM)),
                BiFunction { itemTemplate: InvoiceItemTemplate, tags: List<*> ->
                    // keep only the item tags attached to this template
                    val invoiceTags = tags.filterIsInstance<ItemTag>()
                        .filter { itemTemplate.tags.contains(it.id) }
                    // This sets `fullTags` on the template object that was loaded, and that same
                    // object is passed to `onItemTemplateReady`.
                    itemTemplate.fullTags = invoiceTags
                    itemTemplate
                })
                .doOnSubscribe { view?.showDialogLoading() }
                .doAfterTerminate { view?.hideDialogLoading() }
                .doOnSuccess { view?.onItemTemplateReady(it) }
                .doOnError {
                    // Errors are already handled here, so the empty error consumer in `subscribe`
                    // stops RxJava from passing them on to its global error handler.
                    it.printStackTrace()
                    view?.showError()
                }
                .subscribe({}, {})
        )

    }

    /**
     * The response is split three ways. A success status with a body calls
     * `onSaveInvoiceTemplateReady`. A non-success status parses the error body for its message. A
     * transport failure reaches the second consumer.
     */
    override fun saveInvoiceTemplate(invoiceItemTemplate: InvoiceItemTemplate) {
        add(
            interactor.saveInvoiceItemTemplate(invoiceItemTemplate)
                .doOnSubscribe { view?.showDialogLoading() }
                .doAfterTerminate { view?.hideDialogLoading() }
                .subscribe({
                    if (it.isSuccessful) {
                        // On a success status with a null body, nothing reaches the view apart
                        // from hiding the loading dialog.
                        it.body()?.let {
                            view?.onSaveInvoiceTemplateReady(it)
                        }
                    } else {
                        // If the error body cannot be parsed, or has no errors text, `error` ends
                        // up null and the generic error is shown instead.
                        val error = try {
                            GsonProvider.baseGsonBuilder().create().fromJson(it.errorBody()?.string(),
                                SavedDataJsonObject::class.java)?.errorsText()
                        } catch (e: Exception) {
                            e.printStackTrace()
                            null
                        }
                        if (error != null) view?.showError(error) else view?.showError()
                    }
                }, {
                    view?.showError()
                    it.printStackTrace()
                })
        )
    }

    /**
     * `onItemTemplateDeleted` fires only once the delete completes. Errors are handled in
     * `doOnError`, with an empty consumer in `subscribe`.
     */
    override fun deleteInvoiceTemplate(id: String) {
        add(
            interactor.deleteInvoiceItemTemplate(id)
                .doOnSubscribe { view?.showDialogLoading() }
                .doAfterTerminate { view?.hideDialogLoading() }
                .doOnComplete { view?.onItemTemplateDeleted() }
                .doOnError {
                    it.printStackTrace()
                    view?.showError()
                }
                .subscribe({}, {})
        )
    }

    /**
     * Both requests must succeed before the network models are mapped into one
     * `TaxRateAndAccounts`, and a failure in either skips `onXeroDataIsReady`.
     */
    override fun loadXeroData() {
        add(Single.zip(
            xeroInteractor.loadSaleAccounts(),
            xeroInteractor.loadTaxRates(),
            BiFunction<List<NetworkXeroSaleAccount>, List<NetworkXeroTaxRate>, TaxRateAndAccounts> { accounts, taxRates ->
                TaxRateAndAccounts(accounts.map { it.toSaleAccount() }, taxRates.map { it.toTaxRate() })
            }
        )
            .doOnSubscribe { view?.showXeroDataLoading(true) }
            .doAfterTerminate { view?.showXeroDataLoading(false) }
            .doOnSuccess { view?.onXeroDataIsReady(it) }
            .subscribe({}, {
                // The loading flag has already been turned off by `doAfterTerminate` when this
                // error path runs.
                it.printStackTrace()
                view?.showError()
            })
        )
    }

}
