/*
 * Lets the user create or edit an invoice line group's title, description, item visibility and
 * price visibility, and returns the result to the calling activity. Callers start it through one
 * of the launch methods, which put the create flag, the group uuid and optionally the group itself
 * into the intent. onCreate sets the toolbar, installs the item-visibility listener and, when both
 * a uuid and a group arrived, fills the fields and reinstalls that listener with the group's saved
 * price visibility. Each item-visibility choice swaps the price spinner's entries for one of three
 * string lists. Saving returns RESULT_OK with a new group item; deleting returns RESULT_FIRST_USER
 * with only the uuid.
 */
package com.lanlavex.fieldpulse.ui.activities

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Spinner

import com.lanlavex.fieldpulse.R
import com.lanlavex.fieldpulse.model.InvoiceLineItem
import com.lanlavex.fieldpulse.model.InvoiceLineType
import com.lanlavex.fieldpulse.model.LineItemVisibility
import com.lanlavex.fieldpulse.utils.Utils

import kotlinx.android.synthetic.main.activity_edit_invoice_group.*

class EditInvoiceItemGroupActivity : BaseFieldpulseActivity() {

    // Falls back to create mode when the extra is absent or not a Boolean.
    private val isCreateMode: Boolean by lazy { intent?.getSerializableExtra(IS_CREATE) as? Boolean ?: true }
    // An empty string stands for no existing group; every emptiness check below relies on it.
    private val groupUuid: String by lazy { intent?.getSerializableExtra(GROUP_UUID) as? String ?: "" }
    // Null when the screen was opened without the group, as the short launch allows.
    private val mGroup: InvoiceLineItem? by lazy { intent.getSerializableExtra(INVOICE_GROUP) as? InvoiceLineItem }

    private val itemVisibilityOptions: Array<String> by lazy {
        resources.getStringArray(R.array.invoice_grouping_visibility)
    }
    // saveGroup maps the price spinner's selected text to a scope by its index in this array.
    private val priceVisibilityOptions: Array<String> by lazy {
        resources.getStringArray(R.array.invoice_grouping_price_visibility_all)
    }

    // Indexed by the item-visibility spinner position: 0, 1 and 2 pick the all, grouping and item
    // lists.
    private val dropdownLists: List<Array<String>> by lazy {
        listOf(
            resources.getStringArray(R.array.invoice_grouping_price_visibility_all),
            resources.getStringArray(R.array.invoice_grouping_price_visibility_grouping),
            resources.getStringArray(R.array.invoice_grouping_price_visibility_item)
        )
    }

    // Set once the saved price visibility has been applied, so later item-visibility changes reset
    // the price choice to its first entry.
    private var isPriceVisibilityWasUpdated = false

