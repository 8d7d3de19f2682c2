/*
 * Turns a SaveProjectBundle back into a Project and moves both times into the device's default
 * time zone.
 */
@file:JvmName("SaveProjectBundleKt")

package com.lanlavex.fieldpulse.model

import java.util.TimeZone

import org.joda.time.DateTimeZone

/**
 * Percentage text that is not an integer, such as "12.5", becomes 0. The id, customerId and
 * authorId are not carried over, and customFields replaces the Project's value only when it is
 * non-null.
 */
fun SaveProjectBundle.toProject() : Project =
    Project(
        name = name,
        description = description,
        status = ProjectStatus.fromIntValue(status),
        percentage = percentage.toIntOrNull() ?: 0,
        notes = notes,
        startTime = DateTimeHelper.fromFormat(startTime?.toString())
            .withZone(DateTimeZone.forTimeZone(TimeZone.getDefault())),
        endTime = DateTimeHelper.fromFormat(endTime?.toString())
            .withZone(DateTimeZone.forTimeZone(TimeZone.getDefault())),
        location = location,
        assignments = assignments ?: AssignmentList()
    ).apply { this@toProject.customFields?.let { customFields = it } }
