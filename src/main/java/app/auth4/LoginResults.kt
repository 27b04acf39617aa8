package app.auth4

import app.cart.detail.TokenParser
import app.fragment.LogoutResult
import app.fragment.TokenFields
import app.model4.LoginData
import app.model4.ValidateVerificationCodeV2
import app.order.model.ForgetPasswordData
import com.lorrara.android.data.model.OAuthToken

/*
 * The login answers as the login states take them (app.navigation3.UiStateMapper): a signed-in
 * answer is its session token, a verified code its safe code with the password rules.
 */

fun loginResultOf(data: LoginData): OAuthToken = TokenParser.parse(data.login)

fun resultOf(result: LogoutResult): OAuthToken = TokenParser.parse(result)

fun resultOf(result: ValidateVerificationCodeV2): ForgetPasswordData =
    ForgetPasswordData(result.safeCode, result.passwordComplexityDisplay)

fun resultFrom(token: TokenFields): OAuthToken = TokenParser.parse(token)
