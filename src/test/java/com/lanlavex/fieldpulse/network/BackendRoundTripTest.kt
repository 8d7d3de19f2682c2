/*
 * Runs the app's Retrofit clients against the Backend server started inside the test, so requests,
 * the JSON models and the error mapping are all exercised together. Before each test the server is
 * started, cleared and seeded, then an admin session is opened and its token stored. Clients from
 * ApiService.create() with the default arguments are expected to read that token. The tests cover
 * a customer create, list and search round trip, and how refused requests become the app's error
 * types.
 */
package com.lanlavex.fieldpulse.network

import androidx.test.core.app.ApplicationProvider
import backend.Backend
import com.lanlavex.fieldpulse.core.io.repository.CustomersRepository
import com.lanlavex.fieldpulse.core.mvp.presenter.customer.list.interactor.CustomerSearchSpecification
import com.lanlavex.fieldpulse.model.Customer
import com.lanlavex.fieldpulse.model.ErrorResponse
import com.lanlavex.fieldpulse.model.TokenizeAuthorizeData
import com.lanlavex.fieldpulse.model.util.GsonProvider
import com.lanlavex.fieldpulse.model.util.PreferencesUtils
import com.lanlavex.fieldpulse.network.api.CustomerApi2
import com.lanlavex.fieldpulse.network.api.LoginApi
import com.lanlavex.fieldpulse.network.model.error.AuthorizeError
import com.lanlavex.fieldpulse.network.util.BaseRepository
import com.lanlavex.fieldpulse.network.util.DomainError
import com.lanlavex.fieldpulse.network.util.ResourceResult
import java.io.File
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.HttpException

/** The app's Retrofit clients against the backend stand-in, through the unwrap converter. */
@RunWith(RobolectricTestRunner::class)
class BackendRoundTripTest {

    /**
     * The order matters. Preferences must be initialised before a token can be saved. Reset then
     * seed gives every test the same records whatever an earlier test wrote.
     */
    @Before
    fun seed() {
        // what the Application does at start; the client reads the stored token from here
        PreferencesUtils.getInstance().init(ApplicationProvider.getApplicationContext())
        Backend.start()
        Backend.reset()
        Backend.seed(File("stubs/backend/seed.json"))
        // The client is built with authorized = false because no token is stored yet. The call
        // blocks until the server answers.
        val session = ApiService.create(authorized = false).create(LoginApi::class.java)
            .authorize("admin@harbor.test", "admin123", "UTC", null, null).blockingGet()
        // The token is stored so that the authorised clients built in each test send it.
        PreferencesUtils.getInstance().saveAuthorizeData(TokenizeAuthorizeData(session.token!!))
    }

    @Test
    fun createdCustomerIsListedAndFoundBySearch() {
        val api = ApiService.create().create(CustomerApi2::class.java)
        val created = api.create(Customer(firstName = "Ada", lastName = "Lovelace", email = "ada@example.test")).blockingGet()

        // Asks for the first page of up to 100 customers with no filters.
        val all = api.customers(parameters = emptyMap(), limit = 100, page = 1).blockingFirst()
        // The repository returns a Flow. Its first emission is a Result, and getOrThrow makes a
        // failed search fail the test with its own exception.
        val found = runBlocking { CustomersRepository(api).getCustomers(CustomerSearchSpecification("Lovelace")).first() }.getOrThrow()

        // A listed customer's id is an IdField, so its value is compared with the id returned by
        // create.
        assertTrue(all.any { it.id?.value == created.id })
        assertEquals(listOf("ada@example.test"), found.map { it.email })
    }

    @Test
    fun refusedRequestsMapToTheAppsErrors() {
        val login = ApiService.create(authorized = false).create(LoginApi::class.java)
        // A refused login surfaces as an HttpException. The cast makes any other outcome,
        // including success, fail the test.
        val refused = runCatching { login.authorize("admin@harbor.test", "wrong", "UTC", null, null).blockingGet() }
            .exceptionOrNull() as HttpException
        // The error body is JSON with a code, which AuthorizeError.fromCode turns into the app's
        // reason.
        val code = GsonProvider.gson().fromJson(refused.response()?.errorBody()?.string(), ErrorResponse::class.java).code
        assertEquals(AuthorizeError.INCORRECT_PASSWORD, AuthorizeError.fromCode(code!!))

        val api = ApiService.create().create(CustomerApi2::class.java)
        // safeApiCall returns a ResourceResult instead of throwing. An update to the id 999999 is
        // expected to come back as a Failure.
        val missing = runBlocking { BaseRepository().safeApiCall { api.updateFields("999999", mapOf("notes" to "x")) } }
        assertEquals(DomainError.NoSuchItem, (missing as ResourceResult.Failure).error)
    }
}
