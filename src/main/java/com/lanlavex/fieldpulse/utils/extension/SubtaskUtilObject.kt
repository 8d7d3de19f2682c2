package com.lanlavex.fieldpulse.utils.extension

import android.content.Context
import com.lanlavex.fieldpulse.model.Company
import com.lanlavex.fieldpulse.model.Subtask
import com.lanlavex.fieldpulse.model.TaskGroup

/**
 * The subtask helpers of SubtaskUtil.kt for callers that name the class, as in
 * SubtaskUtil.string(group, context).
 */
object SubtaskUtil {

    @JvmStatic
    fun string(group: TaskGroup, context: Context): String = group.string(context)

    @JvmStatic
    fun formattedDueDate(task: Subtask, company: Company): String = task.formattedDueDate(company)
}
