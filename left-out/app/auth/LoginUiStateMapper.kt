// Not built: kinds of this R8-merged mapping class that nothing in the app builds (see README "Left out").
// Kept verbatim from the first commit of src/main/java/app/auth/LoginUiStateMapper.kt: its imports and the kinds 0-3,
// 5, 6 and 27: answer mappers of phone/email code and verification mutations of another version (fields and a
// TokenParser, RequestHeader and VerificationUtils that exist nowhere); no caller builds these kinds.
import app.auth4.EmptyResultState
import app.cart.detail.MemberDetailMapper
import app.cart.detail.TokenParser
import app.cart.detail.VerificationUtils
import app.login.LoginScreenState
import app.meal.MealState
import app.model4.AccountInfoData
import app.model4.AccountSecurityStrategyData
import app.model4.BindUserData
import app.model4.CalendarData
import app.model4.ClientMemberBindUserWithVerificationCodeData
import app.model4.ClientMemberDetailsData
import app.model4.ClientMemberVerifyPhoneData
import app.model4.EmailVerificationCodeData
import app.model4.GetNewPhoneCodeData
import app.model4.GetNewPhoneCodeData2
import app.model4.PhoneVerificationCodeData2
import app.model4.UserAccountSecurityStrategyData
import app.model4.UserBindClientMemberData
import app.model4.UserBindClientMemberData2
import app.model4.UserBindClientMemberPhoneData
import app.model4.ValidateCodeByMemberIdData
import app.network.RequestHeader
import app.order.model.AccountSecurityStrategy
import app.order.model.CardCalendarData
import app.order.model.ClientMemberAccount
import app.order.model.ForgetPasswordData
import app.order.model.HomeStatusBar
import app.order.model.MealCard
import app.time.DateUtils
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit
import java.time.temporal.TemporalAdjusters

            0 -> {
                val iVar = obj as GetNewPhoneCodeData2
                return iVar.getNewPhoneCode.result.toString()
            }
            1 -> {
                val jVar = obj as ClientMemberBindUserWithVerificationCodeData
                return TokenParser.parse(jVar.clientMemberBindUserWithVerificationCode)
            }
            2 -> {
                val mVar = obj as EmailVerificationCodeData
                return mVar.getEmailVerificationCode.result.toString()
            }
            3 -> {
                val nVar = obj as ClientMemberVerifyPhoneData
                return TokenParser.parse(nVar.clientMemberVerifyPhone)
            }
            5 -> {
                val header = obj as RequestHeader
                val name = header.name
                // Exact, case-sensitive match on the two header names. Every other header yields
                // false.
                return name == "ClientID" || name == "ClientSecret"
            }
            6 -> {
                return VerificationUtils.fromAccountInfo(obj as AccountInfoData)
            }
            27 -> {
                val state = obj as LoginScreenState
                return state.copy(false)
            }
