/*
 * A named ArrayList of invoice templates with no behaviour of its own.
 */
package com.lanlavex.fieldpulse.model

class InvoiceTemplateList : ArrayList<InvoiceTemplate>()
