package app.dispatch2

import com.android.volley.NetworkResponse
import com.android.volley.NoConnectionError
import com.android.volley.VolleyError
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test

class ApiExceptionTest {
    @Test
    fun failedRequestsBecomeTheErrorsTheScreensCheck() {
        val unauthorized = ApiException.from(
            VolleyError(NetworkResponse(401, """{"error":"invalid_grant","error_description":"expired"}""".toByteArray(), false, 0, emptyList()))
        )
        assertEquals(401, unauthorized.statusCode)
        assertEquals("invalid_grant", unauthorized.errorMessage)
        assertEquals("expired", unauthorized.errorDescription)

        val html = ApiException.from(VolleyError(NetworkResponse(502, "<html/>".toByteArray(), false, 0, emptyList())))
        assertEquals(502, html.statusCode)
        assertNull(html.errorMessage)
        // A body with no description still gets one, which the pages' error toasts show.
        assertNotNull(html.errorDescription)

        assertEquals("no_network", ApiException.from(NoConnectionError()).errorMessage)
    }
}
