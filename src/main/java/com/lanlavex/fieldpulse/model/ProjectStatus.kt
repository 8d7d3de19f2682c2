/*
 * Lists project stages, each with a numeric code and a display title, and looks a stage up by
 * either one.
 */
package com.lanlavex.fieldpulse.model

import java.io.Serializable

enum class ProjectStatus(val value: Int, val status: String) : Serializable {
	OPPORTUNITY(1, "Opportunity"),
	ACCEPTED(2, "Accepted"),
	PLANNING(3, "Planning"),
	IN_PROGRESS(4, "In Progress"),
	PENDING(5, "Pending"),
	CANCELED(6, "Canceled"),
	COMPLETED(7, "Completed");

	companion object {
		/**
		 * For example, 4 gives IN_PROGRESS, while 0 throws IllegalArgumentException.
		 */
		fun fromIntValue(number: Int): ProjectStatus =
			values().filter { it.value == number }.let {
				if (it.isNotEmpty()) it.first() else throw IllegalArgumentException("There is no such status with value $number")
			}


		/**
		 * Matching ignores case, so "in progress" gives IN_PROGRESS. An unmatched title throws.
		 */
		fun fromTitle(title: String): ProjectStatus =
			values().filter { it.status.equals(title, true) }.let {
				if (it.isNotEmpty()) it.first() else throw IllegalArgumentException("There is no $title Project status")
			}
	}
}
