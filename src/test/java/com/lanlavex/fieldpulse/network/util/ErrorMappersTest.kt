/*
 * Checks the three steps that turn a failed request into what a screen shows. ErrorMapper sorts a
 * Retrofit Response by its status code into a DomainError. toAppError sorts any Throwable into an
 * AppError. NetworkErrorMapper narrows an AppError to a LaunchError for the launch screen. Every
 * failure is built in memory from a status code and a JSON body, so no network is involved.
 */
package com.lanlavex.fieldpulse.network.util

import com.lanlavex.fieldpulse.mvp.contract.LaunchContract.LaunchError
import com.lanlavex.fieldpulse.mvp.presenter.launch.NetworkErrorMapper
import com.lanlavex.fieldpulse.network.model.error.AppError
import com.lanlavex.fieldpulse.network.model.error.toAppError
import okhttp3.MediaType
import okhttp3.ResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import retrofit2.HttpException
import retrofit2.Response
import java.net.UnknownHostException

/** How failed requests reach the screens: ErrorMapper, toAppError and the launch screen's mapper. */
class ErrorMappersTest {

    /**
     * Builds a failed Retrofit response with the given status and a JSON body, which defaults to
     * an empty object.
     */
    private fun <T> failed(code: Int, body: String = "{}"): Response<T> =
        Response.error(code, ResponseBody.create(MediaType.parse("application/json"), body))

    @Test
    fun responsesByStatusCode() {
        val rejected = ErrorMapper.parseError(failed<Unit>(400, """{"message":"Invalid","errors":{"name":["is required"],"email":["is taken"]}}"""))
        assertTrue(rejected is DomainError.BadRequest)
        // A 400 joins the messages of every field under "errors" with newlines, in the order
        // given. The top-level "message" does not appear in the result.
        assertEquals("is required\nis taken", rejected.error.message)

        assertSame(DomainError.NoSuchItem, ErrorMapper.parseError(failed<Unit>(404)))
        assertSame(DomainError.ServerInternalError, ErrorMapper.parseError(failed<Unit>(500)))
        // A status with no case of its own, such as 403, becomes Unknown.
        assertTrue(ErrorMapper.parseError(failed<Unit>(403)) is DomainError.Unknown)
        // A successful response maps to None.
        assertSame(DomainError.None, ErrorMapper.parseError(Response.success(Unit)))
    }

    @Test
    fun throwablesToAppErrors() {
        // An UnknownHostException, the error when a host cannot be resolved, counts as having no
        // connection.
        assertSame(AppError.NetworkError.NoConnection, UnknownHostException("api").toAppError())
        assertSame(AppError.NetworkError.NotFound, HttpException(failed<Unit>(404)).toAppError())
        assertSame(AppError.NetworkError.BackendInternalError, HttpException(failed<Unit>(500)).toAppError())
        val forbidden = HttpException(failed<Unit>(403)).toAppError()
        // The message joins the status code with the HttpException's own message. Retrofit builds
        // that as "HTTP", the code and the response message, and "Response.error()" is the message
        // that Response.error gives.
        assertEquals("Error code: 403\nMessage: HTTP 403 Response.error()", (forbidden as AppError.NetworkError.UnknownError).message)
        // A throwable that is not a network error keeps its message inside AppError.UnknownError.
        assertEquals("boom", (IllegalStateException("boom").toAppError() as AppError.UnknownError).message)

        // Only a missing connection is told apart on the launch screen
        assertEquals(LaunchError.NO_CONNECTION, NetworkErrorMapper().map(AppError.NetworkError.NoConnection))
        // Every other network error, even a backend failure, is shown as UNKNOWN.
        assertEquals(LaunchError.UNKNOWN, NetworkErrorMapper().map(AppError.NetworkError.BackendInternalError))
    }
}
