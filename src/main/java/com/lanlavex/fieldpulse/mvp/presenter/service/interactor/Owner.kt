package com.lanlavex.fieldpulse.mvp.presenter.service.interactor

/**
 * Whose jobs a list shows: the signed-in user's or another user's.
 */
internal enum class Owner {
    CURRENT_USER,
    OTHER_USER
}
