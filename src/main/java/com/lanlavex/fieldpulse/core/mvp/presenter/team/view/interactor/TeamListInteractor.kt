/*
 * Returns DatabaseTeam rows rather than domain teams, given a Boolean oneUser option.
 */
package com.lanlavex.fieldpulse.core.mvp.presenter.team.view.interactor

import com.lanlavex.fieldpulse.core.model.database.DatabaseTeam
import com.lanlavex.fieldpulse.core.mvp.Interactor
import io.reactivex.Single

interface TeamListInteractor : Interactor {
    fun load(oneUser: Boolean): Single<List<DatabaseTeam>>
}
