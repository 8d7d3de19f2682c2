/*
 * Converts in both directions between the sealed Tag hierarchy and its TagResponse wire form. The
 * type string chooses the subclass, and only service tags carry a color.
 */
package com.lanlavex.fieldpulse.model

sealed class Tag(
        val id: String? = null,
        val title: String,
        val type: TagType
)

fun Tag.toTagResponse(): TagResponse {
    /**
     * The when is exhaustive over the sealed subclasses. type.type writes the wire string, so a
     * ServiceTag is sent as "job". Item and customer tags pass no color, so TagResponse's default
     * color applies to them.
     */
    return when (this) {
        is ServiceTag -> TagResponse(id = IdField(this.id), title = this.title, type = this.type.type, color = this.color)
        is ItemTag -> TagResponse(id = IdField(this.id), title = this.title, type = this.type.type)
        is CustomerTag -> TagResponse(id = IdField(this.id), title = this.title, type = this.type.type)
    }
}

fun TagResponse.toTag(): Tag? {
    val tagType = TagType.fromType(this.type)
    return when (tagType) {
        // A response with a null color gets a fixed hex color instead.
        TagType.SERVICE -> ServiceTag(id = this.id?.value, title = this.title, color = this.color ?: "#4d986a")
        TagType.ITEM -> ItemTag(id = this.id?.value, title = this.title)
        TagType.CUSTOMER -> CustomerTag(id = this.id?.value, title = this.title)
        // Unknown strings fall back to ALL in fromType, so a type of "foo" yields null rather than
        // a tag.
        TagType.ALL -> null
    }
}
