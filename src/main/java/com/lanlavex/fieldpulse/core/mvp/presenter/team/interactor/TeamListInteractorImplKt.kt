/*
 * Converts database team rows into a TeamList, mapping each row with asDomainTeam and keeping
 * their order; empty input gives an empty list.
 */
@file:JvmName("TeamListInteractorImplKt")

package com.lanlavex.fieldpulse.core.mvp.presenter.team.interactor

import com.lanlavex.fieldpulse.core.model.database.DatabaseTeam
import com.lanlavex.fieldpulse.core.model.database.asDomainTeam
import com.lanlavex.fieldpulse.model.TeamList

internal fun List<DatabaseTeam>.toTeamList(): TeamList = map { it.asDomainTeam() }.toCollection(TeamList())
