/*
 * Drives CodeClient against answers built in place: each client adds an OkHttp interceptor that
 * records the request in seen and returns a canned Response, so the calls never reach a network.
 * The first call checks the sandbox URL, the three credential headers and the success envelope,
 * and the later calls check each failure shape. Every client the test makes shares seen, so the
 * order of calls matters: seen.single() only holds while fetchCodeStatus is the first request
 * made.
 */
package app.code

import com.lorrara.android.ai.code.CodeError
import com.lorrara.android.ai.code.CodeSuccess
import com.lorrara.android.ai.code.ErrorCode
import com.lorrara.android.ai.code.ServerEnvironment
import com.lorrara.android.ai.code.http.CodeStatus
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Test
import java.net.SocketTimeoutException

class CodeClientTest {

    private val seen = ArrayList<Request>()

    /** A client whose calls are answered in place by [answer] (through its own debug-network hook). */
    private fun client(answer: (Request) -> Response) = CodeClient(CodeHttpHeaders("id-1", "secret-1"), ServerEnvironment.SANDBOX) { builder ->
        builder.addInterceptor(Interceptor { chain -> seen += chain.request(); answer(chain.request()) })
    }

    /**
     * Builds an HTTP/1.1 reply to the intercepted request, with the given status and a JSON body.
     */
    private fun reply(request: Request, code: Int, json: String) = Response.Builder().request(request)
        .protocol(Protocol.HTTP_1_1).code(code).message("m").body(json.toResponseBody("application/json".toMediaType())).build()

    @Test
    fun fetchesStatusWithCredentialHeadersAndMapsTheEnvelope() = runBlocking {
        val ok = client { reply(it, 200, """{"code":0,"msg":"","data":{"enabled":true}}""") }
        assertEquals(CodeSuccess(CodeStatus(true)), ok.fetchCodeStatus("tok"))
        val request = seen.single()
        assertEquals("https://api-sandbox.example/v1/get_code_status", request.url.toString())
        assertEquals(listOf("id-1", "secret-1", "tok"), listOf(request.header("ClientID"), request.header("ClientSecret"), request.header("x-mcco-sso-token")))
        assertEquals("POST", run { ok.enable("tok"); seen.last().method })

        // A non-zero code inside an HTTP 200 reply becomes CodeError, carrying the server's code
        // and msg.
        assertEquals(CodeError(7, "no"), client { reply(it, 200, """{"code":7,"msg":"no"}""") }.disable("tok"))
        // HTTP 500, a body of JSON null and a SocketTimeoutException thrown by the interceptor
        // each map to a different client-side ErrorCode.
        assertEquals(ErrorCode.toError(ErrorCode.ClientNetworkError), client { reply(it, 500, "{}") }.fetchCodeParams("tok"))
        assertEquals(ErrorCode.toError(ErrorCode.ClientSerializationError), client { reply(it, 200, "null") }.fetchCodeParams("tok"))
        assertEquals(ErrorCode.toError(ErrorCode.ClientRequestTimeoutError), client { throw SocketTimeoutException() }.fetchCodeParams("tok"))
    }
}
