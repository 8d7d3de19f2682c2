/*
 * Lets the user pick a customer or type a phone number, then either opens a text conversation or
 * starts a call, depending on the open mode passed in the intent. onCreate builds the repositories
 * and view model, then wires the search view, customer list and LiveData observers. Search text
 * goes to the view model, and a numeric query also switches the adapter into phone-number entry. A
 * looked-up customer comes back through conversationWithSelectedCustomer and is routed to a
 * conversation, a call, or a dialog that asks for a missing number. The view model is registered
 * as a lifecycle observer in onStart and removed in onDestroy.
 */
package com.lanlavex.fieldpulse.engage.ui.activity

import android.animation.LayoutTransition
import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SearchView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.engage.engage.R
import com.lanlavex.fieldpulse.core.ui.view.LightLoader
import com.lanlavex.fieldpulse.core.util.NetworkState
import com.lanlavex.fieldpulse.engage.io.database.EngageDatabase
import com.lanlavex.fieldpulse.engage.io.repository.conversation.ConversationsRepository
import com.lanlavex.fieldpulse.engage.io.repository.customer.CustomersRepository
import com.lanlavex.fieldpulse.engage.model.CustomerOpenMode
import com.lanlavex.fieldpulse.engage.model.NewConversationBundle
import com.lanlavex.fieldpulse.engage.ui.adapter.CustomerListAdapter
import com.lanlavex.fieldpulse.engage.ui.view.dialog.ChooseNumberDialog
import com.lanlavex.fieldpulse.engage.ui.view.dialog.CustomerNumberDialog
import com.lanlavex.fieldpulse.engage.util.changeStatusBarUi
import com.lanlavex.fieldpulse.engage.util.isNumeric
import com.lanlavex.fieldpulse.engage.util.manager.NetworkManager
import com.lanlavex.fieldpulse.engage.viewmodel.NewConversationScreenViewModel
import com.lanlavex.fieldpulse.engage.viewmodel.factory.CustomerConversationsViewModelFactory
import com.lanlavex.fieldpulse.model.Company
import com.lanlavex.fieldpulse.model.util.PreferencesUtils
import com.lanlavex.fieldpulse.network.ApiService
import com.lanlavex.fieldpulse.network.api.ConversationApi
import com.lanlavex.fieldpulse.network.api.CustomerApi2
import com.google.android.material.snackbar.Snackbar
import java.io.Serializable

class NewConversationActivity : AppCompatActivity() {
    /**
     * True only while the current query is a non-empty numeric string; the query listener and the
     * close listener keep it in step with the adapter's search state.
     */
    private var searchMode = false

    /**
     * Assigned in onCreate before any listener or observer is attached, so callbacks and onStart
     * can use it safely.
     */
    internal lateinit var viewModel: NewConversationScreenViewModel

    // Falls back to starting a new conversation when no mode was passed in the intent
    private val openMode: CustomerOpenMode by lazy {
        // The safe cast means an extra of any other type also falls back to NEW_CONVERSATION
        // instead of throwing.
        intent?.getSerializableExtra(OPEN_MODE) as? CustomerOpenMode
            ?: CustomerOpenMode.NEW_CONVERSATION
    }

    /**
     * Built on first use inside the conversation observer. Dismissing it in NEW_CONVERSATION mode
     * tells the view model the opening flow is finished; in any other mode dismissal does nothing
     * extra.
     */
    private val customerNumberDialog: CustomerNumberDialog by lazy {
        CustomerNumberDialog(this).setOnDismissListener {
            if(openMode == CustomerOpenMode.NEW_CONVERSATION){
                viewModel.finishOpeningConversation()
            }
        }
    }

    /**
     * Computed on first access, which happens when the adapter is built in onCreate, and reused
     * for every ChooseNumberDialog.
     */
    private val company : Company by lazy {
        loadCompany()
    }

