/*
 * Converts network call records into DatabaseCall rows, one row per record and in list order.
 */
@file:JvmName("DatabaseCallKt")

package com.lanlavex.fieldpulse.engage.io.database.model

import com.lanlavex.fieldpulse.core.model.database.asDatabaseModel
import com.lanlavex.fieldpulse.core.util.parseDate
import com.lanlavex.fieldpulse.engage.util.callStatus
import com.lanlavex.fieldpulse.network.model.NetworkCall

/**
 * Throws if the network id value is null; author or receiver types that match no
 * ConversationEntityType become null.
 */
fun NetworkCall.asDatabaseModel(): DatabaseCall = DatabaseCall(
        id.value!!,
        fromNumber,
        toNumber,
        createdAt?.parseDate(),
        authorId,
        ConversationEntityType.fromString(authorType),
        receiverId,
        ConversationEntityType.fromString(receiverType),
        callStatus(),
        recordingUrl,
        customer?.asDatabaseModel(),
        duration
)

fun List<NetworkCall>.asDatabaseModel(): List<DatabaseCall> = map { it.asDatabaseModel() }
