/*
 * Pairs a branch number with its branch name, both kept as strings.
 */
package com.lanlavex.fieldpulse.model

data class HomeBranch(
    val branchNumber: String,
    val branchName: String
)
