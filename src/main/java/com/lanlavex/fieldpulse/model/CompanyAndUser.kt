/*
 * Pairs an optional company with an optional user in one value.
 */
package com.lanlavex.fieldpulse.model

data class CompanyAndUser(val company: Company?, val user: User?)
