/*
 * Loads a TeamList, either with no argument or for a given User.
 */
package com.lanlavex.fieldpulse.core.mvp.presenter.team.interactor

import com.lanlavex.fieldpulse.core.mvp.Interactor
import com.lanlavex.fieldpulse.model.TeamList
import com.lanlavex.fieldpulse.model.User
import io.reactivex.Single

interface TeamListInteractor : Interactor {
    fun load(): Single<TeamList>
    fun load(user: User): Single<TeamList>
}
