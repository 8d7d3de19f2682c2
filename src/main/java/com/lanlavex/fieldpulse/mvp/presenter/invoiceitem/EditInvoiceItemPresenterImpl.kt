/*
 * Supplies the invoice item editor with quantities and Xero accounting data. loadService fetches a
 * job and its timesheets together and stores the pair in the view, which serves as the cache:
 * calculateQuantity and the quantity dialog later read it back from there. So loadService must
 * succeed before the option-based quantity can produce a value. Options in the dialog depend on
 * what the job has. Quantities are truncated to two decimals, and square footage is worked out
 * from two user strings by a separate overload. loadXeroData fetches sale accounts and tax rates
 * into one object for the view.
 */
package com.lanlavex.fieldpulse.mvp.presenter.invoiceitem

import com.lanlavex.fieldpulse.core.util.extension.actualDuration
import com.lanlavex.fieldpulse.core.util.extension.scheduledDuration
import com.lanlavex.fieldpulse.model.InvoiceItemQuantityCalculation
import com.lanlavex.fieldpulse.model.Job
import com.lanlavex.fieldpulse.model.Parent
import com.lanlavex.fieldpulse.model.ParentBundle
import com.lanlavex.fieldpulse.model.ServiceAndTimesheets
import com.lanlavex.fieldpulse.model.Timesheet
import com.lanlavex.fieldpulse.model.invoice.item.TaxRateAndAccounts
import com.lanlavex.fieldpulse.mvp.contract.EditInvoiceItemContract.EditInvoiceItemPresenter
import com.lanlavex.fieldpulse.mvp.contract.EditInvoiceItemContract.EditInvoiceItemView
import com.lanlavex.fieldpulse.mvp.contract.EditInvoiceItemContract.EditInvoiceItemView.Action
import com.lanlavex.fieldpulse.mvp.presenter.BaseDisposablePresenter
import com.lanlavex.fieldpulse.mvp.presenter.service.interactor.ServiceInteractor
import com.lanlavex.fieldpulse.mvp.presenter.template.invoice.item.interactor.XeroInteractor
import com.lanlavex.fieldpulse.mvp.presenter.timesheet.interactor.TimesheetListInteractor
import com.lanlavex.fieldpulse.network.model.NetworkXeroSaleAccount
import com.lanlavex.fieldpulse.network.model.NetworkXeroTaxRate
import com.lanlavex.fieldpulse.utils.extension.duration
import com.lanlavex.fieldpulse.utils.extension.toSaleAccount
import com.lanlavex.fieldpulse.utils.extension.toTaxRate
import com.lanlavex.fieldpulse.utils.specification.TimesheetForParentSpecification

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.BiFunction

import java.math.BigDecimal
import java.math.RoundingMode

