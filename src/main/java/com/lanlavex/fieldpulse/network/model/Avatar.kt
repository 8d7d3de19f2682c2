/*
 * Serializable avatar holding a file name and a URL, either of which may be null.
 */
package com.lanlavex.fieldpulse.network.model

import java.io.Serializable

data class Avatar(
        val fileName: String?,
        val url: String?
): Serializable
