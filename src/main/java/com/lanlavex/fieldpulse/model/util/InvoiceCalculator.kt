package com.lanlavex.fieldpulse.model.util

/**
 * Prices an invoice. InvoiceCalculatorFactory picks the implementation for the company.
 */
interface InvoiceCalculator {
    fun calculateSubtotal(): Double
    fun calculateTax(): Double
    fun calculateTotal(): Double
}
