package com.lanlavex.fieldpulse.model

/**
 * The answer to the API version check. Only whether the check succeeds is used.
 */
class ApiVersionDataJsonObject
