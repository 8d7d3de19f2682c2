@file:JvmName("BackendUrl")

package com.lanlavex.fieldpulse.network

/**
 * The one setting for the servers' address: a Java system property holding a scheme and host,
 * e.g. http://127.0.0.1:8080/. Unset, the addresses written in the code are used.
 */
const val BACKEND_URL_PROPERTY = "fieldpulse.backend.url"

/**
 * url with its scheme and host (with port) taken from the setting and its path kept; url itself
 * when the setting is unset or blank.
 */
fun backendUrl(url: String): String {
    val base = System.getProperty(BACKEND_URL_PROPERTY)?.takeIf { it.isNotBlank() }?.trimEnd('/') ?: return url
    val rest = url.substringAfter("://")
    val slash = rest.indexOf('/')
    return if (slash < 0) base else base + rest.substring(slash)
}
