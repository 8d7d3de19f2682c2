/*
 * Holds a company's home branch, which must be non-null.
 */
package com.lanlavex.fieldpulse.model

data class CompanyReeceObject(val homeBranch: HomeBranch)
