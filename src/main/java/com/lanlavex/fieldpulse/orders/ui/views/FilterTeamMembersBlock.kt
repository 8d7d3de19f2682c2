/*
 * Flexbox container for team-member chips that works like the customer block: it adds each user
 * once by the pair's first value, keeps the list and the views in step, and maps the selection
 * from first to second value.
 */
package com.lanlavex.fieldpulse.orders.ui.views

import android.content.Context
import android.util.AttributeSet

import com.lanlavex.fieldpulse.orders.R
import com.google.android.flexbox.FlexboxLayout

class FilterTeamMembersBlock(context: Context, attrs: AttributeSet) :
    FlexboxLayout(context, attrs) {

    private lateinit var parentPanel: FlexboxLayout

    private val teamMembers = arrayListOf<ItemTeamMember>()

    init {
        inflate(context, R.layout.filter_status_block, this)
        parentPanel = findViewById(R.id.parentPanel)
        // Drops the layout's own children, so the panel shows only added users.
        parentPanel.removeAllViews()
    }

    fun addUser(user: ItemTeamMember) {
        // An item whose first value is already present is skipped entirely.
        val customersIds = teamMembers.map { it.user.first }
        if (customersIds.all { it != user.user.first }) {
            parentPanel.addView(user.getView())
            teamMembers.add(user)
        }
    }

    fun removeAllUsers() {
        teamMembers.clear()
        parentPanel.removeAllViews()
    }

    /**
     * The list removal matches by instance, because ItemTeamMember defines no equals.
     */
    fun removeUser(user: ItemTeamMember) {
        parentPanel.removeView(user.getView())
        teamMembers.remove(user)
    }

    fun getSelectedUsers() = teamMembers.associate {
        it.user.first to it.user.second
    }

}
