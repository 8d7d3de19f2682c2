/*
 * Loads one Team by id; TeamInteractorImpl answers this with the same request as fetch.
 */
package com.lanlavex.fieldpulse.core.mvp.presenter.team.view.interactor

import com.lanlavex.fieldpulse.core.mvp.Interactor
import com.lanlavex.fieldpulse.model.Team
import io.reactivex.Single

interface TeamDetailsInteractor : Interactor {
    fun loadTeam(id: String): Single<Team>
}
