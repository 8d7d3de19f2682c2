/*
 * Pairs a caller name and number; the title falls back from name to number to empty.
 */
package com.lanlavex.fieldpulse.engage.service

data class ActiveCallInfo(val name: String?, val phoneNumber: String?) {

    val callTitle: String get() = name ?: phoneNumber ?: ""

}
