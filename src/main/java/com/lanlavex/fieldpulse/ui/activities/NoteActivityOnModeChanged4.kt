/*
 * Maps a User to its fullName as a stateless single-argument function object.
 */
package com.lanlavex.fieldpulse.ui.activities

import com.lanlavex.fieldpulse.model.User

internal object NoteActivityOnModeChanged4 : Function1<User, CharSequence> {
    override fun invoke(user: User): CharSequence {
        return user.fullName
    }
}
