package com.lanlavex.fieldpulse.mvp.presenter.paymentlist

/**
 * A page of payments as server query parameters.
 */
interface PaymentsSpecification {
    val page: Int
    val limit: Int

    fun toParametersMap(): Map<String, String>
}
