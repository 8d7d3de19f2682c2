/*
 * Pairs a Pusher payload with its related job id, which may be null.
 */
package com.lanlavex.fieldpulse.core.mvp.presenter.job.edit.swms

data class PusherEventWrapper<T>(val relatedJobId: Int?, val data: T)
