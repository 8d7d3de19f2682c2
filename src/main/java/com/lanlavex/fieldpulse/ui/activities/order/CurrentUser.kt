package com.lanlavex.fieldpulse.ui.activities.order

import com.lanlavex.fieldpulse.model.User

/** The signed-in user, as stored at login. */
fun loadCurrentUser(): User? = User.getAuthUser()
