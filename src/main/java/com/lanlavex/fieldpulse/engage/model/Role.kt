/*
 * Lists the roles, each with a display name and a numeric value, and maps a number back to its
 * role.
 */
package com.lanlavex.fieldpulse.engage.model

enum class Role(val roleName: String, val value: Int) {
  ADMIN("Admin", 1),
  TEAM_MANAGER("Manager", 2),
  ADVANCED_SERVICE_AGENT("Advanced Service Agent", 3),
  SERVICE_AGENT("Service Agent", 4),
  SUBCONTRACTOR("Limited Agent/Subcontractor", 5),
  ASSIGNMENT("Assignment", 6);

  companion object {
    /**
     * Checks every role in turn; any value other than 1 to 6 returns null.
     */
    fun fromValue(value: Int): Role? {
      for (role in values()) {
        if (role.value == value) {
          return role
        }
      }

      return null
    }
  }
}
