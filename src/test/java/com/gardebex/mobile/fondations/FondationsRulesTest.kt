/*
 * Checks the contracts of the shared helpers: the Result accessors, Version.isAtLeast, and how
 * safeApiCall and safeApiCallWithPiseErrorHandling turn Retrofit responses and thrown exceptions
 * into Outcome.Error with a ServiceException subtype and an error code. The error helper runs one
 * canned error response through safeApiCall on a blocking coroutine and casts the outcome, so each
 * assertion reads the failure side directly.
 */
package com.gardebex.mobile.fondations

import com.gardebex.mobile.fondations.network.model.Outcome
import com.gardebex.mobile.fondations.network.model.backendErrorCode
import com.gardebex.mobile.fondations.network.model.piseErrorCode
import com.gardebex.mobile.fondations.network.safeApiCall
import com.gardebex.mobile.fondations.network.safeApiCallWithPiseErrorHandling
import com.gardebex.mobile.fondations.util.compare.Version
import com.gardebex.mobile.fondations.util.coroutine.ClientServiceException
import com.gardebex.mobile.fondations.util.coroutine.PayloadServiceException
import com.gardebex.mobile.fondations.util.coroutine.PiseErrorServiceException
import com.gardebex.mobile.fondations.util.coroutine.Result
import com.gardebex.mobile.fondations.util.coroutine.ServerServiceException
import com.gardebex.mobile.fondations.util.coroutine.ServiceException
import com.gardebex.mobile.fondations.util.coroutine.UnauthorizedServiceException
import com.gardebex.mobile.fondations.util.coroutine.getOrDefault
import com.gardebex.mobile.fondations.util.coroutine.getOrNull
import com.gardebex.mobile.fondations.util.coroutine.getOrThrow
import java.io.IOException
import kotlinx.coroutines.runBlocking
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import retrofit2.Response

class FondationsRulesTest {

    /**
     * The body has no media type. If safeApiCall returns anything but Outcome.Error, the cast
     * throws and the test fails.
     */
    private fun error(code: Int, body: String) = runBlocking {
        safeApiCall { Response.error<String>(code, body.toResponseBody(null)) } as Outcome.Error
    }

    @Test
    fun resultHelpers() {
        val failure = IOException("down")
        assertEquals(5, Result.Ok(5).getOrNull())
        assertEquals(7, Result.Exception(failure).getOrDefault(7))
        // Without an argument, getOrThrow rethrows the held exception itself. With one, it throws
        // the given replacement instead.
        assertSame(failure, runCatching { Result.Exception(failure).getOrThrow() }.exceptionOrNull())
        val replacement = IllegalStateException()
        assertSame(replacement, runCatching { Result.Exception(failure).getOrThrow(replacement) }.exceptionOrNull())
    }

    @Test
    fun versionComparison() {
        // The result rules out plain text order, under which "8.18.0" would sort before "8.9".
        assertTrue(Version("8.18.0").isAtLeast("8.9"))
        assertTrue(Version("8.18").isAtLeast("8.18.0"))
        assertFalse(Version("8.18.0").isAtLeast("8.18.1"))
        // A suffix after the numbers and an empty minimum still count as at least.
        assertTrue(Version("8.18.0-debug").isAtLeast(""))
    }

    @Test
    fun outcomeMapsHttpErrors() {
        val unauthorized = error(401, "")
        assertTrue(unauthorized.exception is UnauthorizedServiceException)
        assertEquals(401, unauthorized.errorCode)
        // A 404 maps to ClientServiceException, and backendErrorCode reads numero from the first
        // entry of details in the body.
        val client = error(404, """{"details":[{"numero":"SITRAN.000503"}]}""")
        assertTrue(client.exception is ClientServiceException)
        assertEquals("SITRAN.000503", backendErrorCode(client))
        assertTrue(error(503, "").exception is ServerServiceException)
        // Comparing javaClass rules out any subtype: status 600 gets the base ServiceException
        // itself.
        assertEquals(ServiceException::class.java, error(600, "").exception.javaClass)

        // A successful response with a null body still counts as a failure.
        val empty = runBlocking { safeApiCall { Response.success<String>(null) } as Outcome.Error }
        assertTrue(empty.exception is PayloadServiceException)
        // A thrown exception carries no HTTP status, so the error code is 0.
        val thrown = runBlocking { safeApiCall<String> { throw IOException() } as Outcome.Error }
        assertEquals(0, thrown.errorCode)

        // The pise variant reads code from the first entry of errors in a 400 body, and it reports
        // -1 as the error code instead of the status.
        val pise = runBlocking {
            safeApiCallWithPiseErrorHandling { Response.error<String>(400, """{"errors":[{"code":"SIPAIE.000002"}]}""".toResponseBody(null)) }
        } as Outcome.Error
        assertTrue(pise.exception is PiseErrorServiceException)
        assertEquals(-1, pise.errorCode)
        assertEquals("SIPAIE.000002", pise.piseErrorCode())
    }
}
