package com.lanlavex.fieldpulse.orders.model

/**
 * What ordering from Reece needs: the branches orders can be picked up from and the address of the
 * company's Reece catalogue.
 */
data class ReeceData(
    val reeceBranches: List<Branch>,
    val reeceCatalogueUrl: String
)
