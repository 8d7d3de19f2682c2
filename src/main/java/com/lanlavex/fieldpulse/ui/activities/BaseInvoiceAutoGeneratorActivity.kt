package com.lanlavex.fieldpulse.ui.activities

/**
 * Base of the job editor: keeps on this device whether the user wants an invoice made for a job
 * once it is completed, so the switch shows the last choice on the next job.
 */
open class BaseInvoiceAutoGeneratorActivity : BaseFieldpulseActivity() {

    protected var autoGenerateInvoice: Boolean
        get() = getSharedPreferences(PREFERENCES, MODE_PRIVATE).getBoolean(AUTO_GENERATE_INVOICE, false)
        set(value) {
            getSharedPreferences(PREFERENCES, MODE_PRIVATE).edit().putBoolean(AUTO_GENERATE_INVOICE, value).apply()
        }

    private companion object {
        const val PREFERENCES = "invoice_auto_generator"
        const val AUTO_GENERATE_INVOICE = "auto_generate_invoice"
    }
}
