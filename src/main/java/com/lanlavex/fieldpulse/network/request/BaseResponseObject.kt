package com.lanlavex.fieldpulse.network.request

import com.lanlavex.fieldpulse.model.AssignmentList
import com.google.gson.annotations.SerializedName

/**
 * The record whose update log was asked for, as far as the log screens read it.
 */
open class BaseResponseObject {

    @SerializedName("assignments")
    val assignments: AssignmentList = AssignmentList()
}
