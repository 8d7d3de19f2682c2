/*
 * Subtask tab choices, of which ALL is the only value.
 */
package com.lanlavex.fieldpulse.model

enum class SubtaskTab {
    ALL
}
