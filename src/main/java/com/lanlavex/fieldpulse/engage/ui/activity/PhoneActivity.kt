package com.lanlavex.fieldpulse.engage.ui.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.telephony.PhoneNumberUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import com.engage.engage.R
import com.lanlavex.fieldpulse.engage.model.CustomerOpenMode
import com.lanlavex.fieldpulse.engage.ui.view.KeyboardButton
import com.lanlavex.fieldpulse.engage.util.changeStatusBarUi
import com.lanlavex.fieldpulse.model.util.PreferencesUtils
import com.google.android.material.floatingactionbutton.FloatingActionButton

import kotlin.jvm.JvmStatic

/**
 * Dial pad screen for entering a phone number and starting an outgoing call.
 */
class PhoneActivity : AppCompatActivity() {

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		setContentView(R.layout.phone_number_activity)

		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
			window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
		}

		findViewById<ImageView>(R.id.deleteDigitalButton).setOnClickListener {
			val s = findViewById<TextView>(R.id.phoneNumber).text
			if (s.isNotEmpty()) {
				findViewById<TextView>(R.id.phoneNumber).text =
					PhoneNumberUtils.formatNumber(s.subSequence(0, s.length - 1).toString())
			}
		}

		findViewById<TextView>(R.id.searchCustomerButton).apply {
			setOnClickListener {
				NewConversationActivity.launch(this@PhoneActivity, CustomerOpenMode.CALL)
			}
		}

		findViewById<KeyboardButton>(R.id.zero).setOnLongClickListener {
			findViewById<TextView>(R.id.phoneNumber).text =
				PhoneNumberUtils.formatNumber(findViewById<TextView>(R.id.phoneNumber).text.toString() + "+")
			return@setOnLongClickListener true
		}

		findViewById<ImageView>(R.id.deleteDigitalButton).setOnLongClickListener {
			findViewById<TextView>(R.id.phoneNumber).text = ""
			return@setOnLongClickListener true
		}

		findViewById<ImageView>(R.id.buttonBack).apply {
			setOnClickListener {
				onBackPressed()
			}
		}

		findViewById<FloatingActionButton>(R.id.fab).setOnClickListener {
			val currentNumber: String
			val s = findViewById<TextView>(R.id.phoneNumber).text
			if (s.isNotEmpty()) {
				currentNumber = if (findViewById<TextView>(R.id.phoneNumber).text.toString().startsWith("+")) {
					findViewById<TextView>(R.id.phoneNumber).text.toString()
				} else {
					"+${findViewById<TextView>(R.id.phoneNumber).text}"
				}

				com.lanlavex.fieldpulse.engage.ui.activity.VoiceActivity.outcomingLaunch(
					this,
					null,
					currentNumber
				)
			}
		}
	}

	override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
		when (requestCode) {
			NewConversationActivity.REQUEST_CODE -> {
				if (resultCode == Activity.RESULT_OK) {
					finish()
				}
			}
			else -> super.onActivityResult(requestCode, resultCode, data)
		}
	}

	/**
	 * This function is called when any keybutton is clicked.
	 */
	fun clickKeyboard(view: View) {
		when (view.id) {
			R.id.one -> findViewById<TextView>(R.id.phoneNumber).text = PhoneNumberUtils.formatNumber(
				findViewById<TextView>(R.id.phoneNumber).text.toString() + "1"
			)
			R.id.two -> findViewById<TextView>(R.id.phoneNumber).text = PhoneNumberUtils.formatNumber(
				findViewById<TextView>(R.id.phoneNumber).text.toString() + "2"
			)
			R.id.three -> findViewById<TextView>(R.id.phoneNumber).text = PhoneNumberUtils.formatNumber(
				findViewById<TextView>(R.id.phoneNumber).text.toString() + "3"
			)
			R.id.four -> findViewById<TextView>(R.id.phoneNumber).text = PhoneNumberUtils.formatNumber(
				findViewById<TextView>(R.id.phoneNumber).text.toString() + "4"
			)
			R.id.five -> findViewById<TextView>(R.id.phoneNumber).text = PhoneNumberUtils.formatNumber(
				findViewById<TextView>(R.id.phoneNumber).text.toString() + "5"
			)
			R.id.six -> findViewById<TextView>(R.id.phoneNumber).text = PhoneNumberUtils.formatNumber(
				findViewById<TextView>(R.id.phoneNumber).text.toString() + "6"
			)
			R.id.seven -> findViewById<TextView>(R.id.phoneNumber).text = PhoneNumberUtils.formatNumber(
				findViewById<TextView>(R.id.phoneNumber).text.toString() + "7"
			)
			R.id.eight -> findViewById<TextView>(R.id.phoneNumber).text = PhoneNumberUtils.formatNumber(
				findViewById<TextView>(R.id.phoneNumber).text.toString() + "8"
			)
			R.id.nine -> findViewById<TextView>(R.id.phoneNumber).text = PhoneNumberUtils.formatNumber(
				findViewById<TextView>(R.id.phoneNumber).text.toString() + "9"
			)
			R.id.sharp -> findViewById<TextView>(R.id.phoneNumber).text = PhoneNumberUtils.formatNumber(
				findViewById<TextView>(R.id.phoneNumber).text.toString() + "#"
			)
			R.id.zero -> findViewById<TextView>(R.id.phoneNumber).text = PhoneNumberUtils.formatNumber(
				findViewById<TextView>(R.id.phoneNumber).text.toString() + "0"
			)
			R.id.asterisk -> findViewById<TextView>(R.id.phoneNumber).text = PhoneNumberUtils.formatNumber(
				findViewById<TextView>(R.id.phoneNumber).text.toString() + "*"
			)
		}
	}

	companion object {

		@JvmStatic
		fun launch(context: Context) {
			val intent = Intent(context, PhoneActivity::class.java)
			context.startActivity(intent)
		}
	}

	override fun onStart() {
		super.onStart()
		val isDarkMode = PreferencesUtils.getInstance().restoreNightMode()
		if (isDarkMode) changeStatusBarUi(this, R.color.toolbar_engage, false)
		else changeStatusBarUi(this, R.color.white, true)
	}
}
