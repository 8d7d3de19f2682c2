/*
 * Shows one invoice or estimate, found by the id in its arguments, through an InvoiceInfoCard,
 * with its activity feed listed below. The invoice presenter loads and saves the invoice and calls
 * back with view models. The updates presenter, built with this invoice's ParentBundle, pages in
 * feed entries. Both are attached in onResume and detached only in onDestroy, and the feed is
 * first requested once the invoice has arrived. Card actions edit the cached invoice and save it
 * through the presenter, whose callbacks redraw the card.
 */
package com.lanlavex.fieldpulse.ui.fragments

import com.lanlavex.fieldpulse.utils.PaymentOptionsDialog
import com.lanlavex.fieldpulse.ui.activities.EditPaymentActivity
import com.lanlavex.fieldpulse.ui.activities.payments.CardPointePaymentActivity
import com.lanlavex.fieldpulse.ui.activities.payments.InvoiceBundle
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lanlavex.fieldpulse.R
import com.lanlavex.fieldpulse.core.mvp.view.UpdatesView
import com.lanlavex.fieldpulse.core.util.PermissionManager
import com.lanlavex.fieldpulse.di.module.UpdatesScreenModule
import com.lanlavex.fieldpulse.model.AdditionalInvoiceProperty
import com.lanlavex.fieldpulse.model.Company
import com.lanlavex.fieldpulse.model.Currency
import com.lanlavex.fieldpulse.model.Integration
import com.lanlavex.fieldpulse.model.Invoice
import com.lanlavex.fieldpulse.model.Parent
import com.lanlavex.fieldpulse.model.ParentBundle
import com.lanlavex.fieldpulse.model.UpdateList
import com.lanlavex.fieldpulse.model.update.UpdateAction
import com.lanlavex.fieldpulse.mvp.contract.InvoiceContract
import com.lanlavex.fieldpulse.mvp.contract.InvoiceContract.InvoiceInfoView.InvoiceViewModel
import com.lanlavex.fieldpulse.mvp.presenter.service.servicelist.ProgressMode
import com.lanlavex.fieldpulse.mvp.presenter.updates.UpdatesPresenter
import com.lanlavex.fieldpulse.ui.activities.CustomerActivity2
import com.lanlavex.fieldpulse.ui.activities.JobActivity
import com.lanlavex.fieldpulse.ui.activities.ProjectActivity
import com.lanlavex.fieldpulse.ui.adapters.updates.UpdateListAdapterRefactored
import com.lanlavex.fieldpulse.ui.views.dialog.DiscountDialog
import com.lanlavex.fieldpulse.ui.views.dialog.Tab
import com.lanlavex.fieldpulse.ui.views.invoice.InvoiceInfoCard
import javax.inject.Inject

/**
 * The info tab of an invoice or estimate: the invoice card (status, convert to invoice, discount,
 * Xero sync, the customer, job and project it belongs to) and its activity feed.
 */
class InvoiceInfoFragment : BaseServiceFragment(), InvoiceContract.InvoiceInfoView, UpdatesView {

    @Inject
    lateinit var presenter: InvoiceContract.InvoiceInfoPresenter

    @Inject
    lateinit var company: Company

    @Inject
    lateinit var permissionManager: PermissionManager

    @Inject
    lateinit var mActivityPresenter: UpdatesPresenter

    /**
     * Read lazily from the arguments: without them the id is empty and oneUser is false.
     */
    private val invoiceId: String by lazy { arguments?.getString(INVOICE_ID).orEmpty() }
    private val oneUser: Boolean by lazy { arguments?.getBoolean(ONE_USER) ?: false }
    /**
     * Holds the last invoice shown and stays null until the first load, so actions that need it do
     * nothing before then.
     */
    private var invoice: Invoice? = null

    private val updatesAdapter by lazy { UpdateListAdapterRefactored(requireContext(), company, arrayListOf()) }

    private lateinit var card: InvoiceInfoCard

    /**
     * Status and estimate status changes are written onto the cached invoice and saved. A parent
     * that is a project opens ProjectActivity, and any other parent opens JobActivity with an
     * empty id if none is set.
     */
    private fun createCard(): InvoiceInfoCard {
        return InvoiceInfoCard(
            requireActivity(), requireView(), oneUser, company,
            { status -> invoice?.let { it.status = status; presenter.save(it) } },
            { status -> invoice?.let { it.estimateStatus = status; presenter.save(it) } },
            { customer -> CustomerActivity2.launch(requireContext(), customer, oneUser) },
            { parent ->
                if (parent.parent == Parent.PROJECT) ProjectActivity.launch(requireContext(), parent.id.orEmpty())
                else JobActivity.launch(requireContext(), parent.id.orEmpty(), oneUser)
            },
            { title -> requireActivity().title = "$title #${invoice?.invoiceId}" },
            { tab -> showDiscountDialog(tab) },
            { presenter.convertToInvoice(invoiceId) }
        )
    }

