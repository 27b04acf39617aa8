/*
 * Converts one input into another, with the conversion chosen by the integer type fixed at
 * construction, so each instance acts as a single-purpose mapping function. Most codes cast the
 * input to one response data class and return one of three things: a field, the string form of a
 * success flag, or the result of TokenParser.parse on a token payload. Other codes compute week
 * offsets for a calendar, turn member details into accounts, test a header name, or copy a state
 * object with one value changed. An input of the wrong class for its code throws
 * ClassCastException.
 */
package app.auth

import app.auth4.EmptyResultState
import app.cart.detail.MemberDetailMapper
import app.cart.detail.TokenParser
import app.cart.detail.buildLoginState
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

class LoginUiStateMapper(val type: Int) : Function1<Any, Any?> {
    override fun invoke(obj: Any): Any? {
        when (type) {
            0 -> {
                val data = obj as GetNewPhoneCodeData2
                // Returns the string form of the success field. Codes 2 and 14 do the same for
                // their own responses.
                return data.getNewPhoneCode.success.toString()
            }
            1 -> {
                val data = obj as ClientMemberBindUserWithVerificationCodeData
                // Codes 1, 3, 12, 13, 18 and 20 each take one field from their response and return
                // whatever TokenParser.parse yields for it.
                return TokenParser.parse(data.clientMemberBindUserWithVerificationCode)
            }
            2 -> {
                val data = obj as EmailVerificationCodeData
                return data.getEmailVerificationCode.success.toString()
            }
            3 -> {
                val data = obj as ClientMemberVerifyPhoneData
                return TokenParser.parse(data.clientMemberVerifyPhone)
            }
            4 -> {
                val data = obj as GetNewPhoneCodeData
                return data.getNewPhoneCodeByClientMember
            }
            5 -> {
                val header = obj as RequestHeader
                val name = header.name
                // The match is exact and case-sensitive: only "ClientID" and "ClientSecret" give
                // true, so "clientid" gives false.
                return name == "ClientID" || name == "ClientSecret"
            }
            6 -> {
                return buildLoginState(obj as AccountInfoData)
            }
            7 -> {
                val calendar = (obj as CalendarData).calendar
                // lastDay must be in yyyy-MM-dd form, or parse throws DateTimeParseException.
                val date = LocalDate.parse(calendar.lastDay, DateTimeFormatter.ofPattern("yyyy-MM-dd"))
                // Today comes from the calendar's serverTime, read as epoch milliseconds, not from
                // the device clock.
                val today = DateUtils.toLocalDate(DateUtils.fromEpochMillis(calendar.serverTime.toLong()))
                // weekStart is the Sunday on or before today, so todayOffset is always 0 to 6.
                val weekStart = today.with(TemporalAdjusters.previousOrSame(DayOfWeek.SUNDAY))
                val unit = ChronoUnit.DAYS
                // Example: a Wednesday today gives todayOffset 3. A lastDay 10 days after
                // weekStart gives dateOffset 10 and lastOffset (1 + 1) * 7 - 1 = 13, the Saturday
                // of the second week. Integer division truncates toward zero, so any dateOffset
                // from -6 to 6 gives 6.
                val dateOffset = weekStart.until(date, unit).toInt()
                val todayOffset = weekStart.until(today, unit).toInt()
                // Index of the last day in the week that contains the date
                val lastOffset = (dateOffset / 7 + 1) * 7 - 1
                return CardCalendarData(weekStart, todayOffset, dateOffset, lastOffset)
            }
            8 -> {
                return (obj as MealCard).flatIndex
            }
            9 -> {
                // A null extraLabel becomes an empty string.
                return (obj as HomeStatusBar).extraLabel ?: ""
            }
            10 -> {
                // A positional copy argument replaces only MealState's first constructor property,
                // here with EmptyResultState.
                return (obj as MealState).copy(EmptyResultState)
            }
            11 -> {
                val clientMemberDetails = (obj as ClientMemberDetailsData).clientMemberDetails
                val arrayList = ArrayList<ClientMemberAccount>()
                // Each detail is converted on its own. One that throws, or maps to null, is
                // dropped. Order is kept, and an empty input gives an empty list.
                for (detail in clientMemberDetails) {
                    val account: ClientMemberAccount? = try {
                        MemberDetailMapper.toAccount(detail)
                    } catch (e: Exception) {
                        null
                    }
                    if (account != null) {
                        arrayList.add(account)
                    }
                }
                return arrayList
            }
            12 -> {
                val data = obj as UserBindClientMemberData
                return TokenParser.parse(data.userBindClientMember)
            }
            13 -> {
                val data = obj as BindUserData
                return TokenParser.parse(data.bindUser)
            }
            14 -> {
                val data = obj as PhoneVerificationCodeData2
                return data.getPhoneVerificationCodeByVerificationId.success.toString()
            }
            15 -> {
                val data = obj as AccountSecurityStrategyData
                val clientMemberAccountSecurityStrategy = data.clientMemberAccountSecurityStrategy
                val accountSecurityStrategy = clientMemberAccountSecurityStrategy.securityStrategy
                // Rebuilds the strategy from display, the nested securityStrategy and
                // showForgotPassword.
                return AccountSecurityStrategy(clientMemberAccountSecurityStrategy.display, accountSecurityStrategy, clientMemberAccountSecurityStrategy.showForgotPassword)
            }
            16 -> {
                // Codes 16, 19 and 21 ignore the input and return an empty string.
                return ""
            }
            17 -> {
                val data = obj as ValidateCodeByMemberIdData
                val validateCodeByMemberIdV2 = data.validateCodeByMemberIdV2
                // Keeps only safeCode and passwordComplexityDisplay from the V2 validation result.
                return ForgetPasswordData(validateCodeByMemberIdV2.safeCode, validateCodeByMemberIdV2.passwordComplexityDisplay)
            }
            18 -> {
                val data = obj as UserBindClientMemberData2
                return TokenParser.parse(data.userBindClientMemberWithPassword)
            }
            19 -> {
                return ""
            }
            20 -> {
                val data = obj as UserBindClientMemberPhoneData
                return TokenParser.parse(data.userBindClientMemberPhone)
            }
            21 -> {
                return ""
            }
            22 -> {
                // Returns the nested securityStrategy as it is, unlike code 15, which wraps it in
                // AccountSecurityStrategy.
                return (obj as UserAccountSecurityStrategyData).userAccountSecurityStrategy.securityStrategy
            }
            23 -> {
                // Passes a String through unchanged; any other input throws ClassCastException.
                return obj as String
            }
            24 -> {
                // Codes 24 to 28 and all unlisted codes copy the state with one flag. 26 and
                // unlisted codes set it true, the rest set it false. 24 is the client verify page's (BindCardAdapter).
                val state = obj as app.login.BindCardAdapter
                return state.copy(isLoading = false)
            }
            25 -> {
                val state = obj as LoginScreenState
                // The positional copy argument sets LoginScreenState's first constructor property.
                return state.copy(false)
            }
            26 -> {
                val state = obj as LoginScreenState
                return state.copy(true)
            }
            27 -> {
                val state = obj as LoginScreenState
                return state.copy(false)
            }
            28 -> {
                val state = obj as LoginScreenState
                return state.copy(false)
            }
            else -> {
                // Negative codes also land here.
                val state = obj as LoginScreenState
                return state.copy(true)
            }
        }
    }
}
