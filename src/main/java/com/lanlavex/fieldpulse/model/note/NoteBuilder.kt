/*
 * Creates an empty new note whose permissions come from its category and which records that
 * category's id.
 */
package com.lanlavex.fieldpulse.model.note

object NoteBuilder {
    /**
     * A non-personal category hands its modes and lists to the note, with null user lists becoming
     * empty. A personal one gets BY_USER for both modes, with only currentUserId listed.
     */
    fun from(category: NotesCategory, currentUserId: String): Note {
        // Edit permissions of the note mirror the category's edit permissions
        if (!category.isPersonal) return Note("",
                category.allowToSeeMode(), category.allowToEditMode(),
                category.allowToSeeByRoles(), category.allowToSeeByUsers?.toList() ?: emptyList(),
                category.allowToEditByRoles(), category.allowToEditByUsers?.toList() ?: emptyList()).apply { this.categoryId = category.id?.value }

        return Note("",
                PermissionMode.BY_USER, PermissionMode.BY_USER,
                allowToSeeByUsers = listOf(currentUserId),
                allowToEditByUsers = listOf(currentUserId)).apply { this.categoryId = category.id?.value }
    }
}
