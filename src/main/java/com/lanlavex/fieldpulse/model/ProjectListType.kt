package com.lanlavex.fieldpulse.model

/**
 * A project list tab and the statuses it asks for. UNASSIGNED asks for none, which the list
 * interactor sends as "unset".
 */
enum class ProjectListType(val statuses: List<ProjectStatus>) {
    OPEN(
        listOf(
            ProjectStatus.OPPORTUNITY, ProjectStatus.ACCEPTED, ProjectStatus.PLANNING,
            ProjectStatus.IN_PROGRESS, ProjectStatus.PENDING
        )
    ),
    CLOSED(listOf(ProjectStatus.CANCELED, ProjectStatus.COMPLETED)),
    UNASSIGNED(emptyList()),
    ALL(ProjectStatus.values().toList())
}
