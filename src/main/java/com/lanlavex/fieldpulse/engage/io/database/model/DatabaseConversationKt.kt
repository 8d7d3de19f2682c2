/*
 * Converts stored conversations to domain Conversation objects, converting the last message and
 * customer when present and dropping the author, receiver, created_at and searchable columns.
 */
@file:JvmName("DatabaseConversationKt")

package com.lanlavex.fieldpulse.engage.io.database.model

import com.lanlavex.fieldpulse.core.model.database.asDomainModel
import com.lanlavex.fieldpulse.engage.model.Conversation

fun List<DatabaseConversation>.asConversationModel() = map { it.asDomainModel() }
fun DatabaseConversation.asDomainModel() =
    Conversation(
        id,
        fromNumber,
        toNumber,
        updatedAt,
        lastMessage?.asMessageModel(),
        customer?.asDomainModel()
    )
