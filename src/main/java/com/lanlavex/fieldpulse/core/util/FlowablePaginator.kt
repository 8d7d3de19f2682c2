/*
 * Adapts Paginator to coroutine flows. Each page load launches a coroutine in scope that takes the
 * first result of the page's flow and hands it to onPage or onError. Cancelling the load cancels
 * that job.
 */
package com.lanlavex.fieldpulse.core.util

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/** A [Paginator] whose pages arrive as flows, collected in scope. */
class FlowablePaginator<T>(
    scope: CoroutineScope,
    requestFactory: (page: Int) -> Flow<Result<List<T>>>,
    viewController: ViewController<T>
) : Paginator<T>(viewController, { page ->
    val job = scope.launch {
        // Errors thrown by the flow become a failure, so they reach onError instead of the scope.
        val result = requestFactory(page).catch { emit(Result.failure(it)) }.first()
        result.fold(onSuccess = { onPage(page, it) }, onFailure = { onError(it) })
    }
    ({ job.cancel() })
}) {

    interface ViewController<T> : Paginator.ViewController<T>
}