    companion object {
        /**
         * Intent extra key that openMode reads back.
         */
        const val OPEN_MODE = "openModeExtra"
        /**
         * Both launch overloads start this screen with the same request code, so the caller sees
         * one code in onActivityResult.
         */
        const val REQUEST_CODE = 8392
        /**
         * Sends no OPEN_MODE extra, so openMode resolves to NEW_CONVERSATION.
         */
        @JvmStatic fun launch(context: Activity){
            context.startActivityForResult(Intent(context, NewConversationActivity::class.java), REQUEST_CODE)
        }
        @JvmStatic fun launch(context: Activity, openMode: CustomerOpenMode){
            val intent = Intent(context, NewConversationActivity::class.java)
            // Casting to Serializable picks the putExtra overload that getSerializableExtra reads
            // back.
            intent.putExtra(OPEN_MODE, openMode as Serializable)
            context.startActivityForResult(intent, REQUEST_CODE)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_new_conversation)

        val networkManager = NetworkManager(applicationContext)
        val customerApi = ApiService.create(true, true).create(CustomerApi2::class.java)
        val database = EngageDatabase.getInstance(applicationContext)
        val customersRepository = CustomersRepository(customerApi, database)
        val conversationApi =
            ApiService.create(true, true).create(ConversationApi::class.java)
        // Both repositories take the database from EngageDatabase.getInstance; this one also gets
        // the user currently stored in preferences.
        val conversationsRepository = ConversationsRepository(conversationApi, EngageDatabase.getInstance(applicationContext), PreferencesUtils.getInstance().restoreUser())
        val customerConversationsViewModelFactory =
            CustomerConversationsViewModelFactory(
                networkManager,
                customersRepository,
                conversationsRepository
            )

        // Enables CHANGING transitions so size changes inside the progress layout are animated,
        // not only views being added or removed.
        findViewById<LinearLayout>(R.id.layoutProgressBar).layoutTransition.enableTransitionType(
            LayoutTransition.CHANGING)

        // Scoped to this activity, so the same view model outlives configuration changes; the
        // factory supplies its constructor arguments.
        viewModel =
            ViewModelProviders.of(this, customerConversationsViewModelFactory)
                .get(NewConversationScreenViewModel::class.java)

        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
            // Assigning the flag replaces any other system UI visibility flags, and it is applied
            // only on API 23 and above.
            window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        }

        // The first callback receives a customer and asks the view model for that customer's
        // conversation. The second receives a raw phone number and opens a new conversation or a
        // call with no customer id or name. It then closes the picker in every mode.
        val customerAdapter = CustomerListAdapter(this, company, {
            viewModel.lookForConversationWithCustomer(it)
        } , {
            if(openMode == CustomerOpenMode.NEW_CONVERSATION){
                ConversationActivity.launchForNewConversation(this, NewConversationBundle(null, it, null))
            }
            if(openMode == CustomerOpenMode.CALL){
                VoiceActivity.outcomingLaunch(this, null, it)
            }
            finish()
        }, openMode)

        // Resets the search state by hand and returns true, which consumes the close event so
        // SearchView's default close handling does not run.
        findViewById<SearchView>(R.id.search_view).setOnCloseListener {

            findViewById<SearchView>(R.id.search_view).onActionViewCollapsed()
            viewModel.cancelSearch()
            customerAdapter.setSearchState(false)
            searchMode = false
            customerAdapter.phoneNumber = ""
            true
        }

        findViewById<SearchView>(R.id.search_view).setOnQueryTextListener(object : SearchView.OnQueryTextListener{
            override fun onQueryTextSubmit(query: String?): Boolean {
                return false
            }

            // For example, "555" is sent as a search and puts the adapter into number entry with
            // phoneNumber "555". "Ann" is searched with number entry off. An empty query sends
            // null. Returning false leaves default handling in place.
            override fun onQueryTextChange(newText: String?): Boolean {
                val text = newText ?: ""
                viewModel.searchFor(if(text.isNotEmpty()) text else null)
                if(text.isNotEmpty() && text.isNumeric()){
                    customerAdapter.setSearchState(true)
                    customerAdapter.phoneNumber = text
                    searchMode = true
                } else {
                    customerAdapter.setSearchState(false)
                    customerAdapter.phoneNumber = ""
                    searchMode = false
                }
                return false
            }
        })

        // Expands the field so it is open from the start, then clears focus so it does not begin
        // with input focus.
        findViewById<SearchView>(R.id.search_view).onActionViewExpanded()
        findViewById<SearchView>(R.id.search_view).clearFocus()

        findViewById<View>(R.id.buttonBack).setOnClickListener {
            finish()
        }

