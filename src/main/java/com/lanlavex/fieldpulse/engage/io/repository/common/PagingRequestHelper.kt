package com.lanlavex.fieldpulse.engage.io.repository.common

import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Keeps at most one request of each RequestType running, records how each ended and tells the
 * listeners every time a status changes. A failed request is kept so retryAllFailed can run it
 * again on retryService.
 */
class PagingRequestHelper(private val retryService: Executor) {

    enum class RequestType { INITIAL, BEFORE, AFTER }

    enum class Status { RUNNING, SUCCESS, FAILED }

    /** One request; it must end with exactly one call to recordSuccess or recordFailure. */
    fun interface Request {
        fun run(callback: Callback)

        class Callback internal constructor(
            private val wrapper: RequestWrapper,
            private val helper: PagingRequestHelper
        ) {
            private val called = AtomicBoolean()

            fun recordSuccess() {
                check(called.compareAndSet(false, true)) { "already called recordSuccess or recordFailure" }
                helper.recordResult(wrapper, null)
            }

            fun recordFailure(throwable: Throwable) {
                check(called.compareAndSet(false, true)) { "already called recordSuccess or recordFailure" }
                helper.recordResult(wrapper, throwable)
            }
        }
    }

    fun interface Listener {
        fun onStatusChange(report: StatusReport)
    }

    /** The status of every request type at one moment; errors only for failed types. */
    class StatusReport internal constructor(
        val initial: Status?,
        val before: Status?,
        val after: Status?,
        private val errors: Array<Throwable?>
    ) {
        fun hasRunning() = Status.RUNNING in listOf(initial, before, after)

        fun hasError() = Status.FAILED in listOf(initial, before, after)

        fun getErrorFor(type: RequestType): Throwable? = errors[type.ordinal]
    }

    internal class RequestWrapper(
        val request: Request,
        val helper: PagingRequestHelper,
        val type: RequestType
    ) : Runnable {
        override fun run() = request.run(Request.Callback(this, helper))

        fun retry(service: Executor) = service.execute { helper.runIfNotRunning(type, request) }
    }

    private class RequestQueue {
        var failed: RequestWrapper? = null
        var running: Request? = null
        var lastError: Throwable? = null
        var status: Status? = null
    }

    private val lock = Any()
    private val queues = Array(RequestType.values().size) { RequestQueue() }
    private val listeners = CopyOnWriteArrayList<Listener>()

    fun addListener(listener: Listener): Boolean = listeners.add(listener)

    /**
     * Runs the request at once on the calling thread unless one of the same type is running.
     * Returns whether it ran.
     */
    fun runIfNotRunning(type: RequestType, request: Request): Boolean {
        val report: StatusReport
        synchronized(lock) {
            val queue = queues[type.ordinal]
            if (queue.running != null) return false
            queue.running = request
            queue.status = Status.RUNNING
            queue.failed = null
            queue.lastError = null
            report = prepareStatusReportLocked()
        }
        dispatchReport(report)
        RequestWrapper(request, this, type).run()
        return true
    }

    /** Runs every failed request again; returns whether there was any. */
    fun retryAllFailed(): Boolean {
        val toBeRetried = synchronized(lock) {
            queues.mapNotNull { queue -> queue.failed.also { queue.failed = null } }
        }
        toBeRetried.forEach { it.retry(retryService) }
        return toBeRetried.isNotEmpty()
    }

    internal fun recordResult(wrapper: RequestWrapper, throwable: Throwable?) {
        val report: StatusReport
        val success = throwable == null
        val hasListeners = listeners.isNotEmpty()
        synchronized(lock) {
            val queue = queues[wrapper.type.ordinal]
            queue.running = null
            queue.lastError = throwable
            if (success) {
                queue.failed = null
                queue.status = Status.SUCCESS
            } else {
                queue.failed = wrapper
                queue.status = Status.FAILED
            }
            report = prepareStatusReportLocked()
        }
        if (hasListeners) dispatchReport(report)
    }

    private fun prepareStatusReportLocked() = StatusReport(
        queues[RequestType.INITIAL.ordinal].status,
        queues[RequestType.BEFORE.ordinal].status,
        queues[RequestType.AFTER.ordinal].status,
        Array(queues.size) { queues[it].lastError }
    )

    private fun dispatchReport(report: StatusReport) {
        listeners.forEach { it.onStatusChange(report) }
    }
}
