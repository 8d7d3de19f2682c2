package com.lanlavex.fieldpulse.model

/**
 * What saving a job's status also does: close its open subtasks, its open invoices, both, or
 * neither. UPDATE_SERVICE saves the job without a status change.
 */
enum class UpdateStatusMode {
    UPDATE_SERVICE,
    UPDATE_STATUS,
    UPDATE_STATUS_FINISH_TASKS,
    UPDATE_STATUS_FINISH_INVOICES,
    UPDATE_STATUS_FINISH_TASKS_FINISH_INVOICES
}
