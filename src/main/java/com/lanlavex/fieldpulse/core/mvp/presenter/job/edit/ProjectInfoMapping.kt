package com.lanlavex.fieldpulse.core.mvp.presenter.job.edit

import com.lanlavex.fieldpulse.model.Project
import com.lanlavex.fieldpulse.model.ProjectInfo

/**
 * The project as the edit-job screen shows it. A job without a project gives null; a Project
 * holds only its customer's id, so the customer is left out.
 */
fun Project?.toProjectInfo(): ProjectInfo? = this?.let { ProjectInfo(it.id, it.name, null) }
