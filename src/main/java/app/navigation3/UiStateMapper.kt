/*
 * Maps a single value through a branch that the integer kind selects. Kinds 0 to 4 set the type of
 * a navigation argument and return Unit. Kinds 7 and 8 look up kotlinx serializers for a class.
 * Kinds 9 to 19 replace or reset the stage of a login state. The remaining kinds turn API response
 * data into UI models or results. Each branch casts its input to the type it expects, so a wrong
 * type raises ClassCastException.
 */
package app.navigation3

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType
import api.input.AccountVersion
import api.input.Meal
import api.input.AccountVersion as AccountVersionItem
import app.auth4.loginResultOf
import app.auth4.resultFrom
import app.auth4.resultOf
import app.auth4.EmptyResultState as IdleStage
import app.auth4.LoadedResultState as MessageStage
import app.auth4.EMPTY_RESULT as emptyMessageStage
import app.model4.AccountVersionListByEmailData
import app.model4.ChooseAccountLoginData
import app.order.model.ForgetPasswordData
import app.model4.LoginData
import app.model4.PhoneVerificationCodeData
import app.model4.PrivacyAgreementData
import app.model4.TermsPayload
import app.model4.UserVerifyEmailData
import app.model4.ValidateVerificationCodeV2Data
import app.order.model.ContactType2 as ContactType
import app.order.model.OrderRuleList
import app.order.model.PrivacyAgreement
import app.order.model.TermsSection
import app.order.model.UserInfo
import app.order.model.Version
import app.order.model.VersionOptions
import app.order3.PlanOrderRuleListData
import app.order3.RegisterUserResponse
import app.auth.LoginState as LoginUiState
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.serializerOrNull
import kotlin.reflect.KClass

/**
 * Single-argument mappings selected by [kind]: nav argument types, login state updates
 * and conversions of API data into UI state.
 */
class UiStateMapper(val kind: Int) : (Any?) -> Any? {

