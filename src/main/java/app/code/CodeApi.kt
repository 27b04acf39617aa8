/*
 * Declares four Retrofit suspend endpoints that resolve against the caller's base URL. Each sends
 * the token in the same header and returns the raw HTTP response, whose body is the Rsp envelope.
 */
package app.code

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST

import com.lorrara.android.ai.code.http.CodeParams
import com.lorrara.android.ai.code.http.CodeStatus
import com.lorrara.android.ai.code.http.Rsp

interface CodeApi {

  @GET("code_params")
  suspend fun fetchCodeParams(@Header("x-mcco-sso-token") token: String): Response<Rsp<CodeParams>>

  @GET("get_code_status")
  suspend fun fetchCodeStatus(@Header("x-mcco-sso-token") token: String): Response<Rsp<CodeStatus>>

  /**
   * Typing the data as Any leaves the payload untyped, so Gson fills it with generic values.
   */
  @POST("enable")
  suspend fun enableCode(@Header("x-mcco-sso-token") token: String): Response<Rsp<Any>>

  @POST("disable")
  suspend fun disableCode(@Header("x-mcco-sso-token") token: String): Response<Rsp<Any>>
}
