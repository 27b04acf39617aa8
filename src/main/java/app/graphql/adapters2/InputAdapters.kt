package app.graphql.adapters2

import F4.a_2
import F4.c_2
import F4.j_2
import F4.x
import J4.f_2
import J4.g_2
import checks.AdapterChecks
import app.request.AddClientMemberInput
import app.request.AppConstraintInput
import app.request.BindClientMemberByPasswordInput
import app.request.CancelUnregisterVerifyCodeInput
import app.request.CardRequestInput
import app.request.ChangeClientMemberPasswordInput
import app.request.ChangePasswordByCodeInput
import app.request.ChangePasswordByMemberIdInput
import app.request.ChangePhoneInput
import app.request.ChooseAccountLoginInput
import app.request.ClientMemberBindUserWithVerificationCodeInput
import app.request.ClientMemberVerifyPhoneInput
import app.request.CreateAccountData
import app.request.CreateAccountScene
import app.request.GetEmailCodeByMemberIdInput
import app.request.GetVerificationCodeByVerificationIdInput
import app.request.LoginByAuthWayInput
import app.request.LoginInput
import app.request.MealPlanWithOrderInput
import app.request.ModuleKindEnum
import app.request.PasswordOnlyInput
import app.request.PlanetOpsV1GetMealplanOrderRuleRequest
import app.request.PlanetOpsV1ListCafeteriaOrderRulesRequest
import app.request.QualificationInput
import app.request.SetPasswordDirectlyInput
import app.request.StandaloneRestaurantBySnowflakeIdInput
import app.request.TakeawayMealPlanWithOrderByIdInput
import app.request.UnbindCardRequestInput
import app.request.UnregisterUserInput
import app.request.UpdateCardRequestInput
import writers.WriterHelpers

// Writes GraphQL input types; the index picks which type this instance handles.
class InputAdapters(@JvmField val index: Int) : a_2<Any> {
    /**
     * Only indices 10 and 17 can be read back, and each yields an enum. Every other index,
     * including any index above 28, throws.
     */
    override fun G(reader: f_2, customScalarAdapters: j_2): Any {
        return when (index) {
            0 -> throwInputTypeUsedAsOutput(reader, customScalarAdapters)
            1 -> throwInputTypeUsedAsOutput(reader, customScalarAdapters)
            2 -> throwInputTypeUsedAsOutput(reader, customScalarAdapters)
            3 -> throwInputTypeUsedAsOutput(reader, customScalarAdapters)
            4 -> throwInputTypeUsedAsOutput(reader, customScalarAdapters)
            5 -> throwInputTypeUsedAsOutput(reader, customScalarAdapters)
            6 -> throwInputTypeUsedAsOutput(reader, customScalarAdapters)
            7 -> throwInputTypeUsedAsOutput(reader, customScalarAdapters)
            8 -> throwInputTypeUsedAsOutput(reader, customScalarAdapters)
            9 -> throwInputTypeUsedAsOutput(reader, customScalarAdapters)
            10 -> {
                val rawValue = AdapterChecks.readString(reader, "reader", customScalarAdapters, "customScalarAdapters")
                // A raw string that matches no entry becomes UNKNOWN__ rather than failing. A
                // value added on the server side still reads, but it can't be told apart from
                // other unknown values.
                ModuleKindEnum.entries.firstOrNull {
                    it.rawValue == rawValue
                } ?: ModuleKindEnum.UNKNOWN__
            }
            11 -> throwInputTypeUsedAsOutput(reader, customScalarAdapters)
            12 -> throwInputTypeUsedAsOutput(reader, customScalarAdapters)
            13 -> throwInputTypeUsedAsOutput(reader, customScalarAdapters)
            14 -> throwInputTypeUsedAsOutput(reader, customScalarAdapters)
            15 -> throwInputTypeUsedAsOutput(reader, customScalarAdapters)
            16 -> throwInputTypeUsedAsOutput(reader, customScalarAdapters)
            17 -> {
                val rawValue = AdapterChecks.readString(reader, "reader", customScalarAdapters, "customScalarAdapters")
                // As with index 10, an unmatched string falls back to UNKNOWN__ instead of
                // throwing.
                CreateAccountScene.entries.firstOrNull {
                    it.rawValue == rawValue
                } ?: CreateAccountScene.UNKNOWN__
            }
            18 -> throwInputTypeUsedAsOutput(reader, customScalarAdapters)
            19 -> throwInputTypeUsedAsOutput(reader, customScalarAdapters)
            20 -> throwInputTypeUsedAsOutput(reader, customScalarAdapters)
            21 -> throwInputTypeUsedAsOutput(reader, customScalarAdapters)
            22 -> throwInputTypeUsedAsOutput(reader, customScalarAdapters)
            23 -> throwInputTypeUsedAsOutput(reader, customScalarAdapters)
            24 -> throwInputTypeUsedAsOutput(reader, customScalarAdapters)
            25 -> throwInputTypeUsedAsOutput(reader, customScalarAdapters)
            26 -> throwInputTypeUsedAsOutput(reader, customScalarAdapters)
            27 -> throwInputTypeUsedAsOutput(reader, customScalarAdapters)
            28 -> throwInputTypeUsedAsOutput(reader, customScalarAdapters)
            else -> throwInputTypeUsedAsOutput(reader, customScalarAdapters)
        }
    }

