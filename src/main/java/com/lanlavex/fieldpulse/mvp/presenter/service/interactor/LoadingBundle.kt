package com.lanlavex.fieldpulse.mvp.presenter.service.interactor

/**
 * the common property which a job is belong to
 * ex: customerId, leadId, ...
 */
internal data class LoadingBundle(val id: String?, val owner: Owner)
