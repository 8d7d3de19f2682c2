/*
 * Shows one customer's details inside the Engage customer screen. It links that screen to calls,
 * conversations and the customer editor. onCreate builds the dependency graph from the stored user
 * and auth data and injects the view model. It then hooks the host's search button to the editor
 * and observes conversation lookups, opening an existing chat or starting a new one. onViewCreated
 * builds the info card: message taps ask the view model for a conversation, and phone taps start
 * an outgoing call. When the editor returns RESULT_OK, the customer is reloaded.
 */
package com.lanlavex.fieldpulse.engage.ui.fragment.customer

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.Toast

import com.engage.engage.R
import com.lanlavex.fieldpulse.core.ui.activity.EditCustomerActivity
import com.lanlavex.fieldpulse.core.ui.fragment.customer.BaseCustomerInfoFragment
import com.lanlavex.fieldpulse.core.ui.fragment.customer.Config
import com.lanlavex.fieldpulse.core.ui.fragment.customer.CustomerInfoConfig
import com.lanlavex.fieldpulse.core.ui.view.customer.BaseCustomerInfoCard
import com.lanlavex.fieldpulse.engage.di.component.DaggerEngageComponent
import com.lanlavex.fieldpulse.engage.di.module.CustomerInfoScreenModule
import com.lanlavex.fieldpulse.engage.di.module.EngageModule
import com.lanlavex.fieldpulse.engage.model.ICustomer
import com.lanlavex.fieldpulse.engage.model.NewConversationBundle
import com.lanlavex.fieldpulse.engage.ui.activity.ConversationActivity
import com.lanlavex.fieldpulse.engage.ui.activity.EngageCustomerInfoActivity
import com.lanlavex.fieldpulse.engage.ui.activity.VoiceActivity
import com.lanlavex.fieldpulse.engage.viewmodel.CustomerInfoViewModel
import com.lanlavex.fieldpulse.model.util.PreferencesUtils
import com.lanlavex.fieldpulse.network.di.BackendModule

import javax.inject.Inject

import kotlin.jvm.JvmStatic

class CustomerInfoFragment : BaseCustomerInfoFragment() {
    /**
     * The argument keys are plain strings, so any code that reads these arguments must use exactly
     * "customer_id" and "one_user".
     */
    companion object {
        @JvmStatic fun newInstance(customerId: String, oneUser: Boolean) =
            CustomerInfoFragment().apply {
                arguments = Bundle().apply {
                    putString("customer_id", customerId)
                    putBoolean("one_user", oneUser)
                }
            }
    }

    /**
     * Set by inject() in onCreate; the message-tap handler set in onViewCreated relies on onCreate
     * running first, since reading a lateinit before injection throws.
     */
    @Inject lateinit var viewModel: CustomerInfoViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val user = PreferencesUtils.getInstance().restoreUser()
        val authData = PreferencesUtils.getInstance().restoreAuthorizeData()
        // Builds the outer component from the backend and Engage modules, then a child component
        // bound to this fragment and its context, and inject() fills the @Inject fields; this must
        // happen before viewModel is observed below.
        DaggerEngageComponent.builder()
            .backendModule(BackendModule())
            .engageModule(EngageModule(requireActivity().application, user, authData))
            .build()
            .customerInfoComponentBuilder()
            .withFragment(this)
            .context(requireContext())
            .customerInfoScreenModule(CustomerInfoScreenModule())
            .build()
            .inject(this)

        // Copies the company's freemium flag into the base fragment's isFreemium field.
        isFreemium = company.isFreemium

        (activity as EngageCustomerInfoActivity)
            .findViewById<ImageView>(R.id.buttonCustomerSearch)
            .setOnClickListener {
                // The host activity is cast to EngageCustomerInfoActivity, so any other host
                // throws ClassCastException; taps before a customer is loaded do nothing, and the
                // editor is started with this fragment as caller so its result reaches
                // onActivityResult.
                customer?.let {
                    EditCustomerActivity.launch(activity, this, it)
                }
            }

        // Null emissions are ignored, and a non-null error wins: a toast shows its message and the
        // conversation part is not looked at.
        viewModel.conversationWithSelectedCustomer.observe(this) {
            it?.let { (conversation, error) ->
                if (error != null) {
                    Toast.makeText(activity, error.message, Toast.LENGTH_SHORT).show()
                } else {
                    conversation?.let {
                        // A known conversationId opens the existing chat; with no id, a new chat
                        // is offered only when customerPhone is non-empty, so a customer with ""
                        // as phone gets no feedback at all.
                        if (conversation.conversationId != null) {
                            ConversationActivity.launch(requireActivity(), conversation.conversationId)
                        } else {
                            if (!conversation.customerPhone.isEmpty()) {
                                val bundle = NewConversationBundle(
                                    conversation.customerId,
                                    conversation.customerPhone,
                                    conversation.fullName)
                                ConversationActivity.launchForNewConversation(requireActivity(), bundle)
                            }
                        }
                    }
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Returning from the customer editor: reload the shown customer
        if (requestCode == EditCustomerActivity.REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            // The indicator is turned on before refresh() so the reload is visible; if
            // swipeRefreshLayout is null, only refresh() runs.
            swipeRefreshLayout?.isRefreshing = true
            refresh()
        }

        // Called for every result, so other request codes still reach the base fragment.
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Replaces the card after the base view setup, using the EASY config and mOneUser in two
        // argument positions.
        mCustomerInfoCard = BaseCustomerInfoCard(
            parentLayout,
            requireActivity() as Activity,
            mOneUser,
            this,
            mOneUser,
            CustomerInfoConfig.Builder(Config.EASY).build(),
            true,
            company
        )
        mCustomerInfoCard?.setMessageClickFromEngage {
            customer?.let {
                // it.id!! throws NullPointerException for a customer without an id; null phone
                // numbers become "", so the lookup always gets non-null strings.
                viewModel.lookForConversationWithCustomer(
                    ICustomer(
                        it.id!!,
                        it.presentationName,
                        it.phone ?: "",
                        it.secondaryPhone ?: "",
                        it.altPhone ?: ""
                    )
                )
            }
        }

        mCustomerInfoCard?.setPhoneClickFromEngage {
            // The tapped number is passed as it, with the customer's fullName, which is null if no
            // customer is loaded yet.
            VoiceActivity.outcomingLaunch(activity, customer?.fullName, it)
        }
    }
}
