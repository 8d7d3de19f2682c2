/*
 * Serves two screens from one shared set of dependencies: NewConversationScreenViewModel receives
 * the network manager and both repositories, while CustomerInfoViewModel receives only the
 * conversations repository. The when branches are tested in order and the first match wins.
 */
package com.lanlavex.fieldpulse.engage.viewmodel.factory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.lanlavex.fieldpulse.engage.io.repository.conversation.ConversationsRepository
import com.lanlavex.fieldpulse.engage.io.repository.customer.CustomersRepository
import com.lanlavex.fieldpulse.engage.util.manager.NetworkManager
import com.lanlavex.fieldpulse.engage.viewmodel.CustomerInfoViewModel
import com.lanlavex.fieldpulse.engage.viewmodel.NewConversationScreenViewModel

class CustomerConversationsViewModelFactory(
    private val networkManager: NetworkManager,
    private val customersRepository: CustomersRepository,
    private val conversationsRepository: ConversationsRepository
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return when {
            // Checked first, so a request for a common supertype such as ViewModel resolves to
            // NewConversationScreenViewModel, never to CustomerInfoViewModel.
            modelClass.isAssignableFrom(NewConversationScreenViewModel::class.java) -> {
                @Suppress("UNCHECKED_CAST")
                NewConversationScreenViewModel(
                    networkManager,
                    customersRepository,
                    conversationsRepository
                ) as T
            }
            // Reached only when the class is not assignable from NewConversationScreenViewModel;
            // networkManager and customersRepository go unused here.
            modelClass.isAssignableFrom(CustomerInfoViewModel::class.java) -> {
                @Suppress("UNCHECKED_CAST")
                CustomerInfoViewModel(conversationsRepository) as T
            }
            else -> throw IllegalArgumentException("${modelClass.canonicalName} isn't supported by ${javaClass.canonicalName}")
        }
    }
}
