package com.lanlavex.fieldpulse.model

/**
 * A project as the parent of a new record, with the project's customer.
 */
class ProjectParentBundle(id: String?, val customerId: String?) : ParentBundle(Parent.PROJECT, id)
