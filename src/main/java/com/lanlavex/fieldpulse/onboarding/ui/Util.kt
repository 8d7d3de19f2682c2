/*
 * Adds an EditText extension that reformats a typed phone number once it is longer than nine
 * characters, using the platform phone formatter and the device locale's country.
 */
package com.lanlavex.fieldpulse.onboarding.ui

import android.os.Build
import android.telephony.PhoneNumberUtils
import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

import java.text.ParseException
import java.util.Locale

inline fun EditText.addPhoneNumberTextWatcher() {
    this.addTextChangedListener(object: TextWatcher {
        override fun afterTextChanged(s: Editable?) {
            try{
                // The watcher removes itself while it rewrites the text, because setText would
                // otherwise call this watcher again and recurse.
                this@addPhoneNumberTextWatcher.removeTextChangedListener(this)
                s?.let{ editable ->
                    if(editable.length > 9){
                        // The country-aware overload exists only from API 21, so older devices use
                        // the overload without a country.
                        val phoneNumber = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                            PhoneNumberUtils.formatNumber(s.toString(),Locale.getDefault().country)
                        } else {
                            PhoneNumberUtils.formatNumber(s.toString())
                        }
                        // formatNumber can return null for input it cannot format, and in that
                        // case the raw text is kept.
                        this@addPhoneNumberTextWatcher.setText(phoneNumber ?: editable.toString())
                        // setText resets the cursor, so it is moved back to the end.
                        this@addPhoneNumberTextWatcher.setSelection(this@addPhoneNumberTextWatcher.length())
                    }
                }
                this@addPhoneNumberTextWatcher.addTextChangedListener(this)
            }
            catch (err: NumberFormatException){ }
            catch (ex:ParseException){}
        }
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int){}
    })
}
