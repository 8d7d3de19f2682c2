/*
 * Receives chosen user ids, makes them the note's only viewers by clearing view roles, and shows
 * the matching users' full names in seeUsersValueText.
 */
package com.lanlavex.fieldpulse.ui.activities

import android.widget.TextView

import com.lanlavex.fieldpulse.R

import kotlin.collections.joinToString

internal class NoteActivitySetupViews51 constructor(private val activity: NoteActivity) : Function1<List<String>, Unit> {
    override fun invoke(selectedUsers: List<String>) {
        activity.note.allowToSeeByRoles = emptyList()
        activity.note.allowToSeeByUsers = selectedUsers
        val seeUsersValueText = activity.findViewById<TextView>(R.id.seeUsersValueText)
        // Names follow activity.users order, and ids with no loaded user are skipped.
        seeUsersValueText.text = activity.users.filter {activity.note.allowToSeeByUsers.contains(it.id)}
            .joinToString(
            transform = NoteActivitySetupViews512)
    }
}