        val linearLayoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.customerList).layoutManager = linearLayoutManager
        findViewById<RecyclerView>(R.id.customerList).adapter = customerAdapter
        viewModel.customers.observe(this, Observer {
            customerAdapter.submitList(it)
        })

        // Any state other than LOADED or LOADING is treated like LOADED: the progress bar and
        // image_load are both hidden.
        viewModel.networkState.observe(this, Observer {
            if(it == NetworkState.LOADED) {
                findViewById<ProgressBar>(R.id.progressBar).visibility = View.GONE
                findViewById<ImageView>(R.id.image_load).visibility = View.GONE
            }

            else if(it == NetworkState.LOADING) {
                findViewById<ProgressBar>(R.id.progressBar).visibility = View.VISIBLE
            }

            else {
                findViewById<ProgressBar>(R.id.progressBar).visibility = View.GONE
                findViewById<ImageView>(R.id.image_load).visibility = View.GONE
            }
        })

        // Tracks saves started by updateCustomerWithStatus from the number dialog. On failure the
        // loader is dismissed and a snackbar asks the user to retry.
        val loader = LightLoader(this)
        viewModel.updateCustomerNetworkState.observe(this, Observer {
            if(it == NetworkState.LOADED) {
                if(loader.isShowing()) loader.dismiss()
            }
            else if(it == NetworkState.LOADING) {
                loader.show()
            }
            else {
                if(loader.isShowing()) loader.dismiss()
                Snackbar.make(findViewById(R.id.parentView), "Something went wrong, try again.", Snackbar.LENGTH_SHORT).show()
            }
        })
        
        // The pair holds the looked-up customer and an error. An error keeps the number dialog
        // open in its error state; otherwise the branches run in order: existing conversation,
        // then known phone, then ask for a number.
        viewModel.conversationWithSelectedCustomer.observe(this, Observer { pair ->

            if(pair == null) return@Observer
            val customerWithConversation = pair.first
            val error = pair.second
            if(error != null) {
                customerNumberDialog.error()
                return@Observer
            }
            if(customerWithConversation == null) return@Observer

            // An existing conversation id takes priority. In NEW_CONVERSATION mode that
            // conversation is opened by id and this screen finishes.
            if (customerWithConversation.conversationId != null) {
                customerNumberDialog.close()
                when (openMode) {
                    CustomerOpenMode.NEW_CONVERSATION -> {
                        ConversationActivity.launch(
                            this,
                            customerWithConversation.conversationId
                        )
                        finish()
                    }
                    else -> {
                        // In call mode, a customer with only a primary phone is called directly.
                        // Otherwise the user picks one of the three numbers. The screen stays open
                        // here.
                        if(customerWithConversation.customerSecondaryPhone.isEmpty() && customerWithConversation.customerAltPhone.isEmpty()){
                            VoiceActivity.outcomingLaunch(this, customerWithConversation.fullName, customerWithConversation.customerPhone)
                        } else {
                            ChooseNumberDialog(this, company, customerWithConversation.customerPhone, customerWithConversation.customerSecondaryPhone, customerWithConversation.customerAltPhone).show {
                                VoiceActivity.outcomingLaunch(this, customerWithConversation.fullName, it)
                            }
                        }
                    }
                }

            } else if (customerWithConversation.customerPhone.isNotEmpty()) {
                // No conversation exists yet but a phone is known, so a new conversation is
                // started with the customer's id, phone and name.
                customerNumberDialog.close()
                when (openMode) {
                    CustomerOpenMode.NEW_CONVERSATION -> {
                        ConversationActivity.launchForNewConversation(
                            this,
                            NewConversationBundle(
                                customerWithConversation.customerId,
                                customerWithConversation.customerPhone,
                                customerWithConversation.fullName
                            )
                        )
                        finish()
                    }
                    else -> {
                        if(customerWithConversation.customerSecondaryPhone.isEmpty() && customerWithConversation.customerAltPhone.isEmpty()){
                            VoiceActivity.outcomingLaunch(this, customerWithConversation.fullName, customerWithConversation.customerPhone)
                        } else {
                            ChooseNumberDialog(this, company, customerWithConversation.customerPhone, customerWithConversation.customerSecondaryPhone, customerWithConversation.customerAltPhone).show {
                                VoiceActivity.outcomingLaunch(this, customerWithConversation.fullName, it)
                            }
                        }
                    }
                }
            } else {
                // The customer has no phone, so the dialog asks for one, and the entered value is
                // saved through the view model.
                customerNumberDialog.show {
                    viewModel.updateCustomerWithStatus(customerWithConversation.customerId, it)
                }
            }
        })

    }

    override fun onStart() {
        super.onStart()
        // Paired with removeObserver in onDestroy.
        viewModel.addObserver(lifecycle)
        // Reapplied on every start, so a changed night-mode preference is picked up when the user
        // returns: the toolbar colour in night mode, white otherwise.
        val nightMode = PreferencesUtils.getInstance().restoreNightMode()
        if(nightMode)
            changeStatusBarUi(this, R.color.toolbar_engage, false)
        else
            changeStatusBarUi(this, R.color.white, true)
    }

    override fun onDestroy() {
        // Removed before super.onDestroy, while the lifecycle is still reachable.
        viewModel.removeObserver(lifecycle)
        super.onDestroy()
    }
}
