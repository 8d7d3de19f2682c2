/*
 * Checks the subtotal, tax and total that each invoice calculator gives. Two tests build
 * DefaultInvoicePriceCalculator from ready totals, one builds XeroPriceCalculator from line items,
 * and one lets InvoiceCalculatorFactory choose between them from JSON parsed with the app's own
 * Gson. The factory test prices one invoice both ways, so the two pricing rules can be compared on
 * the same data.
 */
package com.lanlavex.fieldpulse.model.util

import com.lanlavex.fieldpulse.model.Company
import com.lanlavex.fieldpulse.model.Invoice
import com.lanlavex.fieldpulse.model.InvoiceItemList
import com.lanlavex.fieldpulse.model.LineComponent
import org.junit.Assert.assertEquals
import org.junit.Test

class InvoicePriceCalculatorTest {

    /**
     * Compares all three results with a tolerance of 1e-9, so floating-point sums such as 0.1 × 54
     * still match 5.4.
     */
    private fun assertPrices(calculator: InvoiceCalculator, subtotal: Double, tax: Double, total: Double) {
        assertEquals(subtotal, calculator.calculateSubtotal(), 1e-9)
        assertEquals(tax, calculator.calculateTax(), 1e-9)
        assertEquals(total, calculator.calculateTotal(), 1e-9)
    }

    @Test
    fun flatSurchargeAndDiscount_discountSpreadByTaxableShare() {
        // 60 + 30 + 10 surcharge = 100; the discount of 10 takes 6 off the taxed 60, so tax is
        // 10% of 54.
        val calculator = DefaultInvoicePriceCalculator(
            taxableSubtotal = 60.0, nonTaxableSubtotal = 30.0,
            surchargeAmount = 10.0, surchargePercent = 0.0,
            discountAmount = 10.0, discountPercentage = 0.0, taxRate = 10.0
        )
        // The subtotal already includes the surcharge and the discount, and the total is that
        // subtotal plus the tax: 90 + 5.4.
        assertPrices(calculator, subtotal = 90.0, tax = 5.4, total = 95.4)
    }

    @Test
    fun percentSurchargeAndDiscount() {
        // 100 × 1.1 = 110, less 20% = 88; tax is 5% of the taxed 100, less 20% = 4.
        val calculator = DefaultInvoicePriceCalculator(
            taxableSubtotal = 100.0, nonTaxableSubtotal = 0.0,
            surchargeAmount = 0.0, surchargePercent = 10.0,
            discountAmount = 0.0, discountPercentage = 20.0, taxRate = 5.0
        )
        // The total is again the subtotal plus the tax: 88 + 4 = 92.
        assertPrices(calculator, subtotal = 88.0, tax = 4.0, total = 92.0)
    }

    @Test
    fun emptyInvoiceCostsNothing() {
        // Arguments by position: the taxed and untaxed subtotals are 0, the surcharge is 0, the
        // flat discount is 5 and the tax rate is 10%. The test asserts that a discount on nothing
        // still leaves every figure at 0 rather than below it.
        val calculator = DefaultInvoicePriceCalculator(0.0, 0.0, 0.0, 0.0, 5.0, 0.0, 10.0)
        assertPrices(calculator, subtotal = 0.0, tax = 0.0, total = 0.0)
    }

    @Test
    fun xeroTaxesEachItemAtItsOwnRate() {
        // 10 × 3 at 10% and 20 × 1 at 0%: the taxed flag does not matter.
        val items = InvoiceItemList(
            listOf(
                LineComponent("1", "Pipe", "", "10", "product", "3", "5", false, null, 10.0, null),
                LineComponent("2", "Labour", "", "20", "service", "1", "0", true, null, 0.0, null)
            )
        )
        // Each line is price × quantity: 10 × 3 = 30 taxed at 10% gives 3, and 20 × 1 = 20 at 0%
        // gives 0. That makes a subtotal of 50 and a total of 53.
        assertPrices(XeroPriceCalculator(items), subtotal = 50.0, tax = 3.0, total = 53.0)
    }

    /**
     * Each item also carries its own tax_rate of 15. Only the Xero path reads that rate; the
     * default path uses the invoice's tax_rate of 10.
     */
    @Test
    fun factoryPricesAnInvoiceTheWayTheCompanyPrices() {
        // Taxed 20 × 3 and untaxed 40 × 1, a 10% surcharge and a flat discount of 11.
        val invoice = GsonProvider.gson().fromJson(
            """{"tax_rate": 10,
               "line_items": [{"line_type": "item", "line_components": [
                   {"price": 20, "quantity": 3, "is_taxed": true, "tax_rate": 15},
                   {"price": 40, "quantity": 1, "is_taxed": false, "tax_rate": 0}]}],
               "line_surcharge": {"amount": "10", "description": "", "title": "Surcharge", "type": "percent"},
               "line_discount": {"amount": "11", "description": "", "title": "Discount", "type": "fixed"}}""",
            Invoice::class.java
        )
        // A company with xero_enabled set makes the factory return the Xero calculator. Passing
        // null as the company gives the default one.
        val xeroCompany = GsonProvider.gson().fromJson("{\"xero_enabled\": true}", Company::class.java)

        // 100 × 1.1 = 110 less 11; the discount takes 6 off the taxed 60, so tax is 10% of 54.
        assertPrices(InvoiceCalculatorFactory.createCalculator(invoice, null), 99.0, 5.4, 104.4)
        // Xero ignores surcharge, discount and the invoice rate: 100 plus 15% of 60.
        assertPrices(InvoiceCalculatorFactory.createCalculator(invoice, xeroCompany), 100.0, 9.0, 109.0)
    }
}
