package com.lanlavex.fieldpulse.network

/**
 * The API version path segment of the backend's base URL.
 */
enum class ApiVersion(val value: String) {
    DEFAULT_API_VERSION("v2")
}
