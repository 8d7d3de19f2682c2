/*
 * Parcelable set of nullable project identifiers, carried by OrderParent as its project.
 */
package com.lanlavex.fieldpulse.orders.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class ProjectData(
    val projectId: String?,
    val customerId: String?,
    val projectCuid: String?
) : Parcelable
