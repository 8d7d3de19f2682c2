package com.lanlavex.fieldpulse.network.model

import com.lanlavex.fieldpulse.model.User

/**
 * A team member to save; a user with an id is updated, one without is created.
 */
class CreateUserBundle(val mUserBundle: User)
