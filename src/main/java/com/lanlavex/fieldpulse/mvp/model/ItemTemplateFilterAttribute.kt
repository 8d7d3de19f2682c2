package com.lanlavex.fieldpulse.mvp.model

/**
 * One condition of the item template list filter.
 */
sealed class ItemTemplateFilterAttribute {
    /**
     * Whether templates are active or deactivated.
     */
    sealed class Type : ItemTemplateFilterAttribute() {
        object Active : Type()
        object Deactivated : Type()
    }

    /**
     * Templates that carry all of these tags.
     */
    data class Tag(val tagIds: List<String>) : ItemTemplateFilterAttribute()
}
