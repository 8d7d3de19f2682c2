package com.lanlavex.fieldpulse.mvp.contract

import com.lanlavex.fieldpulse.core.mvp.view.View
import com.lanlavex.fieldpulse.mvp.presenter.Presenter

/**
 * The job list of the notification settings screen. No screen or implementation of it is in the
 * tree yet; the DI graph only names the presenter.
 */
interface NotificationsSchedulingJobListContract {
    interface NotificationsScheduleJobListPresenter : Presenter<View>
}
