package com.lanlavex.fieldpulse.network

import com.pusher.client.PusherOptions

/** The setting for the Pusher server: a Java system property holding host:port, spoken to over plain ws. */
const val PUSHER_HOST_PROPERTY = "fieldpulse.pusher.host"

/** These options pointed at the host the setting names; unchanged when it is unset. Call it after setCluster. */
fun PusherOptions.atPusherHost(): PusherOptions = apply {
    val host = System.getProperty(PUSHER_HOST_PROPERTY)?.takeIf { it.isNotBlank() } ?: return@apply
    setHost(host.substringBefore(':'))
    setWsPort(host.substringAfter(':').toInt())
    setUseTLS(false)
}
