package com.lanlavex.fieldpulse.core.util.extension

import com.lanlavex.fieldpulse.model.CustomFieldList
import com.lanlavex.fieldpulse.model.Job
import com.lanlavex.fieldpulse.model.UserMap

/**
 * The job helpers of ServiceUtils.kt for callers that name the class, as in
 * ServiceUtils.assignedUsersMap(job).
 */
object ServiceUtils {

    @JvmStatic
    fun filteredCustomFieldList(job: Job, remoteCustomField: CustomFieldList): CustomFieldList =
        job.filteredCustomFieldList(remoteCustomField)

    @JvmStatic
    fun assignedUsersMap(job: Job?): UserMap = job.assignedUsersMap()
}
