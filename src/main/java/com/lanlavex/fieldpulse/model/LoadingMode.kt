package com.lanlavex.fieldpulse.model

/**
 * How a screen shows that it is loading: full content loading, a dialog, a paging progress, a
 * pull-to-refresh or a search.
 */
enum class LoadingMode {
    DEFAULT_LOADING,
    DIALOG,
    PAGINATION,
    REFRESH,
    SEARCH
}
