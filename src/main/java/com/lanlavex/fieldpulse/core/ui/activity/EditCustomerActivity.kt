/*
 * The edit form for one customer. onCreate injects the presenter, the company and the address
 * extractor, and wires the status spinner, the billing toggle and the address autocomplete. It
 * then asks the presenter for the customer with its custom field definitions, and for the
 * assignable users. Those replies land in onCustomerDataReady and onAssignedToListReady, which
 * fill the shared state customer, writeViews and users; either may come last, so both reselect the
 * assigned user. save reads the form back into a copy of customer for the presenter, whose
 * onSaveCustomer or onDeleteCustomer sets the result and closes the screen.
 */
package com.lanlavex.fieldpulse.core.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.ArrayAdapter
import android.widget.CheckBox
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.Spinner
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import com.google.android.libraries.places.api.model.Place
import com.lanlavex.fieldpulse.core.R
import com.lanlavex.fieldpulse.core.di.module.EditCustomerScreenModule
import com.lanlavex.fieldpulse.core.model.customer.CustomerListType
import com.lanlavex.fieldpulse.core.mvp.contract.EditCustomerContract
import com.lanlavex.fieldpulse.core.ui.view.CustomFieldWriteView
import com.lanlavex.fieldpulse.core.ui.view.field.CustomerFieldsViewList
import com.lanlavex.fieldpulse.core.util.AddressType
import com.lanlavex.fieldpulse.core.util.AutocompleteBundle
import com.lanlavex.fieldpulse.core.util.GetAutocompleteAddressContract
import com.lanlavex.fieldpulse.core.util.address.AddressInfoExtractor
import com.lanlavex.fieldpulse.core.util.extension.stringValue
import com.lanlavex.fieldpulse.model.Company
import com.lanlavex.fieldpulse.model.CustomField
import com.lanlavex.fieldpulse.model.CustomFieldList
import com.lanlavex.fieldpulse.model.Customer
import com.lanlavex.fieldpulse.model.User
import com.lanlavex.fieldpulse.model.UserList
import com.lanlavex.fieldpulse.model.util.PreferencesUtils
import javax.inject.Inject

/**
 * Creates a customer, or edits or deletes one. A created customer goes back with RESULT_OK, an
 * edited one with result 1, under [CUSTOMER_EXTRA]; a deleted one with result 2.
 */
class EditCustomerActivity : BaseServiceActivity(), EditCustomerContract.EditCustomerView {

    companion object {
        /**
         * Both launch methods use this code, so callers match the results on it.
         */
        const val REQUEST_CODE = 5236
        const val CUSTOMER_EXTRA = "EditCustomerActivity_CUSTOMER_EXTRA"
        /**
         * Custom results start at 1, Activity.RESULT_FIRST_USER, so they never clash with
         * RESULT_OK (-1) or RESULT_CANCELED (0).
         */
        const val RESULT_EDITED = 1
        const val RESULT_DELETED = 2

        /**
         * No extra is added, so customerId is null and the screen opens for a new customer.
         */
        @JvmStatic
        fun launch(activity: Activity) {
            activity.startActivityForResult(Intent(activity, EditCustomerActivity::class.java), REQUEST_CODE)
        }

        /**
         * The result returns to the fragment. A null customer also opens a new one, since
         * customerId reads only the extra's id.
         */
        @JvmStatic
        fun launch(activity: Activity?, fragment: Fragment, customer: Customer?) {
            fragment.startActivityForResult(
                Intent(activity, EditCustomerActivity::class.java).putExtra(CUSTOMER_EXTRA, customer),
                REQUEST_CODE
            )
        }

        /**
         * The order fixes the spinner positions: show looks a status up here and save indexes this
         * list by position. ALL and RECENT are not offered.
         */
        private val STATUSES = listOf(
            CustomerListType.CURRENT, CustomerListType.OPPORTUNITY, CustomerListType.LEAD,
            CustomerListType.LOST, CustomerListType.OTHER
        ).map { it.stringValue() }
    }

    @Inject
    lateinit var presenter: EditCustomerContract.EditCustomerPresenter

    @Inject
    lateinit var company: Company

    @Inject
    lateinit var addressInfoExtractor: AddressInfoExtractor<Place>

