/*
 * Feeds an ExpandableListView with teams as groups and their member ids as checkable rows. Check
 * state lives only in checked, keyed by team id, so a user who is in two teams is checked
 * separately in each. select toggles that state, setSelectedUsers replaces it, and selectedTeam
 * reads it back as new Team objects. Every change redraws the whole list.
 */
package com.lanlavex.fieldpulse.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseExpandableListAdapter
import android.widget.CheckedTextView
import android.widget.TextView
import com.lanlavex.fieldpulse.model.IdList
import com.lanlavex.fieldpulse.model.Team
import com.lanlavex.fieldpulse.model.TeamList
import com.lanlavex.fieldpulse.model.UserList
import com.lanlavex.fieldpulse.model.UserMap

/**
 * Teams as groups and their members as checkable rows. With singleChoice, checking a member
 * unchecks every other one.
 */
class SelectTeamAdapter(
    context: Context,
    private val teams: TeamList,
    private val userMap: UserMap,
    private val singleChoice: Boolean
) : BaseExpandableListAdapter() {

    private val inflater = LayoutInflater.from(context)

    /** Checked user ids by team id. */
    private val checked = mutableMapOf<String, MutableSet<String>>()

    /** The shown teams, each with only its checked members. */
    val selectedTeam: TeamList
        get() = teams.map { team ->
            val ids = team.members.filter { checked[team.id]?.contains(it) == true }
            // Members keep the team's order. A team with nothing checked is still returned, with
            // no members.
            Team(team.id, team.title, team.description, IdList(ids), IdList())
        }.toCollection(TeamList())

    fun select(groupPosition: Int, childPosition: Int) {
        val team = teams[groupPosition]
        val userId = team.members[childPosition]
        val teamChecked = checked.getOrPut(team.id) { mutableSetOf() }
        // remove returns true when the user was already checked, which makes this call an uncheck;
        // otherwise it is a check.
        if (!teamChecked.remove(userId)) {
            // The team's own set is cleared too but stays in the map, so the add below still lands
            // in it.
            if (singleChoice) checked.values.forEach { it.clear() }
            teamChecked.add(userId)
        }
        notifyDataSetChanged()
    }

    /** Checks, in each of the given teams, the members found in users (all members when null). */
    fun setSelectedUsers(users: UserList?, teams: TeamList) {
        checked.clear()
        for (team in teams) {
            // Members are matched by id against users. Shown teams that are missing from this
            // argument stay unchecked, and entries for teams the adapter does not show are kept
            // but never drawn.
            checked[team.id] = team.members.filter { id -> users == null || users.any { it.id == id } }.toMutableSet()
        }
        notifyDataSetChanged()
    }

    override fun getGroupCount() = teams.size

    override fun getChildrenCount(groupPosition: Int) = teams[groupPosition].members.size

    override fun getGroup(groupPosition: Int): Team = teams[groupPosition]

    override fun getChild(groupPosition: Int, childPosition: Int): String = teams[groupPosition].members[childPosition]

    override fun getGroupId(groupPosition: Int) = groupPosition.toLong()

    override fun getChildId(groupPosition: Int, childPosition: Int) = childPosition.toLong()

    override fun hasStableIds() = false

    override fun isChildSelectable(groupPosition: Int, childPosition: Int) = true

    override fun getGroupView(groupPosition: Int, isExpanded: Boolean, convertView: View?, parent: ViewGroup): View {
        val view = convertView ?: inflater.inflate(android.R.layout.simple_expandable_list_item_1, parent, false)
        (view as TextView).text = teams[groupPosition].title
        return view
    }

    override fun getChildView(groupPosition: Int, childPosition: Int, isLastChild: Boolean, convertView: View?, parent: ViewGroup): View {
        val view = convertView ?: inflater.inflate(android.R.layout.simple_list_item_multiple_choice, parent, false)
        val team = teams[groupPosition]
        // If userMap has no such user, the row shows the raw id.
        val userId = team.members[childPosition]
        (view as CheckedTextView).text = userMap[userId]?.fullName ?: userId
        // Set on every bind, because a reused row would otherwise keep another member's check.
        view.isChecked = checked[team.id]?.contains(userId) == true
        return view
    }
}
