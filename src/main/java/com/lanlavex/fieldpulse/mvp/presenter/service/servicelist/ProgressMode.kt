package com.lanlavex.fieldpulse.mvp.presenter.service.servicelist

/**
 * How a load shows its progress: a loading view, or only the pull-to-refresh spinner.
 */
enum class ProgressMode {
    DIALOG,
    SWIPE
}
