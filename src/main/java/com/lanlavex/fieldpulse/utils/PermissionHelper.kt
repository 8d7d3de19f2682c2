package com.lanlavex.fieldpulse.utils

import android.app.Activity
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

object PermissionHelper {

    /**
     * True when all permissions are granted; otherwise asks for the missing ones with requestCode
     * and returns false. The answer arrives in onRequestPermissionsResult.
     */
    @JvmStatic
    fun checkPermissionGroup(activity: Activity, permissions: Array<String>, requestCode: Int): Boolean {
        val missing = permissions.filter {
            ContextCompat.checkSelfPermission(activity, it) != PackageManager.PERMISSION_GRANTED
        }
        if (missing.isEmpty()) return true
        ActivityCompat.requestPermissions(activity, missing.toTypedArray(), requestCode)
        return false
    }

    /**
     * True when the result is for expectedCode and every permission was granted.
     */
    @JvmStatic
    fun validatePermissionRequest(requestCode: Int, expectedCode: Int, grantResults: IntArray): Boolean =
        requestCode == expectedCode && grantResults.isNotEmpty() &&
            grantResults.all { it == PackageManager.PERMISSION_GRANTED }
}
