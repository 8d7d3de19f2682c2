/*
 * Declares applying a subscription action and emitting the company as it stands afterwards.
 */
package com.lanlavex.fieldpulse.mvp.presenter.subscription

import com.lanlavex.fieldpulse.model.Company
import com.lanlavex.fieldpulse.model.SubscriptionAction
import io.reactivex.Single

interface SubscriptionService {
    fun changeSubscription(action: SubscriptionAction): Single<Company>
}
