/*
 * Contract for a refreshable list of CustomForm items: the presenter loads or refreshes in a given
 * LoadingMode and answers isScrollNeed as a Boolean.
 */
package com.lanlavex.fieldpulse.mvp.contract

import com.lanlavex.fieldpulse.core.mvp.view.ListView
import com.lanlavex.fieldpulse.model.CustomForm
import com.lanlavex.fieldpulse.model.LoadingMode
import com.lanlavex.fieldpulse.mvp.Refreshable
import com.lanlavex.fieldpulse.mvp.presenter.Presenter

interface CustomFormListContract {

    interface CustomFormListPresenter : Presenter<CustomFormListView> {

        fun load(mode: LoadingMode)

        fun refresh(mode: LoadingMode)

        fun isScrollNeed(): Boolean
    }

    interface CustomFormListView : ListView<CustomForm>, Refreshable
}
