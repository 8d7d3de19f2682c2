/*
 * Pairs one non-null customer with its list of tags.
 */
package com.lanlavex.fieldpulse.model

data class CustomerAndTags(
    val customer: Customer,
    val tags: List<Tag>
)
