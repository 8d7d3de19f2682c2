/*
 * Concrete list of Customer whose element type stays readable through reflection.
 */
package com.lanlavex.fieldpulse.model

class CustomerList : ArrayList<Customer>()
