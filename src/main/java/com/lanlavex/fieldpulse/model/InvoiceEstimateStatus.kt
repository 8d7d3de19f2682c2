package com.lanlavex.fieldpulse.model

/**
 * A status tab of the invoice and estimate lists.
 */
interface InvoiceEstimateStatus