    override fun getContentResId(): Int = R.layout.fragment_invoice_info

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // invoiceId is read here, before injection, to build the updates module, so the arguments
        // must already be set.
        fieldpulseComponent().invoiceInfoScreenComponent()
            .withUpdatesModule(UpdatesScreenModule(ParentBundle(Parent.INVOICE, invoiceId)))
            .build()
            .inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val list = view.findViewById<RecyclerView>(R.id.recyclerViewActivity)
        val layoutManager = LinearLayoutManager(requireContext())
        list.layoutManager = layoutManager
        list.adapter = updatesAdapter
        list.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Asks for the next page when the last row is visible and the presenter reports
                // that more is needed.
                if (layoutManager.findLastVisibleItemPosition() == updatesAdapter.itemCount - 1 && mActivityPresenter.isScrollNeed()) {
                    mActivityPresenter.handleScroll(false, ProgressMode.SWIPE)
                }
            }
        })
        view.findViewById<View>(R.id.txtReloadUpdates).setOnClickListener { refreshUpdates() }
        view.findViewById<View>(R.id.xero_layout).setOnClickListener {
            presenter.syncInvoice(invoiceId, Integration.XERO)
        }
        // Built only once the view exists, because the card is handed requireView. The show
        // callbacks use card and need it to be set.
        card = createCard()
        // "Mark as paid" offers a card payment where the company takes cards, and a recorded one.
        card.setPaymentDialog(PaymentOptionsDialog(requireActivity(), null,
            if (company.ableToMakeCardPointePayment()) { { cardPayment() } } else null,
            { EditPaymentActivity.launch(requireContext(), invoiceId, null) }, null))
    }

    private fun cardPayment() {
        val current = invoice ?: return
        CardPointePaymentActivity.launch(requireActivity(), InvoiceBundle(invoiceId, current.amountUnpaid,
            current.relatedCustomer?.presentationName.orEmpty(), current.relatedCustomer?.email.orEmpty()))
    }

    override fun onResume() {
        super.onResume()
        // The isAttached check stops later resumes from attaching again and reloading. After the
        // first load, refresh is what reloads the invoice.
        if (!presenter.isAttached) {
            presenter.attach(this)
            presenter.load(invoiceId)
        }
        if (!mActivityPresenter.isAttached) mActivityPresenter.attach(this)
    }

    override fun onDestroy() {
        presenter.detach()
        mActivityPresenter.detach()
        super.onDestroy()
    }

    fun refresh() {
        // Does nothing before injection or before the first onResume, while presenter is unset or
        // unattached.
        if (this::presenter.isInitialized && presenter.isAttached) presenter.load(invoiceId)
    }

    private fun showDiscountDialog(tab: Tab) {
        val current = invoice ?: return
        DiscountDialog(requireActivity())
            .withSelectedTab(tab)
            .withCurrency(company.currency ?: Currency.DOLLAR)
            .withInvoice(current)
            .build { savedTab, property ->
                when (savedTab) {
                    // A property of another type casts to null and clears that line. The invoice
                    // is saved either way.
                    Tab.DISCOUNT -> current.lineDiscount = property as? AdditionalInvoiceProperty.Discount
                    Tab.SURCHARGE -> current.lineSurcharge = property as? AdditionalInvoiceProperty.Surcharge
                }
                presenter.save(current)
            }
            .show()
    }

    private fun show(viewModel: InvoiceViewModel) {
        // Replaced before the card is redrawn, so card actions fired afterwards act on the new
        // copy.
        invoice = viewModel.invoice
        card.setInvoice(viewModel)
        card.loadFinished()
    }

    override fun onInvoiceReady(invoiceViewModel: InvoiceViewModel) {
        show(invoiceViewModel)
        // The feed is requested here, after the invoice itself has arrived. onInvoiceUpdated
        // redraws the card without reloading the feed.
        mActivityPresenter.loadUpdates()
    }

    override fun onInvoiceUpdated(invoiceViewModel: InvoiceViewModel) = show(invoiceViewModel)

    override fun onConvertedToInvoice(invoiceViewModel: InvoiceViewModel) {
        show(invoiceViewModel)
        Toast.makeText(requireContext(), "The estimate is now an invoice", Toast.LENGTH_SHORT).show()
    }

    override fun showContentLoading() {
        requireView().findViewById<View>(R.id.loadingLayout).visibility = View.VISIBLE
    }

    override fun hideContentLoading() {
        requireView().findViewById<View>(R.id.loadingLayout).visibility = View.GONE
    }

    override fun showDialogLoading() {
        dialogLoading?.show()
    }

    override fun hideDialogLoading() {
        if (dialogLoading?.isShowing == true) dialogLoading?.dismiss()
    }

    override fun showError(message: String?) {
        // Errors appear as a short toast instead of the base class's error dialog, with a generic
        // text when the message is null.
        Toast.makeText(requireContext(), message ?: "Something went wrong", Toast.LENGTH_SHORT).show()
    }

    override fun showUpdatesLoadingProgress() {}

    override fun hideUpdatesLoadingProgress() = card.finishedLoadUpdates(true)

    override fun renderUpdates(updateList: UpdateList) {
        card.finishedLoadUpdates(true)
        // This only hides the no-data layout when a page has entries; showNoUpdatesMessage is what
        // shows it.
        if (updateList.isNotEmpty()) requireView().findViewById<View>(R.id.noDataLayout).visibility = View.GONE
        // Entries that parseActionView cannot turn into a row are dropped. The rest are appended
        // after earlier pages, and only clearUpdates empties the list.
        updatesAdapter.addList(updateList.mapNotNull { UpdateAction.parseActionView(it) })
    }

    override fun showNoUpdatesMessage() {
        requireView().findViewById<View>(R.id.noDataLayout).visibility = View.VISIBLE
    }

    override fun clearUpdates() = updatesAdapter.clear()

    override fun refreshUpdates() = mActivityPresenter.loadUpdates()

    override fun onUpdatesLoadingError() = card.finishedLoadUpdates(false)

    companion object {
        private const val INVOICE_ID = "invoice_id"
        private const val ONE_USER = "one_user"

        @JvmStatic
        fun newInstance(invoiceId: String, oneUser: Boolean) = InvoiceInfoFragment().apply {
            arguments = Bundle().apply {
                putString(INVOICE_ID, invoiceId)
                putBoolean(ONE_USER, oneUser)
            }
        }
    }
}
