package com.lanlavex.fieldpulse.utils

import androidx.annotation.DrawableRes
import com.lanlavex.fieldpulse.R
import com.lanlavex.fieldpulse.model.LocationCoordinates
import com.lanlavex.fieldpulse.model.util.toUnixTimestamp
import org.joda.time.DateTime

fun toUnixTimestamp(dateTime: DateTime): Long = dateTime.toUnixTimestamp()

/**
 * The location icon of a clock-in or clock-out: marked when a location was taken.
 */
@DrawableRes
fun getImage(coordinates: LocationCoordinates?): Int =
    if (coordinates != null) R.drawable.ic_location_blue_vector else R.drawable.ic_location_off_vector
