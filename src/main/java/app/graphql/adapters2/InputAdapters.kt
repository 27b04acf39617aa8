/*
 * Serializes request input objects and two enums to GraphQL JSON through a single Adapter class
 * whose constructor index selects the type, and the companion object exposes one shared instance
 * per index. toJson casts the value to the type bound to its index and writes that type's fields
 * as name/value pairs in alphabetical key order. It skips Optional fields that are Absent and
 * writes plain nullable fields even when they are null. fromJson decodes only the two enum
 * indexes, 10 and 17, by matching a raw string against enum entries; every other index throws.
 * Branch 16 nests the instances at indexes 13 and 17, so those indexes must keep matching their
 * branches.
 */
package app.graphql.adapters2

import app.dispatch.StringUtils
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
import app.request.UnregisterClientMemberInput
import app.request.PlanetOpsV1GetMealplanOrderRuleRequest
import app.request.PlanetOpsV1ListCafeteriaOrderRulesRequest
import app.request.QualificationInput
import app.request.SetPasswordDirectlyInput
import app.request.StandaloneRestaurantBySnowflakeIdInput
import app.request.TakeawayMealPlanWithOrderByIdInput
import app.request.UnbindCardRequestInput
import app.request.UnregisterUserInput
import app.request.UpdateCardRequestInput
import app.order3.BuilderHelpers
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present

