/*
 * Reads the integer send_code JSON field into result.
 */
package com.lanlavex.fieldpulse.model

import com.google.gson.annotations.SerializedName

data class ResponseCode(@SerializedName("send_code") val result: Int)
