/*
 * Builds the administration menu as a list of label and action pairs, shows the labels in a plain
 * ListView and runs the matching action on a tap. The first seven entries open settings screens.
 * The last entry's label and action depend on the company's plan and go through the subscription
 * presenter. The presenter is attached once the view exists and detached with it, and a finished
 * plan change restarts the app at its launch screen.
 */
package com.lanlavex.fieldpulse.ui.fragments

import android.os.Bundle
import android.view.View
import android.widget.ArrayAdapter
import android.widget.ListView
import com.lanlavex.fieldpulse.R
import com.lanlavex.fieldpulse.model.Company
import com.lanlavex.fieldpulse.model.SubscriptionAction
import com.lanlavex.fieldpulse.mvp.contract.SubscriptionContract
import com.lanlavex.fieldpulse.ui.activities.GeneralSettingsActivity
import com.lanlavex.fieldpulse.ui.activities.InvoiceItemListActivity
import com.lanlavex.fieldpulse.ui.activities.InvoiceSettingsActivity
import com.lanlavex.fieldpulse.ui.activities.InvoiceTemplateListActivity
import com.lanlavex.fieldpulse.ui.activities.LaunchActivity
import com.lanlavex.fieldpulse.ui.activities.ServiceTemplateListActivity
import com.lanlavex.fieldpulse.ui.activities.TeamListActivity
import com.lanlavex.fieldpulse.ui.activities.UserAccountsActivity
import com.lanlavex.fieldpulse.ui.fragments.items.ItemSelectMode
import javax.inject.Inject

/** The drawer's Administration: the company settings screens, and the subscription change. */
class AdministrationFragment : BaseServiceFragment(), SubscriptionContract.SubscriptionView {

    @Inject
    lateinit var subscriptionPresenter: SubscriptionContract.SubscriptionPresenter

    @Inject
    lateinit var company: Company

    override fun getContentResId() = R.layout.fragment_administration

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection happens here, before onViewCreated reads company and subscriptionPresenter,
        // which would throw as unset lateinit fields if read earlier.
        fieldpulseComponent().subscriptionScreenComponentBuilder().build().inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val context = requireContext()
        // A paid company is offered a downgrade. A freemium company that canStartTrial sees the
        // free trial label, and any other freemium company the upgrade label, but both send
        // UPGRADE.
        val subscription = when {
            !company.isFreemium -> R.string.downgrade_subscription to SubscriptionAction.DOWNGRADE
            company.canStartTrial() -> R.string.start_free_trial to SubscriptionAction.UPGRADE
            else -> R.string.upgrade_subscription to SubscriptionAction.UPGRADE
        }
        val items = listOf<Pair<Int, () -> Unit>>(
            R.string.general_settings to { GeneralSettingsActivity.launch(context) },
            R.string.invoice_settings to { InvoiceSettingsActivity.launch(context) },
            R.string.invoice_templates to { InvoiceTemplateListActivity.launch(context) },
            R.string.service_templates to { ServiceTemplateListActivity.launch(context) },
            R.string.item_templates to { InvoiceItemListActivity.launch(requireActivity(), ItemSelectMode.MODE_EDIT) },
            R.string.teams to { TeamListActivity.launch(context) },
            R.string.user_accounts to { UserAccountsActivity.launch(context) },
            subscription.first to { subscriptionPresenter.updateSubscription(subscription.second) }
        )
        val list = view.findViewById<ListView>(R.id.list)
        list.adapter = ArrayAdapter(context, android.R.layout.simple_list_item_1, items.map { getString(it.first) })
        // The click position indexes items directly, which holds because the adapter's labels are
        // mapped from items in the same order.
        list.setOnItemClickListener { _, _, position, _ -> items[position].second() }
        // Paired with detach in onDestroyView, so the presenter is attached only while this view
        // exists.
        subscriptionPresenter.attach(this)
    }

    override fun onDestroyView() {
        subscriptionPresenter.detach()
        super.onDestroyView()
    }

    override fun onSubscriptionChanged() {
        // A new plan changes the menu and the features: start over.
        LaunchActivity.launch(requireActivity())
    }

    override fun onSubscriptionChangeError() = showError(getString(R.string.subscription_change_error))

    override fun showContentLoading() {}

    override fun hideContentLoading() {}

    override fun showDialogLoading() {
        dialogLoading.show()
    }

    override fun hideDialogLoading() {
        // Dismissed only when showing, so a hide without a matching show does nothing.
        if (dialogLoading.isShowing) dialogLoading.dismiss()
    }

    override fun showError(message: String?) {
        // A null message falls back to the generic something_went_wrong text before the base error
        // dialog is shown.
        super<BaseServiceFragment>.showError(message ?: getString(R.string.something_went_wrong))
    }
}
