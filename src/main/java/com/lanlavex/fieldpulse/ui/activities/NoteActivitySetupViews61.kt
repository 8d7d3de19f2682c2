/*
 * Receives chosen user ids, makes them the note's only editors by clearing edit roles, and lists
 * their full names in editUsersValueText.
 */
package com.lanlavex.fieldpulse.ui.activities

import android.widget.TextView

import com.lanlavex.fieldpulse.R

import kotlin.collections.joinToString

internal class NoteActivitySetupViews61 constructor(private val activity: NoteActivity) : Function1<List<String>, Unit> {
    override fun invoke(selectedUsers: List<String>) {
        activity.note.allowToEditByRoles = emptyList()
        activity.note.allowToEditByUsers = selectedUsers
        val editUsersValueText = activity.findViewById<TextView>(R.id.editUsersValueText)
        // Order comes from activity.users; selected ids missing from that list show no name.
        editUsersValueText.text = activity.users.filter {activity.note.allowToEditByUsers.contains(it.id)}
            .joinToString(
            transform = NoteActivitySetupViews612)
    }
}
