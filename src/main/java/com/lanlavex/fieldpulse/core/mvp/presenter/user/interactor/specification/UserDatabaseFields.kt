/*
 * Keys that a user list specification may put in its local filter map.
 */
package com.lanlavex.fieldpulse.core.mvp.presenter.user.interactor.specification

import com.lanlavex.fieldpulse.core.util.specification.DatabaseKeys

enum class UserDatabaseFields : DatabaseKeys {
    ID,
    ROLES,
    IS_ACTIVE,
    MEMBER_OF_TEAMS
}
