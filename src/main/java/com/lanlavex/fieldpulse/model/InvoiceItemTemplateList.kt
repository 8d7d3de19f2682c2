/*
 * A named ArrayList of catalogue item templates, adding nothing to ArrayList.
 */
package com.lanlavex.fieldpulse.model

class InvoiceItemTemplateList : ArrayList<InvoiceItemTemplate>()
