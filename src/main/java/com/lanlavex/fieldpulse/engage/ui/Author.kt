package com.lanlavex.fieldpulse.engage.ui

import com.lanlavex.fieldpulse.engage.io.database.model.ConversationEntityType
import com.stfalcon.chatkit.commons.models.IUser

/**
 * A message's author as the chat list shows it: a user or a customer, told apart by type.
 */
data class Author(
    private val id: String?,
    private val name: String?,
    private val avatar: String?,
    val type: ConversationEntityType
) : IUser {
    override fun getId(): String? = id

    override fun getName(): String? = name

    override fun getAvatar(): String? = avatar
}
