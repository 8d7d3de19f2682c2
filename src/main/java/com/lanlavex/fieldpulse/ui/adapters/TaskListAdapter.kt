package com.lanlavex.fieldpulse.ui.adapters

import android.content.Context
import com.lanlavex.fieldpulse.model.Company
import com.lanlavex.fieldpulse.model.Subtask
import com.lanlavex.fieldpulse.model.UserMap

/**
 * The subtask rows of the drawer's subtask lists, dated in the company's format.
 */
class TaskListAdapter(context: Context?, company: Company, tasks: List<Subtask>?) :
    TaskListAdapterRefactored(context, tasks, UserMap(), company)
