package com.lanlavex.fieldpulse.io.location

import android.app.Activity

/**
 * The fused-location helper of core.util, for the screens that import it from here.
 */
class LocationCenter(activity: Activity) : com.lanlavex.fieldpulse.core.util.LocationCenter(activity)
