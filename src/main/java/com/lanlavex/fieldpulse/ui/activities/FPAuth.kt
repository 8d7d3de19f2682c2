package com.lanlavex.fieldpulse.ui.activities

import com.lanlavex.fieldpulse.model.Company
import com.lanlavex.fieldpulse.model.util.PreferencesUtils

/**
 * The signed-in session: the company the user works for, as stored at login.
 */
class FPAuth private constructor() {

    val company: Company get() = PreferencesUtils.getInstance().company

    companion object {
        private val instance = FPAuth()

        @JvmStatic
        fun getInstance() = instance
    }
}
