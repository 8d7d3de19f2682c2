/*
 * Maps a User to its fullName; NoteActivitySetupViews51 uses it to join users.
 */
package com.lanlavex.fieldpulse.ui.activities

import com.lanlavex.fieldpulse.model.User

internal object NoteActivitySetupViews512 : Function1<User, CharSequence> {
    override fun invoke(user: User): CharSequence {
        return user.fullName
    }
}