class EditInvoiceItemPresenterImpl(
    private val serviceInteractor: ServiceInteractor,
    private val timesheetsInteractor: TimesheetListInteractor,
    private val xeroInteractor: XeroInteractor
) : BaseDisposablePresenter<EditInvoiceItemView>(), EditInvoiceItemPresenter {

    /**
     * A fetch happens only when the view has a service id but no cached bundle. With a cached
     * bundle the stored data is reused. With neither, the call does nothing.
     */
    override fun loadService(viewAction: Action) {
        val serviceAndTimesheets = view?.serviceAndTimesheets()
        val serviceId = view?.serviceId()

        if (serviceId != null && serviceAndTimesheets == null) {
            view?.showDialogLoading()

            val p1 = serviceInteractor.fetch(serviceId)
            val p2 = timesheetsInteractor.get(
                TimesheetForParentSpecification(
                    ParentBundle(
                        Parent.JOB,
                        serviceId
                    )
                )
            )

            // zip emits only once both sources have produced a value. An error from either one
            // goes to the error handler, which hides the loader.
            add(
                Observable.zip(
                    p1.toObservable(),
                    p2.toObservable(),
                    BiFunction<Job, List<Timesheet>, ServiceAndTimesheets> { t1, t2 ->
                        return@BiFunction ServiceAndTimesheets(t1, t2)
                    }
                ).subscribe(
                    {
                        serviceAndTimesheetsReceived(it, viewAction)
                    },
                    {
                        view?.hideDialogLoading()
                        view?.showError()
                    }
                )
            )
        } else if (serviceAndTimesheets != null) {
            // When the data is cached, only SHOW_QUANTITY_DIALOG does anything; other actions are
            // ignored.
            when (viewAction) {
                EditInvoiceItemView.Action.SHOW_QUANTITY_DIALOG -> {
                    showInsertOptionsDialog(serviceAndTimesheets)
                }
                else -> {
                }
            }
        }
    }

    /**
     * Both Xero lists are mapped into domain objects in one step, so the view gets them together
     * or not at all. Errors are swallowed: doAfterTerminate still clears the loading flag, but no
     * error is shown.
     */
    override fun loadXeroData() {
        add(
            Single.zip(
                xeroInteractor.loadSaleAccounts(),
                xeroInteractor.loadTaxRates(),
                BiFunction<List<NetworkXeroSaleAccount>, List<NetworkXeroTaxRate>, TaxRateAndAccounts> { t1, t2 ->
                    return@BiFunction TaxRateAndAccounts(
                        t1.map {
                            it.toSaleAccount()
                        },
                        t2.map {
                            it.toTaxRate()
                        }
                    )
                }
            ).doOnSubscribe {
                view?.showXeroDataLoading(true)
            }.doAfterTerminate {
                view?.showXeroDataLoading(false)
            }.doOnSuccess {
                view?.onXeroDataIsReady(it)
            }.subscribe({ }, { })
        )
    }

    /**
     * Does nothing until loadService has stored a bundle in the view.
     */
    override fun calculateQuantity(option: InvoiceItemQuantityCalculation) {
        val serviceAndTimesheets = view?.serviceAndTimesheets()

        if (serviceAndTimesheets != null) {
            val quantity = when (option) {
                InvoiceItemQuantityCalculation.ACTUAL_JOB_DURATION -> {
                    serviceAndTimesheets.service.actualDuration()
                }
                InvoiceItemQuantityCalculation.SCHEDULED_JOB_DURATION -> {
                    serviceAndTimesheets.service.scheduledDuration()
                }
                // Summed durations are treated as milliseconds and turned into hours. For example,
                // timesheets of 3,600,000 and 1,800,000 give 5,400,000 ms, which becomes 1.5. The
                // reversed order does not change the sum, and an empty list gives 0.
                InvoiceItemQuantityCalculation.TOTAL_TIMESHEETS_CLOCKED -> {
                    val timesheets = serviceAndTimesheets.timesheets

                    var durations: Long = 0

                    if (timesheets.isNotEmpty()) {
                        for (timesheet in timesheets.reversed()) {
                            durations += timesheet.duration()
                        }
                    }

                    durations.toDouble() / 1000 / 60 / 60
                }
                else -> {
                    0.0
                }
            }

            // Truncated, not rounded, so 1.239 hours is shown as "1.23".
            view?.setQuantity(
                formatQuantity(quantity).toString()
            )
        }
    }

    /**
     * Both strings must parse as numbers, otherwise the result is 0.0. For "10.5" and "3.333", the
     * product 34.9965 is cut down to 34.99.
     */
    override fun calculateQuantity(footage: Pair<String, String>): Double {
        val (first, second) = footage

        return if (validateFootageArg(first) && validateFootageArg(second)) {
            BigDecimal(
                (first.toDouble() * second.toDouble()).toString()
            ).setScale(2, RoundingMode.DOWN).toDouble()
        } else {
            0.0
        }
    }

    /**
     * Going through toString makes BigDecimal start from Kotlin's short decimal form rather than
     * the exact binary value of the double. A null quantity becomes 0.0.
     */
    private fun formatQuantity(quantity: Double?): Double {
        return quantity?.let {
            BigDecimal(quantity.toString()).setScale(2, RoundingMode.DOWN).toDouble()
        } ?: run {
            0.0
        }
    }

    /**
     * The bundle is stored in the view before the dialog opens, so choosing an option can read it
     * right away. The loader is hidden only after that.
     */
    private fun serviceAndTimesheetsReceived(bundle: ServiceAndTimesheets, action: Action) {
        view?.setServiceAndTimesheets(bundle)

        when (action) {
            EditInvoiceItemView.Action.SHOW_QUANTITY_DIALOG -> {
                showInsertOptionsDialog(bundle)
            }
            else -> {
            }
        }

        view?.hideDialogLoading()
    }

    /**
     * Option order is fixed: actual duration first and square footage last, both always present.
     * Scheduled duration appears only if the job has a time, and timesheet total only if there are
     * timesheets. A job with neither gives just [ACTUAL_JOB_DURATION, SQUARE_FOOTAGE].
     */
    private fun showInsertOptionsDialog(bundle: ServiceAndTimesheets) {
        val quantityCalculations = mutableListOf<InvoiceItemQuantityCalculation>()

        val service = bundle.service
        val timesheets = bundle.timesheets

        quantityCalculations.add(InvoiceItemQuantityCalculation.ACTUAL_JOB_DURATION)

        if (service.hasTime()) {
            quantityCalculations.add(InvoiceItemQuantityCalculation.SCHEDULED_JOB_DURATION)
        }

        if (timesheets.isNotEmpty()) {
            quantityCalculations.add(InvoiceItemQuantityCalculation.TOTAL_TIMESHEETS_CLOCKED)
        }


        quantityCalculations.add(InvoiceItemQuantityCalculation.SQUARE_FOOTAGE)

        view?.showInsertQuantityDialog(quantityCalculations)
    }

    /**
     * Rejects empty strings and anything Kotlin cannot parse as a Double, such as "abc".
     */
    private fun validateFootageArg(arg: String): Boolean {
        return arg.isNotEmpty() && arg.toDoubleOrNull() != null
    }
}
