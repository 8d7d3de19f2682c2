/*
 * Lets the user edit a user's feature permissions and returns the edited permission object to the
 * screen that launched it. onCreate reads an optional Role and UserAccountPermission from the
 * intent and uses them to fill five switches and an invoice-list visibility spinner. The save menu
 * action runs savePermissionSettings, which copies the controls back into the object and returns
 * it with RESULT_OK. For service agents the spinner uses its own value array, so onCreate and
 * savePermissionSettings translate between stored values and positions in opposite directions.
 */
package com.lanlavex.fieldpulse.ui.activities

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.ArrayAdapter
import android.widget.LinearLayout
import com.lanlavex.fieldpulse.R
import com.lanlavex.fieldpulse.core.ui.view.spinner.CustomSpinner
import com.lanlavex.fieldpulse.model.Company
import com.lanlavex.fieldpulse.model.InvoiceListPermission
import com.lanlavex.fieldpulse.model.Role
import com.lanlavex.fieldpulse.model.UserAccountPermission
import com.lanlavex.fieldpulse.utils.Utils
import com.google.android.material.switchmaterial.SwitchMaterial

class EditUserPermissionActivity : BaseFieldpulseActivity() {

    private val company: Company by lazy {
        FPAuth.getInstance().company
    }

    /**
     * Both fields stay null when the launching intent carries no such extra;
     * savePermissionSettings then creates a fresh permission object.
     */
    var role: Role? = null
    var userAccountPermission: UserAccountPermission? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_edit_user_permission)

        if (intent != null) {
            role = intent.getSerializableExtra(ROLE) as Role?
            userAccountPermission =
                intent.getSerializableExtra(USER_ACCOUNT_PERMISSION) as UserAccountPermission?

            setupActionBar()
            // Has to run after setContentView, because it looks up layout blocks with
            // findViewById.
            applyUiSettings(role)

            // Every switch defaults to checked when no permission object was passed, so a new user
            // starts with each feature enabled.
            findViewById<SwitchMaterial>(R.id.switchAbilityCustomer).isChecked =
                userAccountPermission?.isCanViewCustomerList ?: true
            findViewById<SwitchMaterial>(R.id.switchAbilityTimesheets).isChecked =
                userAccountPermission?.isCanViewTeamTimesheets ?: true

            findViewById<SwitchMaterial>(R.id.switchAbilityOpenCustomerProfiles).isChecked =
                userAccountPermission?.isCanOpenCustomerProfiles ?: true

            findViewById<SwitchMaterial>(R.id.switchInvoicingEnabled).isChecked =
                userAccountPermission?.isInvoicingEnabled ?: true
            findViewById<SwitchMaterial>(R.id.switchTimesheetEnabled).isChecked =
                userAccountPermission?.isTimesheetEnabled ?: true

            val resources = resources
            // The array is picked by role, and it must line up with the position mapping below and
            // in savePermissionSettings.
            val invoiceVisibility: Array<String> = resources.getStringArray(
                if (role == Role.SERVICE_AGENT)
                    R.array.invoice_visibility_values_for_sa
                else
                    R.array.invoice_visibility_values
            )
            val invoiceVisibilityAdapter = ArrayAdapter(
                this,
                R.layout.spinner_list_item_member,
                invoiceVisibility
            )
            // Only the open dropdown uses the platform layout; the closed spinner keeps
            // spinner_list_item_member.
            invoiceVisibilityAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
            findViewById<CustomSpinner>(R.id.spinnerInvoiceListVisibility).adapter =
                invoiceVisibilityAdapter

            // Null when either the permission object or its invoice-list permission is missing.
            var numericValue = userAccountPermission?.invoiceListPermission?.numericValue

            // For other roles the stored numeric value is used directly as the spinner position,
            // so the array order must follow the numericValue order.
            if (role != Role.SERVICE_AGENT) {
                findViewById<CustomSpinner>(R.id.spinnerInvoiceListVisibility).setSelection(
                    numericValue ?: InvoiceListPermission.FULL_LIST.numericValue
                )
            } else {
                // Example: a stored value of 2 selects position 1, while a stored 0 selects
                // position 0.
                numericValue = numericValue ?: InvoiceListPermission.FULL_LIST.numericValue
                // For service agents, value 2 is shown as position 1
                if (numericValue != 2) {
                    findViewById<CustomSpinner>(R.id.spinnerInvoiceListVisibility).setSelection(
                        numericValue
                    )
                } else {
                    findViewById<CustomSpinner>(R.id.spinnerInvoiceListVisibility).setSelection(
                        1
                    )
                }
            }
        }
    }

    /**
     * Shows the role-specific sections; a null role or any other role leaves the layout's default
     * visibility.
     */
    private fun applyUiSettings(role: Role?) {
        if (role == null) return
        when (role) {
            Role.SERVICE_AGENT -> {
                findViewById<LinearLayout>(R.id.timesheet_block).visibility = View.VISIBLE
                findViewById<LinearLayout>(R.id.block_for_service_agent).visibility = View.VISIBLE
            }
            Role.TEAM_MANAGER -> {
                // Team managers never see the timesheet block, although its switch is still read
                // on save.
                findViewById<LinearLayout>(R.id.timesheet_block).visibility = View.GONE
                findViewById<LinearLayout>(R.id.block_for_manager).visibility = View.VISIBLE
            }
            else -> {
            }
        }
    }

    /**
     * Uses the toolbar as the action bar, with a close icon in place of the up arrow and a fixed
     * title.
     */
    private fun setupActionBar() {
        setSupportActionBar(findViewById(R.id.toolbar))

        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setHomeAsUpIndicator(R.drawable.ic_close_white)
            title = "User Feature Permissions"
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId
        // Home behaves as cancel: the screen closes without setting a result, so the caller gets
        // no edited permission.
        if (id == android.R.id.home) {
            return Utils.consume { onBackPressed() }
        } else if (id == R.id.action_save) {
            return Utils.consume { savePermissionSettings() }
        } else {
            return super.onOptionsItemSelected(item)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        // Reuses the delete menu but hides its delete item, because this screen removes nothing.
        menuInflater.inflate(R.menu.delete_menu, menu)

        val actionDelete: MenuItem? = menu?.findItem(R.id.action_delete)
        actionDelete?.isVisible = false

        return super.onCreateOptionsMenu(menu)
    }

    /**
     * Fills an existing or new permission object from the current controls, hands it back under
     * the same key it came in with, and closes the screen.
     */
    private fun savePermissionSettings() {
        if (userAccountPermission == null) {
            userAccountPermission = UserAccountPermission()
        }
        // The safe calls always reach the object here, because it was created just above if it was
        // missing.
        userAccountPermission?.isCanOpenCustomerProfiles =
            findViewById<SwitchMaterial>(R.id.switchAbilityOpenCustomerProfiles).isChecked
        userAccountPermission?.isCanViewCustomerList =
            findViewById<SwitchMaterial>(R.id.switchAbilityCustomer).isChecked
        userAccountPermission?.isCanViewTeamTimesheets =
            findViewById<SwitchMaterial>(R.id.switchAbilityTimesheets).isChecked
        userAccountPermission?.isInvoicingEnabled =
            findViewById<SwitchMaterial>(R.id.switchInvoicingEnabled).isChecked
        userAccountPermission?.isTimesheetEnabled =
            findViewById<SwitchMaterial>(R.id.switchTimesheetEnabled).isChecked
        // For service agents, position 1 is value 2, as when the spinner was filled.
        userAccountPermission?.setInvoiceListPermission(
            findViewById<CustomSpinner>(R.id.spinnerInvoiceListVisibility).selectedItemPosition
                .let { if (role == Role.SERVICE_AGENT && it == 1) 2 else it }
        )

        // The result extra uses the same USER_ACCOUNT_PERMISSION key as the input, so the caller
        // reads the edited object back under that name.
        val intent = Intent().putExtra(USER_ACCOUNT_PERMISSION, userAccountPermission)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    companion object {
        /**
         * The caller matches this code in onActivityResult to recognise the returned permission.
         */
        const val REQUEST_CODE = 10393
        const val USER_ACCOUNT_PERMISSION = "USER_ACCOUNT_PERMISSION"
        const val ROLE = "ROLE_EXTRA"

        /**
         * Either extra may be null; onCreate then treats the role as unset and shows the
         * all-enabled defaults.
         */
        @JvmStatic
        fun launch(activity: Activity, role: Role?, userAccountPermission: UserAccountPermission?) {
            activity.startActivityForResult(
                Intent(activity, EditUserPermissionActivity::class.java)
                    .putExtra(ROLE, role)
                    .putExtra(USER_ACCOUNT_PERMISSION, userAccountPermission),
                REQUEST_CODE
            )
        }
    }
}
