/*
 * Concrete list of Contract whose element type stays readable through reflection.
 */
package com.lanlavex.fieldpulse.model

class ContractList : ArrayList<Contract>()
