package com.lanlavex.fieldpulse.core.util

import com.lanlavex.fieldpulse.core.util.extension.isMoreThan
import com.lanlavex.fieldpulse.model.Company
import com.lanlavex.fieldpulse.model.Role
import com.lanlavex.fieldpulse.model.User

/**
 * Subcontractors and assignment-only users see a job's project name but cannot open it.
 */
class PermissionManagerImpl(private val user: User, company: Company) : PermissionManager {

    override fun allowedToOpenProjects(): Boolean = user.isMoreThan(Role.SUBCONTRACTOR)
}
