/*
 * Keys each team by its id in a new TeamMap; later duplicates win.
 */
package com.lanlavex.fieldpulse.core.util.extension

import com.lanlavex.fieldpulse.model.TeamList
import com.lanlavex.fieldpulse.model.TeamMap

fun TeamList.toMap(): TeamMap {
    return map { Pair(it.id, it) }.toMap(TeamMap())
}
