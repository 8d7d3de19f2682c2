package com.lanlavex.fieldpulse.core.util

/**
 * What the signed-in user may open, decided from their role and company.
 */
interface PermissionManager {
    fun allowedToOpenProjects(): Boolean
}
