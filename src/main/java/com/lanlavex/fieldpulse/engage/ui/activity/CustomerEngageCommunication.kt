/*
 * Connects a customer screen to Engage calling and messaging. The constructor gets a
 * CustomerInfoViewModel scoped to the given fragment, wired to the customer and conversation
 * repositories. It also watches the view model's conversation lookup result for as long as the
 * fragment lives. tryMessageEngage starts a lookup, and the observer then shows a failure as a
 * toast or opens a conversation screen. tryCallEngage skips the view model and starts an outgoing
 * call directly.
 */
package com.lanlavex.fieldpulse.engage.ui.activity

import android.app.Activity
import android.content.Context
import android.widget.Toast

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import com.lanlavex.fieldpulse.engage.io.database.EngageDatabase
import com.lanlavex.fieldpulse.engage.io.repository.conversation.ConversationsRepository
import com.lanlavex.fieldpulse.engage.io.repository.customer.CustomersRepository
import com.lanlavex.fieldpulse.engage.model.ICustomer
import com.lanlavex.fieldpulse.engage.model.NewConversationBundle
import com.lanlavex.fieldpulse.engage.util.manager.NetworkManager
import com.lanlavex.fieldpulse.engage.viewmodel.CustomerInfoViewModel
import com.lanlavex.fieldpulse.engage.viewmodel.factory.CustomerConversationsViewModelFactory
import com.lanlavex.fieldpulse.model.Customer
import com.lanlavex.fieldpulse.model.util.PreferencesUtils
import com.lanlavex.fieldpulse.network.ApiService
import com.lanlavex.fieldpulse.network.api.ConversationApi
import com.lanlavex.fieldpulse.network.api.CustomerApi2

class CustomerEngageCommunication constructor(
    val fragment: Fragment,
    val context: Activity,
    val customer: Customer
) {

    /**
     * Scoped to the fragment, so the factory is used only when that fragment has no instance yet;
     * the repositories passed to it are still built on every construction.
     */
    var viewModel: CustomerInfoViewModel

    init {
        viewModel = ViewModelProvider(
            fragment,
            CustomerConversationsViewModelFactory(
                NetworkManager(context),
                CustomersRepository(
                    ApiService.create()
                        .create(CustomerApi2::class.java),
                    EngageDatabase.getInstance(context)
                ), ConversationsRepository(
                    ApiService.create()
                        .create(ConversationApi::class.java),
                    EngageDatabase.getInstance(context), PreferencesUtils.getInstance()
                    .restoreUser()
                )
            )
        ).get(CustomerInfoViewModel::class.java)

        // The pair holds the matched customer first and a failure second. A failure always wins
        // and is only toasted. Otherwise an existing conversationId opens that thread, or else a
        // non-empty phone starts a new conversation. If the customer has neither, nothing opens
        // and onConversationOpened is not called.
        viewModel.conversationWithSelectedCustomer.observe(fragment) { customerConversationPair ->
            customerConversationPair?.let {
                customerConversationPair.second?.let { failure ->
                    Toast.makeText(context, failure.message, Toast.LENGTH_SHORT).show()
                } ?: run {
                    customerConversationPair.first?.let { customer ->
                        if (customer.conversationId != null) {
                            ConversationActivity.launch(
                                context, customer.conversationId, customerConversationPair.first?.messageText
                            )
                            viewModel.onConversationOpened()
                        } else if (customer.customerPhone.isNotEmpty()) {
                            ConversationActivity.launchForNewConversation(
                                context, NewConversationBundle(
                                    customer.customerId, customer.customerPhone, customer.fullName
                                ), customerConversationPair.first?.messageText
                            )
                            viewModel.onConversationOpened()
                        }
                    }
                }
            }
        }
    }

    /**
     * A null number does nothing; the name may be null.
     */
    fun tryCallEngage(phoneNumber: String?, name: String?) {
        phoneNumber?.let {
            VoiceActivity.outcomingLaunch(context, name, phoneNumber)
        }
    }


    /**
     * customer.id must be non-null or the !! throws. A null phoneNumber, secondary phone or
     * alternate phone becomes "", so a missing primary phone with no existing conversation opens
     * nothing.
     */
    fun tryMessageEngage(phoneNumber: String?, messageText: String? = null) {
        viewModel.lookForConversationWithCustomer(
            ICustomer(
                customer.id!!, customer.presentationName, phoneNumber ?: "", customer.secondaryPhone ?: "",
                customer.altPhone ?: ""
            ), messageText
        )
    }
}
