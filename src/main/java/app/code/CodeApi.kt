package app.code

import retrofit2.Response as M_2
import retrofit2.http.GET as f_2
import retrofit2.http.Header as i
import retrofit2.http.POST as o_2

import com.lorrara.android.ai.code.http.CodeParams
import com.lorrara.android.ai.code.http.CodeStatus
import com.lorrara.android.ai.code.http.Rsp

/**
 * Every call sends the token in the x-mcco-sso-token header and gets back an Rsp, which CodeClient
 * maps to a CodeResult.
 */
interface CodeApi {

  @f_2("code_params")
  suspend fun fetchCodeParams(@i("x-mcco-sso-token") token: String): M_2<Rsp<CodeParams>>

  @f_2("get_code_status")
  suspend fun fetchCodeStatus(@i("x-mcco-sso-token") token: String): M_2<Rsp<CodeStatus>>

  @o_2("enable")
  suspend fun enableCode(@i("x-mcco-sso-token") token: String): M_2<Rsp<Any>>

  @o_2("disable")
  suspend fun disableCode(@i("x-mcco-sso-token") token: String): M_2<Rsp<Any>>
}
