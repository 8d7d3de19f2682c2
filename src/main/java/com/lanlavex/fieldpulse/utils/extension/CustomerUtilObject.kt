package com.lanlavex.fieldpulse.utils.extension

import com.lanlavex.fieldpulse.model.Customer

/**
 * The customer helpers of CustomerUtil.kt for callers that name the class, as in
 * CustomerUtil.isOpenable(customer).
 */
object CustomerUtil {

    @JvmStatic
    fun isOpenable(customer: Customer?): Boolean = customer.isOpenable()
}
