/*
 * Maps a Role to its name as a stateless single-argument function object.
 */
package com.lanlavex.fieldpulse.ui.activities

import com.lanlavex.fieldpulse.model.Role

internal object NoteActivitySetupViews2OnItemSelected2 : Function1<Role, CharSequence> {
    override fun invoke(role: Role): CharSequence {
        return role.name
    }
}