    // Input types are only ever written, never read back.
    private fun throwInputTypeUsedAsOutput(reader: f_2, customScalarAdapters: j_2): Nothing =
        throw AdapterChecks.inputTypeError(reader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position")

    /**
     * Each branch casts value to the one type for this index, so passing a value of another type
     * throws ClassCastException. Index 29, and any index outside 0..28, lands in the else branch
     * and expects UpdateCardRequestInput.
     */
    override fun u(writer: g_2, customScalarAdapters: j_2, value: Any) {
        when (index) {
            0 -> {
                val input = value as AddClientMemberInput
                val clientId = input.clientId
                val memberId = input.memberId
                writer.p0("clientId")
                c_2.a.u(writer, customScalarAdapters, clientId)
                writer.p0("memberId")
                c_2.a.u(writer, customScalarAdapters, memberId)
            }

            1 -> {
                val input = value as AppConstraintInput
                writer.p0("buildNumber")
                // The helper takes the "platform" string between the buildNumber value and the
                // "android" value, with no separate call for it. These two calls must stay in this
                // order, or the values pair with the wrong fields. Both values here are constants
                // and are not taken from input.
                WriterHelpers.writeThenName(4004700, c_2.b, writer, customScalarAdapters, "platform")
                c_2.a.u(writer, customScalarAdapters, "android")
            }

            2 -> {
                val input = value as BindClientMemberByPasswordInput
                val clientId = input.clientId
                val clientMemberId = input.clientMemberId
                val password = input.password
                writer.p0("clientId")
                c_2.a.u(writer, customScalarAdapters, clientId)
                writer.p0("clientMemberId")
                c_2.a.u(writer, customScalarAdapters, clientMemberId)
                writer.p0("password")
                c_2.a.u(writer, customScalarAdapters, password)
            }

            3 -> {
                val input = value as CancelUnregisterVerifyCodeInput
                writer.p0("verificationCode")
                c_2.a.u(writer, customScalarAdapters, input.verificationCode)
            }

            4 -> {
                val input = value as CardRequestInput
                val cardOutsideNo = input.cardOutsideNo
                // cardType is always sent as this fixed string. The input supplies only
                // cardOutsideNo.
                val cardType = "LORRARA_PHYSICAL_CARD"
                writer.p0("cardOutsideNo")
                c_2.a.u(writer, customScalarAdapters, cardOutsideNo)
                writer.p0("cardType")
                c_2.a.u(writer, customScalarAdapters, cardType)
            }

            5 -> {
                val input = value as ChangeClientMemberPasswordInput
                val newPassword = input.newPassword
                val oldPassword = input.oldPassword
                writer.p0("newPassword")
                c_2.a.u(writer, customScalarAdapters, newPassword)
                writer.p0("oldPassword")
                c_2.a.u(writer, customScalarAdapters, oldPassword)
            }

            6 -> {
                val input = value as ChangePasswordByCodeInput
                val accountVersion = input.accountVersion
                val email = input.email
                val password = input.password
                val safeCode = input.safeCode
                writer.p0("accountVersion")
                c_2.c(c_2.a(ValueAdapters.accountVersionAdapter)).p(writer, customScalarAdapters, accountVersion)
                writer.p0("email")
                c_2.a.u(writer, customScalarAdapters, email)
                writer.p0("password")
                c_2.a.u(writer, customScalarAdapters, password)
                writer.p0("safeCode")
                c_2.a.u(writer, customScalarAdapters, safeCode)
            }

            7 -> {
                val input = value as ChangePasswordByMemberIdInput
                val clientMemberId = input.clientMemberId
                val password = input.password
                val safeCode = input.safeCode
                writer.p0("clientMemberId")
                c_2.a.u(writer, customScalarAdapters, clientMemberId)
                writer.p0("password")
                c_2.a.u(writer, customScalarAdapters, password)
                writer.p0("safeCode")
                c_2.a.u(writer, customScalarAdapters, safeCode)
            }

            8 -> {
                val input = value as ChangePhoneInput
                val phone = input.phone
                val verifyCode = input.verifyCode
                writer.p0("phone")
                c_2.a.u(writer, customScalarAdapters, phone)
                writer.p0("verifyCode")
                c_2.a.u(writer, customScalarAdapters, verifyCode)
            }

            9 -> {
                val input = value as ChooseAccountLoginInput
                val clientId = input.clientId
                val clientMemberId = input.clientMemberId
                val signature = input.signature
                val snowflakeId = input.snowflakeId
                val ticket = input.ticket
                val userId = input.userId
                // Fields are written only when their value is an x instance. For any other value,
                // nothing at all is written for that field. This rule repeats for each guarded
                // field below.
                if (clientId is x<*>) {
                    writer.p0("clientId")
                    c_2.c(c_2.g).p(writer, customScalarAdapters, clientId)
                }
                if (clientMemberId is x<*>) {
                    writer.p0("clientMemberId")
                    c_2.c(c_2.g).p(writer, customScalarAdapters, clientMemberId)
                }
                if (signature is x<*>) {
                    writer.p0("signature")
                    c_2.c(c_2.g).p(writer, customScalarAdapters, signature)
                }
                if (snowflakeId is x<*>) {
                    writer.p0("snowflakeId")
                    c_2.c(c_2.g).p(writer, customScalarAdapters, snowflakeId)
                }
                // ticket has no guard, so it is written on every call, unlike the fields around
                // it.
                writer.p0("ticket")
                c_2.a.u(writer, customScalarAdapters, ticket)
                if (userId is x<*>) {
                    writer.p0("userId")
                    c_2.c(c_2.g).p(writer, customScalarAdapters, userId)
                }
            }

            10 -> {
                val input = value as ModuleKindEnum
                // The enum is written as its bare raw string, the same form branch 10 of G matches
                // on read. Writing UNKNOWN__ sends that entry's own rawValue.
                writer.G(input.rawValue)
            }

            11 -> {
                val input = value as ClientMemberBindUserWithVerificationCodeInput
                writer.p0("verificationCode")
                c_2.a.u(writer, customScalarAdapters, input.verificationCode)
            }

            12 -> {
                val input = value as ClientMemberVerifyPhoneInput
                val clientId = input.clientId
                val clientMemberId = input.clientMemberId
                val snowflakeId = input.snowflakeId
                val token = input.token
                val verificationId = input.verificationId
                val verifyCode = input.verifyCode
                writer.p0("clientId")
                c_2.a.u(writer, customScalarAdapters, clientId)
                writer.p0("clientMemberId")
                c_2.a.u(writer, customScalarAdapters, clientMemberId)
                writer.p0("snowflakeId")
                c_2.a.u(writer, customScalarAdapters, snowflakeId)
                writer.p0("token")
                c_2.a.u(writer, customScalarAdapters, token)
                writer.p0("verificationId")
                c_2.a.u(writer, customScalarAdapters, verificationId)
                writer.p0("verifyCode")
                c_2.a.u(writer, customScalarAdapters, verifyCode)
            }

            13 -> {
                val input = value as CreateAccountData
                val cafeteriaId = input.cafeteriaId
                // cafeteriaId is the only field, so when it is not an x the object is written with
                // no fields.
                if (cafeteriaId is x<*>) {
                    writer.p0("cafeteriaId")
                    c_2.c(c_2.g).p(writer, customScalarAdapters, cafeteriaId)
                }
            }

            14 -> {
                val input = value as GetEmailCodeByMemberIdInput
                writer.p0("clientMemberId")
                c_2.a.u(writer, customScalarAdapters, input.clientMemberId)
            }

            15 -> {
                val input = value as GetVerificationCodeByVerificationIdInput
                val clientMemberId = input.clientMemberId
                val verificationId = input.verificationId
                writer.p0("clientMemberId")
                c_2.a.u(writer, customScalarAdapters, clientMemberId)
                writer.p0("verificationId")
                c_2.a.u(writer, customScalarAdapters, verificationId)
            }

            16 -> {
                val input = value as LoginByAuthWayInput
                val authMethod = input.authMethod
                val cardNo = input.cardNo
                val clientMemberId = input.clientMemberId
                val createAccountData = input.createAccountData
                val createAccountIfNotExist = input.createAccountIfNotExist
                val createAccountScene = input.createAccountScene
                val domain = input.domain
                val email = input.email
                val name = input.name
                val password = input.password
                val phone = input.phone
                val verificationCode = input.verificationCode
                writer.p0("authMethod")
                // authMethod is written on every call as its raw string, before any of the guarded
                // fields.
                writer.G(authMethod.rawValue)
                if (cardNo is x<*>) {
                    writer.p0("cardNo")
                    c_2.c(c_2.g).p(writer, customScalarAdapters, cardNo)
                }
                if (clientMemberId is x<*>) {
                    writer.p0("clientMemberId")
                    c_2.c(c_2.g).p(writer, customScalarAdapters, clientMemberId)
                }
                if (createAccountData is x<*>) {
                    writer.p0("createAccountData")
                    // The nested object goes through cafeteriaAdapter (index 13). Changing branch
                    // 13 therefore changes this field's output too.
                    c_2.c(c_2.a(c_2.b(cafeteriaAdapter))).p(writer, customScalarAdapters, createAccountData)
                }
                if (createAccountIfNotExist is x<*>) {
                    writer.p0("createAccountIfNotExist")
                    c_2.c(c_2.i).p(writer, customScalarAdapters, createAccountIfNotExist)
                }
                if (createAccountScene is x<*>) {
                    writer.p0("createAccountScene")
                    // accountTypeAdapter is index 17, so this field is written as the
                    // CreateAccountScene raw string.
                    c_2.c(c_2.a(accountTypeAdapter)).p(writer, customScalarAdapters, createAccountScene)
                }
                if (domain is x<*>) {
                    writer.p0("domain")
                    c_2.c(c_2.g).p(writer, customScalarAdapters, domain)
                }
                if (email is x<*>) {
                    writer.p0("email")
                    c_2.c(c_2.g).p(writer, customScalarAdapters, email)
                }
                if (name is x<*>) {
                    writer.p0("name")
                    c_2.c(c_2.g).p(writer, customScalarAdapters, name)
                }
                if (password is x<*>) {
                    writer.p0("password")
                    c_2.c(c_2.g).p(writer, customScalarAdapters, password)
                }
                if (phone is x<*>) {
                    writer.p0("phone")
                    c_2.c(c_2.g).p(writer, customScalarAdapters, phone)
                }
                if (verificationCode is x<*>) {
                    writer.p0("verificationCode")
                    c_2.c(c_2.g).p(writer, customScalarAdapters, verificationCode)
                }
            }

            17 -> {
                val input = value as CreateAccountScene
                // Written as a bare raw string, matching what branch 17 of G reads.
                writer.G(input.rawValue)
            }

            18 -> {
                val input = value as LoginInput
                val authMethod = input.authMethod
                val clientMemberId = input.clientMemberId
                val domain = input.domain
                val email = input.email
                val idpType = input.idpType
                val name = input.name
                val password = input.password
                val phone = input.phone
                val verificationCode = input.verificationCode
                writer.p0("authMethod")
                // authMethod is written on every call as its raw string.
                writer.G(authMethod.rawValue)
                if (clientMemberId is x<*>) {
                    writer.p0("clientMemberId")
                    c_2.c(c_2.g).p(writer, customScalarAdapters, clientMemberId)
                }
                if (domain is x<*>) {
                    writer.p0("domain")
                    c_2.c(c_2.g).p(writer, customScalarAdapters, domain)
                }
                if (email is x<*>) {
                    writer.p0("email")
                    c_2.c(c_2.g).p(writer, customScalarAdapters, email)
                }
                // idpType has no guard, so it is written on every call as its raw string, even
                // though its neighbours are optional.
                writer.p0("idpType")
                writer.G(idpType.rawValue)
                if (name is x<*>) {
                    writer.p0("name")
                    c_2.c(c_2.g).p(writer, customScalarAdapters, name)
                }
                if (password is x<*>) {
                    writer.p0("password")
                    c_2.c(c_2.g).p(writer, customScalarAdapters, password)
                }
                if (phone is x<*>) {
                    writer.p0("phone")
                    c_2.c(c_2.g).p(writer, customScalarAdapters, phone)
                }
                if (verificationCode is x<*>) {
                    writer.p0("verificationCode")
                    c_2.c(c_2.g).p(writer, customScalarAdapters, verificationCode)
                }
            }

            19 -> {
                val input = value as MealPlanWithOrderInput
                val endDate = input.endDate
                val startDate = input.startDate
                writer.p0("endDate")
                c_2.a.u(writer, customScalarAdapters, endDate)
                writer.p0("startDate")
                c_2.a.u(writer, customScalarAdapters, startDate)
            }

            20 -> {
                val input = value as PlanetOpsV1GetMealplanOrderRuleRequest
                writer.p0("mealplanId")
                c_2.a.u(writer, customScalarAdapters, input.mealplanId)
            }

            21 -> {
                val input = value as PlanetOpsV1ListCafeteriaOrderRulesRequest
                writer.p0("cafeteriaId")
                c_2.a.u(writer, customScalarAdapters, input.cafeteriaId)
            }

            22 -> {
                val input = value as QualificationInput
                writer.p0("snowflakeId")
                c_2.a.u(writer, customScalarAdapters, input.snowflakeId)
            }

            23 -> {
                val input = value as SetPasswordDirectlyInput
                writer.p0("password")
                c_2.a.u(writer, customScalarAdapters, input.password)
            }

            24 -> {
                val input = value as StandaloneRestaurantBySnowflakeIdInput
                writer.p0("snowflakeId")
                c_2.a.u(writer, customScalarAdapters, input.snowflakeId)
            }

            25 -> {
                val input = value as TakeawayMealPlanWithOrderByIdInput
                val date = input.date
                val mealPlanId = input.mealPlanId
                writer.p0("date")
                c_2.a.u(writer, customScalarAdapters, date)
                writer.p0("mealPlanId")
                c_2.a.u(writer, customScalarAdapters, mealPlanId)
            }

            26 -> {
                val input = value as UnbindCardRequestInput
                val cardId = input.cardId
                val cardType = input.cardType
                writer.p0("cardId")
                c_2.a.u(writer, customScalarAdapters, cardId)
                writer.p0("cardType")
                c_2.a.u(writer, customScalarAdapters, cardType)
            }

            27 -> {
                val input = value as PasswordOnlyInput
                val password = input.password
                writer.p0("password")
                // Unlike the x-guarded fields, password is written here with no check on its
                // value.
                c_2.c(c_2.g).p(writer, customScalarAdapters, password)
            }

            28 -> {
                val input = value as UnregisterUserInput
                writer.p0("code")
                c_2.a.u(writer, customScalarAdapters, input.code)
            }

            else -> {
                val input = value as UpdateCardRequestInput
                val cardId = input.cardId
                val cardType = input.cardType
                val status = input.status
                writer.p0("cardId")
                c_2.a.u(writer, customScalarAdapters, cardId)
                writer.p0("cardType")
                c_2.a.u(writer, customScalarAdapters, cardType)
                writer.p0("status")
                // status is written as its raw string rather than through an adapter.
                writer.G(status.rawValue)
            }
        }
    }

    /**
     * Each index must match its branch in G and u. The field names do not describe what a branch
     * writes: cardStatusAdapter uses 29, which falls into the else branch. cafeteriaAdapter and
     * accountTypeAdapter are also used inside branch 16. Renumbering them changes what that branch
     * writes.
     */
    companion object {
        @JvmField val clientMemberIdAdapter = InputAdapters(0)
        @JvmField val buildInfoAdapter = InputAdapters(1)
        @JvmField val passwordLoginAdapter = InputAdapters(2)
        @JvmField val verificationCodeAdapter = InputAdapters(3)
        @JvmField val cardOutsideNoAdapter = InputAdapters(4)
        @JvmField val changePasswordAdapter = InputAdapters(5)
        @JvmField val accountAdapter = InputAdapters(6)
        @JvmField val safeCodeAdapter = InputAdapters(7)
        @JvmField val phoneVerifyAdapter = InputAdapters(8)
        @JvmField val ticketAdapter = InputAdapters(9)
        @JvmField val loginMethodAdapter = InputAdapters(10)
        @JvmField val codeAdapter = InputAdapters(11)
        @JvmField val verificationDataAdapter = InputAdapters(12)
        @JvmField val cafeteriaAdapter = InputAdapters(13)
        @JvmField val clientMemberAdapter = InputAdapters(14)
        @JvmField val verificationIdAdapter = InputAdapters(15)
        @JvmField val createAccountAdapter = InputAdapters(16)
        @JvmField val accountTypeAdapter = InputAdapters(17)
        @JvmField val idpLoginAdapter = InputAdapters(18)
        @JvmField val dateRangeAdapter = InputAdapters(19)
        @JvmField val mealPlanIdAdapter = InputAdapters(20)
        @JvmField val cafeteriaIdAdapter = InputAdapters(21)
        @JvmField val snowflakeIdAdapter = InputAdapters(22)
        @JvmField val passwordAdapter = InputAdapters(23)
        @JvmField val snowflakeAdapter = InputAdapters(24)
        @JvmField val mealPlanDateAdapter = InputAdapters(25)
        @JvmField val cardIdAdapter = InputAdapters(26)
        @JvmField val passwordOnlyAdapter = InputAdapters(27)
        @JvmField val codeOnlyAdapter = InputAdapters(28)
        /**
         * 29 has no explicit branch; it relies on the else branches in G and u.
         */
        @JvmField val cardStatusAdapter = InputAdapters(29)
    }
}
