/*
 * Holds a conversation's id, both numbers and optional receiver details; Serializable so it can
 * travel as an Intent extra.
 */
package com.lanlavex.fieldpulse.engage.util.notification.service

import java.io.Serializable

data class ConversationBundle(val conversationId: String,
                              val fromNumber: String,
                              val toNumber: String,
                              val receiverType: String?,
                              val receiverId: String?): Serializable
