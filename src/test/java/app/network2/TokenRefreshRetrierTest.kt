/*
 * Tests runRequest on a TokenRefreshRetrier object that overrides nothing: an answer with code
 * 10000 is refreshed through the refresh lambda when one is given and retried. The tests check the
 * call count, the code kept when no refresh is given, the code 30017 for a request that throws,
 * and that a second 10000 answer is returned rather than retried.
 */
package app.network2

import com.lorrara.checkout.android.model.Result
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TokenRefreshRetrierTest {
    private val retrier = object : TokenRefreshRetrier {}

    @Test
    fun anExpiredTokenIsRefreshedAndRetriedAndFailuresGetTheirCodes() = runBlocking {
        var calls = 0
        // refresh returns true, so the first answer with code 10000 leads to one more call, whose
        // answer is returned.
        val retried = retrier.runRequest(RequestType.PAY, refresh = { true }) {
            calls++
            if (calls == 1) Result<String?>(10000, "expired", null) else Result<String?>(0, "ok", "slip")
        }
        assertEquals("slip", retried.receive())
        assertEquals(2, calls)
        // No refresh lambda is passed, so the 10000 answer comes back as it is.
        val notRefreshed = retrier.runRequest(RequestType.RECHARGE) { Result<String?>(10000, "expired", null) }
        assertEquals(10000, notRefreshed.errorCode())
        // A request that throws yields a result with error code 30017 instead of the exception.
        val broken = retrier.runRequest<String?>(RequestType.REFUND) { throw IllegalStateException("down") }
        assertEquals(30017, broken.errorCode())
    }

    @Test
    fun aTokenStillExpiredAfterItsRefreshGivesTheErrorInsteadOfRetryingAgain() = runBlocking {
        var calls = 0
        // Every call answers 10000; after the one refresh and retry the second answer is returned,
        // so calls stays at 2.
        val result = retrier.runRequest(RequestType.PAY, refresh = { true }) {
            calls++
            Result<String?>(10000, "expired", null)
        }
        assertEquals(10000, result.errorCode())
        assertEquals(2, calls)
    }
}
