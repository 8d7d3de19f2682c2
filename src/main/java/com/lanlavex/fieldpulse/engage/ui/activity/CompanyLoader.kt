package com.lanlavex.fieldpulse.engage.ui.activity

import com.lanlavex.fieldpulse.model.Company
import com.lanlavex.fieldpulse.model.util.PreferencesUtils

/** The signed-in user's company, as last stored. */
fun loadCompany(): Company = PreferencesUtils.getInstance().company
