/*
 * Immutable holder of one company's id, name, business and team size.
 */
package com.lanlavex.fieldpulse.onboarding.model

data class CompanyInfo(val companyId:String,val companyName: String, val primaryBusiness:String,val teamSize:Int)