    /**
     * Any kind outside 0 to 28 falls through to the else branch and is treated as account version
     * list data.
     */
    @OptIn(InternalSerializationApi::class)
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Any? = when (kind) {
        // Kinds 0 and 2 set a Meal enum type, and kinds 1, 3 and 4 set a string type. All five
        // return Unit, because the builder is changed in place.
        0 -> {
            (value as NavArgumentBuilder).type = NavType.EnumType(Meal::class.java)
            Unit
        }
        1 -> {
            (value as NavArgumentBuilder).type = NavType.StringType
            Unit
        }
        2 -> {
            (value as NavArgumentBuilder).type = NavType.EnumType(Meal::class.java)
            Unit
        }
        3 -> {
            (value as NavArgumentBuilder).type = NavType.StringType
            Unit
        }
        4 -> {
            (value as NavArgumentBuilder).type = NavType.StringType
            Unit
        }
        // Negates the integer, so 300 becomes -300. Int.MIN_VALUE wraps to itself.
        5 -> -(value as Int)
        // Each rule is rebuilt as an OrderRuleList. A rule whose construction throws is dropped by
        // mapNotNull and does not fail the whole list. An empty input gives an empty list.
        6 -> (value as PlanOrderRuleListData).planOrderRuleListV1.mapNotNull {
            try {
                OrderRuleList(
                    it.meal,
                    it.businessType,
                    it.planType,
                    it.planId,
                    it.name,
                    it.rule
                )
            } catch (e: Exception) {
                null
            }
        }
        // If the class has no serializer, an interface falls back to a PolymorphicSerializer, and
        // any other class yields null.
        7 -> {
            val kClass = value as KClass<Any>
            kClass.serializerOrNull()
                ?: if (kClass.java.isInterface) PolymorphicSerializer(kClass) else null
        }
        // Uses the same lookup as kind 7 but wraps the result as nullable. When no serializer is
        // found, the result stays null.
        8 -> {
            val kClass = value as KClass<Any>
            val serializer = kClass.serializerOrNull()
                ?: if (kClass.java.isInterface) PolymorphicSerializer(kClass) else null
            serializer?.nullable
        }
        // The copy keeps every other field of the state and replaces only the stage.
        9 -> (value as LoginUiState).copy(stage = IdleStage)
        10 -> (value as LoginUiState).copy(stage = emptyMessageStage)
        11 -> (value as LoginUiState).copy(stage = emptyMessageStage)
        // Only the type of value is checked. A fresh state is built with IdleStage, so none of the
        // input's fields are kept. Kinds 17 and 19 do the same, and kind 18 uses the empty message
        // stage instead.
        12 -> {
            value as LoginUiState
            LoginUiState(IdleStage)
        }
        13 -> (value as LoginUiState).copy(stage = IdleStage)
        14 -> (value as LoginUiState).copy(stage = emptyMessageStage)
        15 -> (value as LoginUiState).copy(stage = IdleStage)
        // The phone change (SendVerifyCodeCoroutine) maps its answer with this kind too: the answer passes through.
        16 -> if (value is LoginUiState) value.copy(stage = MessageStage("")) else value
        17 -> {
            value as LoginUiState
            LoginUiState(IdleStage)
        }
        18 -> {
            value as LoginUiState
            LoginUiState(emptyMessageStage)
        }
        19 -> {
            value as LoginUiState
            LoginUiState(IdleStage)
        }
        // Kinds 20, 21, 25 and 27 pass the relevant part of the response to the auth helpers and
        // return whatever those build.
        20 -> loginResultOf(value as LoginData)
        21 -> resultOf((value as UserVerifyEmailData).userVerifyEmail)
        // If terms are missing, the result is TermsSection(null, emptyList()). A present agreement
        // becomes a list of exactly one.
        22 -> (value as TermsPayload).terms.let {
            TermsSection(it?.terms?.displayVersion, listOfNotNull(it?.terms?.agreement))
        }
        23 -> (value as PhoneVerificationCodeData).phoneVerificationCode
        // Checks the type only and always returns an empty string.
        24 -> {
            value as ForgetPasswordData
            ""
        }
        25 -> resultOf((value as ValidateVerificationCodeV2Data).validateVerificationCodeV2)
        // A missing agreement, version or text becomes an empty string rather than null.
        26 -> (value as PrivacyAgreementData).privacyAgreement.let {
            PrivacyAgreement(
                version = it?.agreement?.version ?: "",
                summaryContent = it?.agreement?.content?.text ?: ""
            )
        }
        27 -> resultFrom((value as ChooseAccountLoginData).chooseAccountLogin.token)
        // Keeps at most one Version for each of the two account versions. Each match overwrites
        // the last one, so for users [3.0 A, 4.0 B, 3.0 C] the three-dot-zero slot holds C and the
        // four-dot-zero slot holds B. Users with other versions are ignored.
        28 -> (value as RegisterUserResponse).data.let {
            var threeDotZero: Version? = null
            var fourDotZero: Version? = null
            for (user in it.users) {
                if (user.accountVersion == AccountVersion.ThreeDotZero) {
                    threeDotZero = Version(
                        loginType = ContactType.Phone,
                        accountVersion = user.accountVersion,
                        clientMember = null,
                        user = UserInfo(
                            avatar = user.avatar,
                            email = user.email,
                            name = user.name,
                            id = user.id,
                            phone = user.phone,
                            realName = user.realName,
                            snowflakeId = user.snowflakeId
                        )
                    )
                    // A user that matched three-dot-zero cannot also be four-dot-zero, so the
                    // second check is skipped.
                    continue
                }
                if (user.accountVersion == AccountVersion.FourDotZero) {
                    fourDotZero = Version(
                        loginType = ContactType.Phone,
                        accountVersion = user.accountVersion,
                        clientMember = null,
                        user = UserInfo(
                            avatar = user.avatar,
                            email = user.email,
                            name = user.name,
                            id = user.id,
                            phone = user.phone,
                            realName = user.realName,
                            snowflakeId = user.snowflakeId
                        )
                    )
                }
            }
            // A version with no matching user stays null in the options. Toast, signature and
            // ticket are copied from the response unchanged.
            VersionOptions(
                toast = it.toast,
                signature = it.signature,
                threePotZero = threeDotZero,
                fourPotZero = fourDotZero,
                ticket = it.ticket
            )
        }
        else -> ((value as AccountVersionListByEmailData).accountVersionListByEmail.accountVersionList as List<AccountVersionItem>)
            .toCollection(ArrayList<AccountVersionItem>())
    }
}

/** The login states' stage is their uiState (IdleStage, a message stage). */
private fun LoginUiState.copy(stage: app.auth4.UiState) = copy(uiState = stage)
