/*
 * Shows an email form for sending an order, prefilled from an OrderEmailBundle carried in the
 * launching Intent, and passes the edited fields to SendOrderViewModel when the send menu item is
 * tapped. onCreate first gets the Company from a component built with the order id, then creates
 * the view model with that company and an OrdersRepository, and then observes viewState. The
 * observer turns validation errors into field errors, the sending flag into form or progress
 * visibility, and the result into either finishing with RESULT_OK or a red snackbar. Callers start
 * the screen through launch, which sets both extras and the request code.
 */
package com.lanlavex.fieldpulse.ui.activities.order

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import com.lanlavex.fieldpulse.R
import com.lanlavex.fieldpulse.core.ui.util.showSnackbar
import com.lanlavex.fieldpulse.databinding.ActivitySendOrderBinding
import com.lanlavex.fieldpulse.model.Company
import com.lanlavex.fieldpulse.network.api.OrdersApi
import com.lanlavex.fieldpulse.network.util.NetworkUtil
import com.lanlavex.fieldpulse.orders.io.repository.order.OrdersRepository
import com.lanlavex.fieldpulse.orders.model.OrderEmailBundle
import com.lanlavex.fieldpulse.orders.ui.state.SendOrderViewState
import com.lanlavex.fieldpulse.orders.viewmodel.SendOrderViewModel
import com.lanlavex.fieldpulse.orders.viewmodel.factory.OrdersViewModelFactory
import com.lanlavex.fieldpulse.ui.activities.BaseFieldpulseActivity
import com.lanlavex.fieldpulse.utils.consume
import com.lanlavex.fieldpulse.di.module.OrderInfoModule
import javax.inject.Inject

class SendOrderActivity : BaseFieldpulseActivity() {

    @Inject
    lateinit var company: Company

    private lateinit var binding: ActivitySendOrderBinding
    private lateinit var viewModel: SendOrderViewModel
    /**
     * Falls back to OrderEmailBundle.NullEmailBundle when the extra is missing, so the fields can
     * be filled below without null checks.
     */
    private val emailData: OrderEmailBundle by lazy {
        intent?.getParcelableExtra<OrderEmailBundle>(EMAIL_CONTENT) ?: OrderEmailBundle.NullEmailBundle
    }
    /**
     * A missing or non-String extra gives an empty id, which is then passed on to both the module
     * and the factory.
     */
    private val orderId: String by lazy { intent?.getSerializableExtra(ORDER_ID) as? String ?: "" }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_send_order)
        // company is assigned here from the built component and must be set before the factory
        // below reads it, so these two steps cannot swap order.
        company = fieldpulseComponent().orderInfoScreenComponent().withActivity(this)
            .withOrderInfoModule(OrderInfoModule(orderId)).build().provideCompany()

        setUpToolbar()

        // ViewModelProviders keeps the same SendOrderViewModel across configuration changes, so
        // these factory arguments only matter the first time it is created.
        viewModel = ViewModelProviders.of(
                this,
                OrdersViewModelFactory(
                        orderId,
                        OrdersRepository(
                                NetworkUtil.createApiWithNullsSerialization(
                                    OrdersApi::class.java)),
                        null,
                        company
                )
        ).get(SendOrderViewModel::class.java)

        // Only four fields are prefilled; bcc starts empty.
        binding.emailTo.setText(emailData.emailTo)
        binding.cc.setText(emailData.cc)
        binding.subjectLine.setText(emailData.subject)
        binding.emailBody.setText(emailData.emailBody)

        // Each validation error sets only its own field's error, and nothing in this observer
        // clears an earlier error.
        viewModel.viewState.observe(this) {
            when (it) {
                is SendOrderViewState.ValidationError -> {
                    when (it) {
                        is SendOrderViewState.ValidationError.EmailToIsEmpty -> binding.emailTo.error = getString(R.string.error_field_cant_be_blank)
                        is SendOrderViewState.ValidationError.EmailBodyIsEmpty -> binding.emailBody.error = getString(R.string.error_field_cant_be_blank)
                        SendOrderViewState.ValidationError.SubjectIsEmpty -> binding.subjectLine.error = getString(R.string.error_field_cant_be_blank)
                    }
                }

                is SendOrderViewState.LoadingState -> {
                    when (it) {
                        is SendOrderViewState.LoadingState.OrderSending -> {
                            // Hide the form while the order is being sent
                            binding.scrollView.visibility = if (it.isLoading) View.GONE else View.VISIBLE
                            // The progress bar is always the opposite of the form, so exactly one
                            // of them is visible.
                            binding.sendProgress.visibility = if (it.isLoading) View.VISIBLE else View.GONE
                        }
                    }
                }

                is SendOrderViewState.Result -> {
                    when (it) {
                        is SendOrderViewState.Result.Success -> {
                            // The caller's onActivityResult gets RESULT_OK with REQUEST_CODE only
                            // on a successful send.
                            setResult(Activity.RESULT_OK)
                            finish()
                        }
                        is SendOrderViewState.Result.Failure -> {
                            // On failure the activity stays open with the form, so the user can
                            // edit and send again.
                            binding.root.showSnackbar(it.reason, resources.getColor(R.color.red))
                        }
                    }
                }
            }
        }


    }

    private fun setUpToolbar() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_close_white)
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.send_menu, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {

            // Reads all five fields, including bcc, in the order body, subject, to, cc, bcc; the
            // view model validates them and reports back through viewState.
            R.id.action_send -> consume {
                with(binding) {
                    viewModel.sendOrder(
                            emailBody.text.toString(),
                            subjectLine.text.toString(),
                            emailTo.text.toString(),
                            cc.text.toString(),
                            bcc.text.toString()
                    )
                }
            }

            // The close icon set in setUpToolbar goes back without setting RESULT_OK.
            android.R.id.home -> consume {
                onBackPressed()
            }

            else -> super.onOptionsItemSelected(item)
        }
    }

    companion object {

        private const val EMAIL_CONTENT = "email_content"
        private const val ORDER_ID = "ORDER_ID"
        const val REQUEST_CODE = 5328

        @JvmStatic
        fun launch(activity: Activity,
                   emailBody: OrderEmailBundle,
                   orderID: String) {
            // The order id is stored as a String, and getSerializableExtra can read it back
            // because String is Serializable.
            activity.startActivityForResult(
                    Intent(activity, SendOrderActivity::class.java)
                            .putExtra(EMAIL_CONTENT, emailBody)
                            .putExtra(ORDER_ID, orderID),
                    REQUEST_CODE)
        }
    }
}