    /**
     * Only the id of the passed customer is kept. Null means a new customer and decides the title,
     * the delete item and the flag sent with save.
     */
    private val customerId: String? by lazy { intent.getParcelableExtra<Customer>(CUSTOMER_EXTRA)?.id }
    /**
     * Starts empty and is replaced by show. save copies it, so properties the form lacks keep
     * their loaded values.
     */
    private var customer = Customer()
    /**
     * Stays empty until onCustomerDataReady, so a save before then sends no custom fields.
     */
    private var writeViews: Map<String, CustomFieldWriteView> = emptyMap()
    /**
     * Holds the assignable users without the not-assigned entry, so spinner position p maps to
     * users[p - 1].
     */
    private var users: List<User> = emptyList()
    /**
     * Registered in onCreate because registerForActivityResult must be called before the activity
     * is started.
     */
    private lateinit var addressLauncher: ActivityResultLauncher<AutocompleteBundle>

    /**
     * Looks the view up on every call; nothing is cached.
     */
    private fun edit(id: Int) = findViewById<EditText>(id)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_edit_customer)
        // Injection runs before anything below reads presenter or company; the module gets the
        // user restored from preferences.
        coreComponent()
            .editCustomerScreenComponentBuilder()
            .editCustomerScreenModule(EditCustomerScreenModule(PreferencesUtils.getInstance().restoreUser()))
            .build()
            .inject(this)
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setTitle(if (customerId == null) R.string.new_customer else R.string.edit_customer)

        findViewById<Spinner>(R.id.spnStatus).adapter =
            ArrayAdapter(this, android.R.layout.simple_spinner_dropdown_item, STATUSES)
        // The billing block follows the checkbox. show sets the checkbox, so when the value
        // changes, a loaded customer's setting opens or hides the block.
        findViewById<CheckBox>(R.id.chkBillingAddress).setOnCheckedChangeListener { _, checked ->
            findViewById<View>(R.id.billingBlock).visibility = if (checked) View.VISIBLE else View.GONE
        }
        // Autocomplete uses the company's country, or US when the company has none. A null result
        // or place leaves the form unchanged.
        addressLauncher = registerForActivityResult(GetAutocompleteAddressContract(company.country ?: "US")) { result ->
            val place = result?.place ?: return@registerForActivityResult
            // Only BILLING picks fill the billing fields; any other type fills the service
            // address.
            if (result.addressType == AddressType.BILLING) {
                fillAddress(place, R.id.edtBillingAddress, R.id.edtBillingCity, R.id.edtBillingState, R.id.edtBillingZip)
            } else {
                fillAddress(place, R.id.edtAddress, R.id.edtCity, R.id.edtState, R.id.edtZip)
            }
        }
        edit(R.id.edtAddress).setOnClickListener {
            // The current text seeds the search, and the SERVICE tag routes the pick back to the
            // service fields.
            addressLauncher.launch(AutocompleteBundle(AddressType.SERVICE, edit(R.id.edtAddress).text.toString()))
        }
        edit(R.id.edtBillingAddress).setOnClickListener {
            // Same for the billing field, tagged BILLING.
            addressLauncher.launch(AutocompleteBundle(AddressType.BILLING, edit(R.id.edtBillingAddress).text.toString()))
        }

        // Attached before the two requests so their replies find a view. Their order is not fixed,
        // hence selectAssignedUser in both reply handlers.
        presenter.attach(this)
        presenter.downloadData(customerId)
        presenter.loadAssignedToUsers()
    }

    override fun onDestroy() {
        presenter.detach()
        super.onDestroy()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.delete_menu, menu)
        // Delete is offered only when an existing customer is being edited.
        menu.findItem(R.id.action_delete).isVisible = customerId != null
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
        R.id.action_save -> {
            save()
            true
        }
        R.id.action_delete -> {
            // With no id there is nothing to delete; the item is hidden in that case anyway.
            customerId?.let { presenter.deleteCustomer(it) }
            true
        }
        else -> super.onOptionsItemSelected(item)
    }

    /**
     * The street is always replaced. City, state and zip are replaced only when the place yields a
     * non-empty value, so a place without a postcode keeps the zip already typed.
     */
    private fun fillAddress(place: Place, street: Int, city: Int, state: Int, zip: Int) {
        edit(street).setText(addressInfoExtractor.getStreetInfo(place))
        addressInfoExtractor.getCityName(place).takeIf { it.isNotEmpty() }?.let { edit(city).setText(it) }
        addressInfoExtractor.getStateName(place).takeIf { it.isNotEmpty() }?.let { edit(state).setText(it) }
        addressInfoExtractor.getPostCode(place).takeIf { it.isNotEmpty() }?.let { edit(zip).setText(it) }
    }

    override fun onCustomerDataReady(data: EditCustomerContract.CustomerData?) {
        // A null reply shows no customer but still rebuilds the custom field block, from an empty
        // list.
        data?.customer?.let { show(it) }
        // The customer's values fill the definitions of the company's fields. They come from the customer its screen
        // handed over: the one loaded here went through the database mapping, which carries none.
        val values = intent.getParcelableExtra<Customer>(CUSTOMER_EXTRA)?.customFields.orEmpty().associateBy { it.id.value }
        // Each definition takes the passed customer's value for the same id through
        // CustomField.create. For example, definitions 7 and 9 with a value only for 7 leave 9 as
        // defined.
        val fields = data?.customFieldList.orEmpty().map { field ->
            values[field.id.value]?.let { CustomField.create(field, it.value) } ?: field
        }
        writeViews = CustomFieldWriteView.of(fields, this)
        val block = findViewById<LinearLayout>(R.id.customFieldBlock)
        // Cleared first so that a later reply replaces the views instead of adding to them; the
        // views are then ordered by position().
        block.removeAllViews()
        CustomerFieldsViewList(writeViews.values.sortedBy { it.position() }).addView(block)
    }

    private fun show(customer: Customer) {
        this.customer = customer
        // Any account type other than COMPANY, null included, checks Individual.
        findViewById<RadioButton>(
            if (customer.accountType == Customer.AccountType.COMPANY) R.id.rbCompany else R.id.rbIndividual
        ).isChecked = true
        edit(R.id.edtFirstName).setText(customer.firstName)
        edit(R.id.edtLastName).setText(customer.lastName)
        edit(R.id.edtCompanyName).setText(customer.companyName)
        // A status not in STATUSES gives -1, which falls back to position 0.
        findViewById<Spinner>(R.id.spnStatus).setSelection(STATUSES.indexOf(customer.status).coerceAtLeast(0))
        edit(R.id.edtPhone).setText(customer.phone)
        edit(R.id.edtAltPhone).setText(customer.altPhone)
        edit(R.id.edtEmail).setText(customer.email)
        edit(R.id.edtAltEmail).setText(customer.altEmail)
        edit(R.id.edtAddress).setText(customer.address)
        edit(R.id.edtAddress2).setText(customer.address2)
        edit(R.id.edtCity).setText(customer.city)
        edit(R.id.edtState).setText(customer.state)
        edit(R.id.edtZip).setText(customer.zipCode)
        findViewById<CheckBox>(R.id.chkBillingAddress).isChecked = customer.isDifferentBillingAddress
        edit(R.id.edtBillingAddress).setText(customer.billingAddress1)
        edit(R.id.edtBillingAddress2).setText(customer.billingAddress2)
        edit(R.id.edtBillingCity).setText(customer.billingCity)
        edit(R.id.edtBillingState).setText(customer.billingState)
        edit(R.id.edtBillingZip).setText(customer.billingZipCode)
        edit(R.id.edtSecondaryFirstName).setText(customer.secondaryFirstName)
        edit(R.id.edtSecondaryLastName).setText(customer.secondaryLastName)
        edit(R.id.edtSecondaryPhone).setText(customer.secondaryPhone)
        edit(R.id.edtSecondaryEmail).setText(customer.secondaryEmail)
        edit(R.id.edtNotes).setText(customer.notes)
        edit(R.id.edtJobNotes).setText(customer.jobNotes)
        selectAssignedUser()
    }

    override fun onAssignedToListReady(users: UserList?) {
        // A null list counts as empty and hides the assigned block. The spinner always starts with
        // the not-assigned entry, followed by each user's full name in list order.
        this.users = users.orEmpty()
        findViewById<View>(R.id.assignedBlock).visibility = if (this.users.isEmpty()) View.GONE else View.VISIBLE
        findViewById<Spinner>(R.id.spnAssigned).adapter = ArrayAdapter(
            this, android.R.layout.simple_spinner_dropdown_item,
            listOf(getString(R.string.not_assigned)) + this.users.map { it.fullName }
        )
        selectAssignedUser()
    }

    private fun selectAssignedUser() {
        // For example, users [A, B] with assignedTo set to B's id give index 1, spinner position
        // 2. No match leaves the selection unchanged.
        val index = users.indexOfFirst { it.id == customer.assignedTo }
        if (index >= 0) findViewById<Spinner>(R.id.spnAssigned).setSelection(index + 1)
    }

    /**
     * Trimmed, and blank fields become null rather than empty strings.
     */
    private fun text(id: Int): String? = edit(id).text.toString().trim().takeIf { it.isNotEmpty() }

    private fun save() {
        val company = findViewById<RadioButton>(R.id.rbCompany).isChecked
        // The required name follows the account type: the company name for a company, the first
        // name for an individual. Without it nothing is saved.
        if (text(if (company) R.id.edtCompanyName else R.id.edtFirstName) == null) {
            Toast.makeText(this, if (company) R.string.company_name_required else R.string.first_name_required, Toast.LENGTH_SHORT).show()
            return
        }
        // The position is -1 while the spinner has no adapter, that is, before
        // onAssignedToListReady.
        val assigned = findViewById<Spinner>(R.id.spnAssigned).selectedItemPosition
        // For assignedTo, position p above 0 gives users[p - 1].id, position 0 with users loaded
        // clears it, and otherwise the loaded value stays. Custom fields are read back from each
        // write view's current value.
        val saved = customer.copy(
            accountType = if (company) Customer.AccountType.COMPANY else Customer.AccountType.INDIVIDUAL,
            firstName = text(R.id.edtFirstName), lastName = text(R.id.edtLastName),
            companyName = text(R.id.edtCompanyName),
            status = STATUSES[findViewById<Spinner>(R.id.spnStatus).selectedItemPosition],
            phone = text(R.id.edtPhone), altPhone = text(R.id.edtAltPhone),
            email = text(R.id.edtEmail), altEmail = text(R.id.edtAltEmail),
            address = text(R.id.edtAddress), address2 = text(R.id.edtAddress2),
            city = text(R.id.edtCity), state = text(R.id.edtState), zipCode = text(R.id.edtZip),
            isDifferentBillingAddress = findViewById<CheckBox>(R.id.chkBillingAddress).isChecked,
            billingAddress1 = text(R.id.edtBillingAddress), billingAddress2 = text(R.id.edtBillingAddress2),
            billingCity = text(R.id.edtBillingCity), billingState = text(R.id.edtBillingState),
            billingZipCode = text(R.id.edtBillingZip),
            secondaryFirstName = text(R.id.edtSecondaryFirstName), secondaryLastName = text(R.id.edtSecondaryLastName),
            secondaryPhone = text(R.id.edtSecondaryPhone), secondaryEmail = text(R.id.edtSecondaryEmail),
            notes = text(R.id.edtNotes), jobNotes = text(R.id.edtJobNotes),
            assignedTo = if (assigned > 0) users[assigned - 1].id else if (assigned == 0 && users.isNotEmpty()) null else customer.assignedTo,
            customFields = writeViews.values.map { CustomField.create(it.customField, it.value) }.toCollection(CustomFieldList())
        )
        // The new-customer flag comes from customerId, not from the edited customer's own id.
        presenter.saveCustomer(saved, customerId == null)
    }

    override fun onSaveCustomer(customer: Customer?, isNewCustomer: Boolean) {
        // The extra holds whatever customer the presenter passed back, which may be null.
        setResult(if (isNewCustomer) Activity.RESULT_OK else RESULT_EDITED, Intent().putExtra(CUSTOMER_EXTRA, customer))
        finish()
    }

    override fun onDeleteCustomer() {
        // No data goes back with a deletion.
        setResult(RESULT_DELETED)
        finish()
    }

    /**
     * Content and dialog loading share one progress indicator.
     */
    override fun showContentLoading() = showProgress(true)

    override fun hideContentLoading() = showProgress(false)

    override fun showDialogLoading() = showProgress(true)

    override fun hideDialogLoading() = showProgress(false)

    override fun showError(message: String?) {
        // A null message falls back to the not-saved text.
        Toast.makeText(this, message ?: getString(R.string.customer_not_saved), Toast.LENGTH_SHORT).show()
    }
}
