/*
 * Shows one switch tied to the saved SendEmailOption: checked means BACKEND and unchecked means
 * MOBILE. Each toggle saves the new choice right away through PreferencesUtils, with no separate
 * save step.
 */
package com.lanlavex.fieldpulse.ui.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import com.lanlavex.fieldpulse.R
import com.lanlavex.fieldpulse.model.SendEmailOption
import com.lanlavex.fieldpulse.model.util.PreferencesUtils
import com.google.android.material.switchmaterial.SwitchMaterial

class UserSettingsActivity : BaseFieldpulseActivity() {
    companion object {

        @JvmStatic
        fun launch(context: Context) = context.startActivity(Intent(context, UserSettingsActivity::class.java))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_user_settings)
        setUpToolbar()
        val sendOption = PreferencesUtils.getInstance().restoreSendEmailOption()
        // Any stored option other than BACKEND shows the switch as off. The state is set before
        // the listener is attached, so restoring it does not trigger a save.
        findViewById<SwitchMaterial>(R.id.switchSendFieldPulse).isChecked = sendOption == SendEmailOption.BACKEND
        findViewById<SwitchMaterial>(R.id.switchSendFieldPulse).setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                PreferencesUtils.getInstance().saveSendEmailOption(SendEmailOption.BACKEND)
            } else {
                PreferencesUtils.getInstance().saveSendEmailOption(SendEmailOption.MOBILE)
            }
        }
    }

    private fun setUpToolbar() {
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // The up button shows a close icon instead of the default arrow.
        supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_close_white)
    }
}
