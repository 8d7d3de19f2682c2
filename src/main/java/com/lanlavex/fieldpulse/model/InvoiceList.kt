/*
 * A named ArrayList of Invoice records with no behaviour of its own.
 */
package com.lanlavex.fieldpulse.model

class InvoiceList : ArrayList<Invoice>()
