/*
 * Maps a Role to its name; NoteActivitySetupViews81 uses it to join roles.
 */
package com.lanlavex.fieldpulse.ui.activities

import com.lanlavex.fieldpulse.model.Role

internal object NoteActivitySetupViews811 : Function1<Role, CharSequence> {
    override fun invoke(role: Role): CharSequence {
        return role.name
    }
}
