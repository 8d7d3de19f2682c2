package com.lanlavex.fieldpulse.model

/**
 * This kind of field performs as an ID
 *
 * It contains an id in [Int]
 */
class IdField(val id: Int?) : BackendField<String?> {

    /**
     * Null or non-numeric text gives a null id, e.g. "12a" -> null.
     */
    constructor(id: String?) : this(id?.toIntOrNull())

    override fun getValue(): String? {
        return id?.toString()
    }
}
