/*
 * Edits a message template and lets the user insert placeholders from a spinner at the cursor.
 * onCreate loads the text through restorePathshareMessage, or a default if none is saved. The
 * insert button splices the chosen placeholder into the text. The save action stores the text
 * through saveTemplatePathshareMessage, sets RESULT_OK and closes. Only launchOnResult lets the
 * caller receive that result.
 */
package com.lanlavex.fieldpulse.ui.activities

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.widget.Button
import android.widget.EditText
import androidx.appcompat.widget.Toolbar
import com.lanlavex.fieldpulse.R
import com.lanlavex.fieldpulse.core.ui.view.spinner.CustomSpinner
import com.lanlavex.fieldpulse.model.util.PreferencesUtils

class TemplateCustomerCommunicationActivity : BaseFieldpulseActivity() {
    companion object {
        const val REQUEST_CODE = 7019

        @JvmStatic
        fun launch(context: Activity) = context.startActivity(Intent(context, TemplateCustomerCommunicationActivity::class.java))

        @JvmStatic
        fun launchOnResult(context: Activity) = context.startActivityForResult(Intent(context, TemplateCustomerCommunicationActivity::class.java), REQUEST_CODE)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_template_message_pathsahre)
        setUpActionBar()
        val storedMessage = PreferencesUtils.getInstance().restorePathshareMessage()
        // A null or empty stored value falls back to this default, which already holds the {time}
        // and {link} placeholders.
        findViewById<EditText>(R.id.messageFiled).setText(if (storedMessage.isNullOrEmpty()) "I'm on the way! I'll be there in approximately {time} minutes. Track me here: {link}" else storedMessage)

        findViewById<Button>(R.id.buttonInsertFiled).setOnClickListener {
            val selectedString = findViewById<CustomSpinner>(R.id.fieldValueSpinner).selectedItem.toString()
            // A spinner label with no entry in filledValue inserts an empty string.
            val toBeInserted = filledValue.get(selectedString) ?: ""
            // selectionStart and selectionEnd are -1 when the field has no selection. Clamping
            // them to 0 makes the placeholder go in at the start of the text.
            val startPosition = Math.max(findViewById<EditText>(R.id.messageFiled).selectionStart, 0)
            val endPosition = Math.max(findViewById<EditText>(R.id.messageFiled).selectionEnd, 0)
            // Sorting the two ends handles a selection dragged backwards: start 10 and end 4
            // replace characters 4 to 10. Equal ends simply insert at the cursor.
            findViewById<EditText>(R.id.messageFiled).text.replace(Math.min(startPosition, endPosition), Math.max(startPosition, endPosition), toBeInserted, 0, toBeInserted.length)
        }
    }

    /**
     * Maps spinner labels to the placeholders they insert. The padding spaces keep an inserted
     * placeholder apart from the words next to it.
     */
    val filledValue: HashMap<String, String> = hashMapOf(
            "Time" to " {time} ",
            "Link" to " {link} ",
            "Service Title" to " {service_title} ",
            "Customer Full Name" to " {customer_full_name} ",
            "Customer Company Name" to " {customer_company_name} ",
            "User Name" to " {worker} ",
            "Company Name" to " {company} "
    )

    private fun setUpActionBar() {
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.save_menu, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
        R.id.action_save -> {
            PreferencesUtils.getInstance().saveTemplatePathshareMessage(findViewById<EditText>(R.id.messageFiled).text.toString())
            setResult(Activity.RESULT_OK)
            finish()
            true
        }
        else -> super.onOptionsItemSelected(item)
    }
}