// Writes GraphQL input types; the index picks which type this instance handles.
class InputAdapters(@JvmField val index: Int) : Adapter<Any> {
    /**
     * Decoding succeeds only when this adapter stands for an enum. Every object input type ends in
     * throwInputTypeUsedAsOutput, and its Nothing return type lets those branches still satisfy
     * the Any result. Any index outside 0 to 28, such as the 29 of cardStatusAdapter or a negative
     * number, lands in the else branch and throws the same way.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Any {
        return when (index) {
            // Indexes 0 to 9 are object inputs, so a read with any of them is rejected here
            // instead of building a value.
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
                // Reads the enum's raw string, which is then compared against each entry below.
                val rawValue = StringUtils.readStringValue(reader, "reader", customScalarAdapters, "customScalarAdapters")
                // This is a linear search over all entries that compares rawValue. A string that
                // matches no entry yields UNKNOWN__ rather than an exception, so callers get
                // UNKNOWN__ back as an ordinary result and must handle it.
                ModuleKindEnum.entries.firstOrNull {
                    it.rawValue == rawValue
                } ?: ModuleKindEnum.UNKNOWN__
            }
            // Indexes 11 to 16 are object inputs and are rejected in the same way as 0 to 9.
            11 -> throwInputTypeUsedAsOutput(reader, customScalarAdapters)
            12 -> throwInputTypeUsedAsOutput(reader, customScalarAdapters)
            13 -> throwInputTypeUsedAsOutput(reader, customScalarAdapters)
            14 -> throwInputTypeUsedAsOutput(reader, customScalarAdapters)
            15 -> throwInputTypeUsedAsOutput(reader, customScalarAdapters)
            16 -> throwInputTypeUsedAsOutput(reader, customScalarAdapters)
            17 -> {
                val rawValue = StringUtils.readStringValue(reader, "reader", customScalarAdapters, "customScalarAdapters")
                // This is the same lookup as branch 10, applied to CreateAccountScene. An
                // unmatched raw string becomes CreateAccountScene.UNKNOWN__.
                CreateAccountScene.entries.firstOrNull {
                    it.rawValue == rawValue
                } ?: CreateAccountScene.UNKNOWN__
            }
            // Indexes 18 to 28 are object inputs as well, so all of them throw.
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
    private fun throwInputTypeUsedAsOutput(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Nothing =
        throw StringUtils.unexpectedInputType(reader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position")

    /**
     * This method writes only name/value pairs and never opens or closes an object itself, so the
     * caller must already have begun the JSON object. The nested createAccountData in branch 16
     * gets its braces from obj(). Each writer.name call must be followed by exactly one value
     * write; otherwise the writer is left expecting a value. The cast at the top of each branch
     * throws ClassCastException if value is not the type bound to this index.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Any) {
        when (index) {
            0 -> {
                // Both ids are required strings written through StringAdapter, with clientId first
                // and memberId second.
                val input = value as AddClientMemberInput
                val clientId = input.clientId
                val memberId = input.memberId
                writer.name("clientId")
                StringAdapter.toJson(writer, customScalarAdapters, clientId)
                writer.name("memberId")
                StringAdapter.toJson(writer, customScalarAdapters, memberId)
            }

            1 -> {
                val input = value as AppConstraintInput
                writer.name("buildNumber")
                BuilderHelpers.writeIntAdapter(4004700, IntAdapter, writer, customScalarAdapters, "platform")
                StringAdapter.toJson(writer, customScalarAdapters, "android")
            }

            2 -> {
                // All three fields are required strings, and each is written as a JSON string
                // under its own key.
                val input = value as BindClientMemberByPasswordInput
                val clientId = input.clientId
                val clientMemberId = input.clientMemberId
                val password = input.password
                writer.name("clientId")
                StringAdapter.toJson(writer, customScalarAdapters, clientId)
                writer.name("clientMemberId")
                StringAdapter.toJson(writer, customScalarAdapters, clientMemberId)
                writer.name("password")
                StringAdapter.toJson(writer, customScalarAdapters, password)
            }

            3 -> {
                // This branch writes the same single key as branch 11, but its cast requires a
                // CancelUnregisterVerifyCodeInput, so the two adapters are not interchangeable.
                val input = value as CancelUnregisterVerifyCodeInput
                writer.name("verificationCode")
                StringAdapter.toJson(writer, customScalarAdapters, input.verificationCode)
            }

            4 -> {
                val input = value as CardRequestInput
                val cardOutsideNo = input.cardOutsideNo
                // cardType comes from a literal here, not from input, so every request written by
                // this branch carries the same card type. Branch 26, by contrast, reads cardType
                // from its input.
                val cardType = "LORRARA_PHYSICAL_CARD"
                writer.name("cardOutsideNo")
                StringAdapter.toJson(writer, customScalarAdapters, cardOutsideNo)
                writer.name("cardType")
                StringAdapter.toJson(writer, customScalarAdapters, cardType)
            }

            5 -> {
                // The two required strings are written with newPassword before oldPassword,
                // following the alphabetical key order.
                val input = value as ChangeClientMemberPasswordInput
                val newPassword = input.newPassword
                val oldPassword = input.oldPassword
                writer.name("newPassword")
                StringAdapter.toJson(writer, customScalarAdapters, newPassword)
                writer.name("oldPassword")
                StringAdapter.toJson(writer, customScalarAdapters, oldPassword)
            }

            6 -> {
                // The branch writes four keys: accountVersion, then email, password and safeCode
                // as required strings.
                val input = value as ChangePasswordByCodeInput
                val accountVersion = input.accountVersion
                val email = input.email
                val password = input.password
                val safeCode = input.safeCode
                writer.name("accountVersion")
                // accountVersion goes through VariantAdapter.enumAdapter wrapped by nullable() and
                // present(). Its key is always emitted, and a null held inside the Present becomes
                // JSON null.
                VariantAdapter.enumAdapter.nullable().present().toJson(writer, customScalarAdapters, accountVersion as Optional.Present<Any?>)
                writer.name("email")
                StringAdapter.toJson(writer, customScalarAdapters, email)
                writer.name("password")
                StringAdapter.toJson(writer, customScalarAdapters, password)
                writer.name("safeCode")
                StringAdapter.toJson(writer, customScalarAdapters, safeCode)
            }

            7 -> {
                // Unlike branch 6, there is no accountVersion or email here. The account is
                // identified by clientMemberId alongside the password and safeCode strings.
                val input = value as ChangePasswordByMemberIdInput
                val clientMemberId = input.clientMemberId
                val password = input.password
                val safeCode = input.safeCode
                writer.name("clientMemberId")
                StringAdapter.toJson(writer, customScalarAdapters, clientMemberId)
                writer.name("password")
                StringAdapter.toJson(writer, customScalarAdapters, password)
                writer.name("safeCode")
                StringAdapter.toJson(writer, customScalarAdapters, safeCode)
            }

            8 -> {
                // phone and verifyCode are both required strings, so both keys are always sent.
                val input = value as ChangePhoneInput
                val phone = input.phone
                val verifyCode = input.verifyCode
                writer.name("phone")
                StringAdapter.toJson(writer, customScalarAdapters, phone)
                writer.name("verifyCode")
                StringAdapter.toJson(writer, customScalarAdapters, verifyCode)
            }

            9 -> {
                // Each Optional field is emitted only when Present. Absent omits both the name and
                // the value, while Present(null) writes an explicit JSON null, which GraphQL
                // treats differently from an omitted field.
                val input = value as ChooseAccountLoginInput
                val clientId = input.clientId
                val clientMemberId = input.clientMemberId
                val signature = input.signature
                val snowflakeId = input.snowflakeId
                val ticket = input.ticket
                val userId = input.userId
                if (clientId is Optional.Present) {
                    writer.name("clientId")
                    NullableStringAdapter.present().toJson(writer, customScalarAdapters, clientId)
                }
                if (clientMemberId is Optional.Present) {
                    writer.name("clientMemberId")
                    NullableStringAdapter.present().toJson(writer, customScalarAdapters, clientMemberId)
                }
                if (signature is Optional.Present) {
                    writer.name("signature")
                    NullableStringAdapter.present().toJson(writer, customScalarAdapters, signature)
                }
                if (snowflakeId is Optional.Present) {
                    writer.name("snowflakeId")
                    NullableStringAdapter.present().toJson(writer, customScalarAdapters, snowflakeId)
                }
                // ticket has no Present check and is written every time. A null ticket becomes
                // JSON null, so this key always reaches the server even when the other five are
                // omitted.
                writer.name("ticket")
                NullableStringAdapter.toJson(writer, customScalarAdapters, ticket)
                if (userId is Optional.Present) {
                    writer.name("userId")
                    NullableStringAdapter.present().toJson(writer, customScalarAdapters, userId)
                }
            }

            10 -> {
                val input = value as ModuleKindEnum
                // The enum is written as its bare raw string, the same form branch 10 of fromJson matches
                // on read. Writing UNKNOWN__ sends that entry's own rawValue.
                writer.value(input.rawValue)
            }

            11 -> {
                val input = value as ClientMemberBindUserWithVerificationCodeInput
                writer.name("verificationCode")
                StringAdapter.toJson(writer, customScalarAdapters, input.verificationCode)
            }

            12 -> {
                // clientId and verifyCode go through StringAdapter, and the other four fields go
                // through NullableStringAdapter without any Present check. For example, an input
                // with only clientId and verifyCode set still produces six keys, four of them
                // null.
                val input = value as ClientMemberVerifyPhoneInput
                val clientId = input.clientId
                val clientMemberId = input.clientMemberId
                val snowflakeId = input.snowflakeId
                val token = input.token
                val verificationId = input.verificationId
                val verifyCode = input.verifyCode
                writer.name("clientId")
                StringAdapter.toJson(writer, customScalarAdapters, clientId)
                writer.name("clientMemberId")
                NullableStringAdapter.toJson(writer, customScalarAdapters, clientMemberId)
                writer.name("snowflakeId")
                NullableStringAdapter.toJson(writer, customScalarAdapters, snowflakeId)
                writer.name("token")
                NullableStringAdapter.toJson(writer, customScalarAdapters, token)
                writer.name("verificationId")
                NullableStringAdapter.toJson(writer, customScalarAdapters, verificationId)
                writer.name("verifyCode")
                StringAdapter.toJson(writer, customScalarAdapters, verifyCode)
            }

            13 -> {
                // The only field is Optional. When cafeteriaId is Absent nothing is written, so
                // through branch 16 the output is "createAccountData": {}, because obj() there
                // supplies the braces around an empty body.
                val input = value as CreateAccountData
                val cafeteriaId = input.cafeteriaId
                if (cafeteriaId is Optional.Present) {
                    writer.name("cafeteriaId")
                    NullableStringAdapter.present().toJson(writer, customScalarAdapters, cafeteriaId)
                }
            }

            14 -> {
                // This branch writes one required key. Compare branch 15, which adds a nullable
                // verificationId to the same clientMemberId.
                val input = value as GetEmailCodeByMemberIdInput
                writer.name("clientMemberId")
                StringAdapter.toJson(writer, customScalarAdapters, input.clientMemberId)
            }

            15 -> {
                // verificationId is written even when null, as JSON null, so both keys are always
                // present in the output.
                val input = value as GetVerificationCodeByVerificationIdInput
                val clientMemberId = input.clientMemberId
                val verificationId = input.verificationId
                writer.name("clientMemberId")
                StringAdapter.toJson(writer, customScalarAdapters, clientMemberId)
                writer.name("verificationId")
                NullableStringAdapter.toJson(writer, customScalarAdapters, verificationId)
            }

            16 -> {
                // authMethod is written on every call, and every other field is Optional and
                // omitted when Absent. For example, with only phone and verificationCode Present,
                // the output holds authMethod, phone and verificationCode, in that order.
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
                writer.name("authMethod")
                // The enum is written straight from its rawValue string rather than through an
                // adapter instance.
                writer.value(authMethod.rawValue)
                if (cardNo is Optional.Present) {
                    writer.name("cardNo")
                    NullableStringAdapter.present().toJson(writer, customScalarAdapters, cardNo)
                }
                if (clientMemberId is Optional.Present) {
                    writer.name("clientMemberId")
                    NullableStringAdapter.present().toJson(writer, customScalarAdapters, clientMemberId)
                }
                if (createAccountData is Optional.Present) {
                    writer.name("createAccountData")
                    // The nested CreateAccountData is serialized by cafeteriaAdapter (index 13).
                    // obj() adds the braces that branch 13 never writes, nullable() turns a
                    // Present(null) into JSON null, and present() unwraps the Optional. The cast
                    // to Optional.Present<Any?> is needed because the adapter chain is typed on
                    // Any.
                    cafeteriaAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, createAccountData as Optional.Present<Any?>)
                }
                if (createAccountIfNotExist is Optional.Present) {
                    writer.name("createAccountIfNotExist")
                    NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, createAccountIfNotExist)
                }
                if (createAccountScene is Optional.Present) {
                    writer.name("createAccountScene")
                    // accountTypeAdapter is index 17, which writes only the bare raw value after
                    // the name written just above. No obj() is used here because the scene is an
                    // enum, not an object.
                    accountTypeAdapter.nullable().present().toJson(writer, customScalarAdapters, createAccountScene as Optional.Present<Any?>)
                }
                if (domain is Optional.Present) {
                    writer.name("domain")
                    NullableStringAdapter.present().toJson(writer, customScalarAdapters, domain)
                }
                if (email is Optional.Present) {
                    writer.name("email")
                    NullableStringAdapter.present().toJson(writer, customScalarAdapters, email)
                }
                if (name is Optional.Present) {
                    writer.name("name")
                    NullableStringAdapter.present().toJson(writer, customScalarAdapters, name)
                }
                if (password is Optional.Present) {
                    writer.name("password")
                    NullableStringAdapter.present().toJson(writer, customScalarAdapters, password)
                }
                if (phone is Optional.Present) {
                    writer.name("phone")
                    NullableStringAdapter.present().toJson(writer, customScalarAdapters, phone)
                }
                if (verificationCode is Optional.Present) {
                    writer.name("verificationCode")
                    NullableStringAdapter.present().toJson(writer, customScalarAdapters, verificationCode)
                }
            }

            17 -> {
                val input = value as CreateAccountScene
                // Written as a bare raw string, matching what branch 17 of fromJson reads.
                writer.value(input.rawValue)
            }

            18 -> {
                // This follows the pattern of branch 16 but has no card or account-creation
                // fields. authMethod and idpType are both written on every call as raw strings,
                // while the remaining fields are omitted when Absent. idpType falls between email
                // and name, keeping the alphabetical key order.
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
                writer.name("authMethod")
                writer.value(authMethod.rawValue)
                if (clientMemberId is Optional.Present) {
                    writer.name("clientMemberId")
                    NullableStringAdapter.present().toJson(writer, customScalarAdapters, clientMemberId)
                }
                if (domain is Optional.Present) {
                    writer.name("domain")
                    NullableStringAdapter.present().toJson(writer, customScalarAdapters, domain)
                }
                if (email is Optional.Present) {
                    writer.name("email")
                    NullableStringAdapter.present().toJson(writer, customScalarAdapters, email)
                }
                writer.name("idpType")
                writer.value(idpType.rawValue)
                if (name is Optional.Present) {
                    writer.name("name")
                    NullableStringAdapter.present().toJson(writer, customScalarAdapters, name)
                }
                if (password is Optional.Present) {
                    writer.name("password")
                    NullableStringAdapter.present().toJson(writer, customScalarAdapters, password)
                }
                if (phone is Optional.Present) {
                    writer.name("phone")
                    NullableStringAdapter.present().toJson(writer, customScalarAdapters, phone)
                }
                if (verificationCode is Optional.Present) {
                    writer.name("verificationCode")
                    NullableStringAdapter.present().toJson(writer, customScalarAdapters, verificationCode)
                }
            }

            19 -> {
                // Dates are plain strings passed through StringAdapter unchanged. No format is
                // checked here, so the caller must already supply the form the server expects.
                val input = value as MealPlanWithOrderInput
                val endDate = input.endDate
                val startDate = input.startDate
                writer.name("endDate")
                StringAdapter.toJson(writer, customScalarAdapters, endDate)
                writer.name("startDate")
                StringAdapter.toJson(writer, customScalarAdapters, startDate)
            }

            20 -> {
                // This branch writes a single required field. Its key is mealplanId with a
                // lowercase p, unlike the mealPlanId written by branch 25, so the two keys must
                // not be swapped.
                val input = value as PlanetOpsV1GetMealplanOrderRuleRequest
                writer.name("mealplanId")
                StringAdapter.toJson(writer, customScalarAdapters, input.mealplanId)
            }

            21 -> {
                // This branch writes one required string under cafeteriaId. The same key is
                // Optional in branch 13, but here it is always written.
                val input = value as PlanetOpsV1ListCafeteriaOrderRulesRequest
                writer.name("cafeteriaId")
                StringAdapter.toJson(writer, customScalarAdapters, input.cafeteriaId)
            }

            22 -> {
                // This branch writes one required snowflakeId string.
                val input = value as QualificationInput
                writer.name("snowflakeId")
                StringAdapter.toJson(writer, customScalarAdapters, input.snowflakeId)
            }

            23 -> {
                // The only key is password, sent as a required string through StringAdapter.
                val input = value as SetPasswordDirectlyInput
                writer.name("password")
                StringAdapter.toJson(writer, customScalarAdapters, input.password)
            }

            24 -> {
                // This has the same shape as branch 22, a single snowflakeId string, but the value
                // must be a StandaloneRestaurantBySnowflakeIdInput or the cast fails.
                val input = value as StandaloneRestaurantBySnowflakeIdInput
                writer.name("snowflakeId")
                StringAdapter.toJson(writer, customScalarAdapters, input.snowflakeId)
            }

            25 -> {
                // Both fields are required strings. The key is mealPlanId with a capital P, unlike
                // branch 20.
                val input = value as TakeawayMealPlanWithOrderByIdInput
                val date = input.date
                val mealPlanId = input.mealPlanId
                writer.name("date")
                StringAdapter.toJson(writer, customScalarAdapters, date)
                writer.name("mealPlanId")
                StringAdapter.toJson(writer, customScalarAdapters, mealPlanId)
            }

            26 -> {
                // This branch takes both cardId and cardType from input. Branch 4, by contrast,
                // fixes cardType to a literal.
                val input = value as UnbindCardRequestInput
                val cardId = input.cardId
                val cardType = input.cardType
                writer.name("cardId")
                StringAdapter.toJson(writer, customScalarAdapters, cardId)
                writer.name("cardType")
                StringAdapter.toJson(writer, customScalarAdapters, cardType)
            }

            27 -> {
                val input = value as UnregisterClientMemberInput
                val password = input.password
                writer.name("password")
                NullableStringAdapter.present().toJson(writer, customScalarAdapters, password)
            }

            28 -> {
                // The single required key is code, not verificationCode as in branches 3 and 11.
                val input = value as UnregisterUserInput
                writer.name("code")
                StringAdapter.toJson(writer, customScalarAdapters, input.code)
            }

            else -> {
                // This branch is reached by index 29 (cardStatusAdapter) and by any other index
                // outside 0 to 28. Passing anything but an UpdateCardRequestInput to such an
                // adapter therefore throws at this cast. status is an enum written as its raw
                // string after the two plain strings.
                val input = value as UpdateCardRequestInput
                val cardId = input.cardId
                val cardType = input.cardType
                val status = input.status
                writer.name("cardId")
                StringAdapter.toJson(writer, customScalarAdapters, cardId)
                writer.name("cardType")
                StringAdapter.toJson(writer, customScalarAdapters, cardType)
                writer.name("status")
                writer.value(status.rawValue)
            }
        }
    }

    /**
     * Each index must match its branch in fromJson and toJson. The field names do not describe what a branch
     * writes: cardStatusAdapter uses 29, which falls into the else branch. cafeteriaAdapter and
     * accountTypeAdapter are also used inside branch 16. Renumbering them changes what that branch
     * writes.
     */
    companion object {
        /**
         * Each instance holds no state besides its immutable index, so one shared instance can
         * serve any number of calls.
         */
        @JvmField val clientMemberIdAdapter = InputAdapters(0)
        @JvmField val buildInfoAdapter = InputAdapters(1)
        @JvmField val passwordLoginAdapter = InputAdapters(2)
        @JvmField val verificationCodeAdapter = InputAdapters(3)
        @JvmField val cardOutsideNoAdapter = InputAdapters(4)
        @JvmField val changePasswordAdapter = InputAdapters(5)
        /**
         * Index 6 writes ChangePasswordByCodeInput, whose accountVersion is delegated to
         * VariantAdapter.enumAdapter.
         */
        @JvmField val accountAdapter = InputAdapters(6)
        @JvmField val safeCodeAdapter = InputAdapters(7)
        @JvmField val phoneVerifyAdapter = InputAdapters(8)
        @JvmField val ticketAdapter = InputAdapters(9)
        /**
         * Index 10 reads and writes ModuleKindEnum, and it is one of only two indexes that
         * fromJson can decode.
         */
        @JvmField val loginMethodAdapter = InputAdapters(10)
        @JvmField val codeAdapter = InputAdapters(11)
        @JvmField val verificationDataAdapter = InputAdapters(12)
        /**
         * Index 13 writes CreateAccountData, whose only field is the optional cafeteriaId.
         */
        @JvmField val cafeteriaAdapter = InputAdapters(13)
        @JvmField val clientMemberAdapter = InputAdapters(14)
        @JvmField val verificationIdAdapter = InputAdapters(15)
        /**
         * Index 16 writes LoginByAuthWayInput and pulls in the instances at indexes 13 and 17 for
         * its nested fields.
         */
        @JvmField val createAccountAdapter = InputAdapters(16)
        /**
         * Index 17 reads and writes CreateAccountScene as a bare raw string.
         */
        @JvmField val accountTypeAdapter = InputAdapters(17)
        /**
         * Index 18 writes LoginInput, including the idpType key.
         */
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
         * 29 has no explicit branch; it relies on the else branches in fromJson and toJson.
         */
        @JvmField val cardStatusAdapter = InputAdapters(29)
    }
}
