package com.lanlavex.fieldpulse.mvp.contract

/**
 * What to do with a generated link: insert it into the email, or copy it.
 */
enum class LinkAction {
    INSERT,
    COPY
}