    val mInflater: LayoutInflater by lazy { getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_edit_invoice_group)
        setActionBar()
        setupDropdownLists()
        // Fields are filled only when both a uuid and a group extra came in.
        if (groupUuid.isNotEmpty()) {
            mGroup?.let { updateDataInView(it) }
        }
    }

    private fun updateDataInView(group: InvoiceLineItem) {
        txtTitle.setText(group.lineTitle)
        txtDescription.setText(group.description)
        // The spinner reports this selection to its listener after layout, so the listener
        // installed by the next line is the one that handles it.
        visibilitySpinner.setSelection(getVisibilityScope(group.lineVisibility))
        setupDropdownLists(group.linePriceVisibility)
    }

    private fun setActionBar() {
        toolbar.title = "${if (isCreateMode) "Add" else "Edit"} Invoice Grouping"
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    // The saved price visibility of an existing group is restored only on the first selection
    private fun setupDropdownLists(linePriceVisibility: LineItemVisibility = LineItemVisibility.ALL) {
        visibilitySpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parentView: AdapterView<*>?,
                selectedItem: View?,
                position: Int,
                id: Long
            ) {
                // A fresh adapter replaces the price entries each time the item visibility
                // changes.
                with(ArrayAdapter(getActivity(), R.layout.spinner_adapter, dropdownLists[position])) {
                    priceVisibilitySpinner.adapter = this
                    if (groupUuid.isNotEmpty() && !isPriceVisibilityWasUpdated) {
                        // With a single entry there is nothing to restore, so the default
                        // selection stays.
                        if (count > 1) {
                            priceVisibilitySpinner.setSelection(
                                getVisibilityScope(linePriceVisibility)
                            )
                        }
                        isPriceVisibilityWasUpdated = true
                    } else {
                        priceVisibilitySpinner.setSelection(0)
                    }
                }
            }

            override fun onNothingSelected(parentView: AdapterView<*>?) {}
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.delete_menu, menu)

        // Delete is only offered when editing an existing group
        menu.findItem(R.id.action_delete).isVisible = !isCreateMode
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> Utils.consume { onBackPressed() }
            R.id.action_save -> Utils.consume { saveGroup() }
            R.id.action_delete -> Utils.consume { deleteGroup() }
            else -> super.onOptionsItemSelected(item)
        }
    }

    private fun deleteGroup() {
        val intent = Intent()
        // An empty uuid is sent as null.
        intent.putExtra(GROUP_UUID, if (groupUuid.isEmpty()) null else groupUuid)
        // This result code marks a delete, kept apart from RESULT_OK, which marks a save.
        setResult(Activity.RESULT_FIRST_USER, intent)
        finish()
    }

    private fun saveGroup() {
        val title = txtTitle.text.toString()
        val desc = txtDescription.text.toString()

        // Existing components are carried over only for a known group; a new group starts with
        // none.
        InvoiceLineItem(
            0,
            title,
            desc,
            InvoiceLineType.GROUP,
            if (groupUuid.isEmpty()) emptyList() else mGroup?.lineComponents.orEmpty(),
            visibilityScope(priceVisibilityOptions, priceVisibilitySpinner),
            visibilityScope(itemVisibilityOptions, visibilitySpinner)
        ).also {
            val intent = Intent()
            intent.putExtra(INVOICE_GROUP, it)
            intent.putExtra(GROUP_UUID, if (groupUuid.isEmpty()) null else groupUuid)
            intent.putExtra(IS_CREATE, isCreateMode)

            setResult(Activity.RESULT_OK, intent)
            finish()
        }
    }

    // The selected text is matched case-insensitively; a match at index 1 gives GROUP, at 2 gives
    // COMPONENT, and index 0 or no match (-1) gives ALL.
    private fun visibilityScope(source: Array<String>, spinner: Spinner) = when (source.indexOfFirst {
        spinner.selectedItem.toString().equals(it, true)
    }) {
        1 -> LineItemVisibility.GROUP
        2 -> LineItemVisibility.COMPONENT
        else -> LineItemVisibility.ALL
    }

    // Inverse of visibilityScope, giving spinner positions: GROUP is 1, COMPONENT is 2, anything
    // else is 0.
    private fun getVisibilityScope(lineItemVisibility: LineItemVisibility) =
        when (lineItemVisibility) {
            LineItemVisibility.GROUP -> 1
            LineItemVisibility.COMPONENT -> 2
            else -> 0
        }

    companion object {
        /**
         * Callers compare this code in their result handler to recognise this screen's result.
         */
        const val REQUEST_CODE: Int = 34543

        const val GROUP_UUID: String = "group_uuid"

        const val INVOICE_GROUP: String = "invoice_group"

        const val IS_CREATE: String = "is_create"

        @JvmStatic
        fun launch(context: Activity, isCreate: Boolean, groupId: String? = null) {
            val intent = Intent(context, EditInvoiceItemGroupActivity::class.java)
            intent.putExtra(IS_CREATE, isCreate)
            intent.putExtra(GROUP_UUID, groupId)
            context.startActivityForResult(intent, REQUEST_CODE)
        }

        @JvmStatic
        fun launch(context: Activity, isCreate: Boolean, groupId: String? = null, group: InvoiceLineItem) {
            val intent = Intent(context, EditInvoiceItemGroupActivity::class.java)
            intent.putExtra(INVOICE_GROUP, group)
            intent.putExtra(IS_CREATE, isCreate)
            intent.putExtra(GROUP_UUID, groupId)
            context.startActivityForResult(intent, REQUEST_CODE)
        }
    }
}
