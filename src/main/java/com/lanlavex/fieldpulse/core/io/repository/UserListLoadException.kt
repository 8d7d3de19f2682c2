package com.lanlavex.fieldpulse.core.io.repository

/** The user list could not be loaded; message is the cause's. */
class UserListLoadException(message: String?) : Exception(message)
