package com.lanlavex.fieldpulse.model

/**
 * What happens to an invoice before its PDF is made: SAVE_INVOICE marks it invoiced and saves it.
 */
enum class GeneratePdfAndEmailPreProcess {
    SAVE_INVOICE, NONE
}
