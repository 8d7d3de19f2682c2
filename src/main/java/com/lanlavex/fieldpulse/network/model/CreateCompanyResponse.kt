/*
 * Response for company creation, holding an error flag and the created company, which may be null.
 */
package com.lanlavex.fieldpulse.network.model

import com.lanlavex.fieldpulse.model.Company

data class CreateCompanyResponse (
    val error: Boolean,
    val company: Company?
)
