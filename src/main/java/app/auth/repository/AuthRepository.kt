package app.auth.repository

import api.input.AccountVersion
import app.auth4.UiState
import app.invitation.AuthHeaderInterceptor
import app.order.model.ContactType2
import app.order3.RegisteredUser
import app.order3.RegisteredUsers
import app.order3.RegisterUserResponse
import app.repo.GuessedOperation
import app.request.AuthMethod
import enums.RestaurantType
import kotlinx.coroutines.flow.Flow
import app.auth4.asRetryingFlow
import app.model4.AccountVersionListByEmailData
import app.model4.CancelUnregisterUserMutation
import app.model4.ChooseAccountLoginMutation
import app.model4.GetAccountVersionListByEmailQuery
import app.model4.GetEmailVerificationCodeMutation
import app.model4.GetPhoneVerificationCodeByClientMemberMutation
import app.model4.GetPhoneVerificationCodeMutation
import app.launch.StateTransformer
import app.navigation3.UiStateMapper
import app.request.ChooseAccountLoginInput
import app.request.SsoIdpType
import app.request.UserCenterSsoV2EmailVerificationCodeRequest
import app.request.UserCenterSsoV2PhoneVerificationCodeRequest
import app.request.UserCenterSsoV2GetAccountVersionListByEmailRequest
import androidx.compose.runtime.snapshots.SnapshotStateList
import app.order.model.UINotice
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Optional

/**
 * The sign-in calls of the login, company login and forgotten-password screens. The DI graph
 * builds it over the user client (apolloClient) and the default client.
 */
class AuthRepository(val apolloClient: ApolloClient, val defaultClient: ApolloClient) {

    /** The meal plan page's notices by meal plan (the menu view model, which DI builds over this class, keeps them here). */
    val notices = LinkedHashMap<String, SnapshotStateList<UINotice>>()

    /** Sends the password-reset code to the email, for the account of the given identity provider. */
    fun forgetPassword(email: String, idpType: SsoIdpType) =
        apolloClient.mutation(GetEmailVerificationCodeMutation(UserCenterSsoV2EmailVerificationCodeRequest(email, idpType))).toFlow().asRetryingFlow()

    /**
     * Sends an SMS code to the phone, for the login, for a phone change or for a reset (the phone
     * screen's SMS types); the server tells the scenes apart by the account the phone belongs to.
     */
    fun sendLoginCode(phone: String) = sendPhoneCode(phone)

    fun sendRegisterCode(phone: String) = sendPhoneCode(phone)

    fun sendResetCode(phone: String) = sendPhoneCode(phone)

    private fun sendPhoneCode(phone: String) =
        apolloClient.mutation(GetPhoneVerificationCodeMutation(UserCenterSsoV2PhoneVerificationCodeRequest(SsoIdpType.LorraraUserIDP, phone))).toFlow().asRetryingFlow()

    /** The login home's name for [apolloClient] (SessionViewModel's terms query). */
    val apiClient: ApolloClient get() = apolloClient

    /** Sends the bound phone of the signed-in client member a code, with the member's access token (no type). */
    fun sendVerificationCode(accessToken: String) =
        apolloClient.newBuilder().addInterceptor(AuthHeaderInterceptor(accessToken, 5)).build()
            .mutation(GetPhoneVerificationCodeByClientMemberMutation()).toFlow().asRetryingFlow()

    /**
     * Lifts the freeze of the account whose access token (no type) is given: a user frozen while
     * signed in through the company client asks the server to cancel the account's unregistration.
     */
    fun fetchFrozenStatus(accessToken: String?) =
        defaultClient.newBuilder().addInterceptor(AuthHeaderInterceptor(accessToken.orEmpty(), 5)).build()
            .mutation(CancelUnregisterUserMutation()).toFlow().asRetryingFlow(true, StateTransformer(2), 2)

    /** The account versions (3.0, 4.0) that hold the email. */
    fun getAccountVersionListByEmail(email: String) =
        apolloClient.query(GetAccountVersionListByEmailQuery(UserCenterSsoV2GetAccountVersionListByEmailRequest(email))).toFlow()
            .asRetryingFlow(true) { (it as AccountVersionListByEmailData).accountVersionListByEmail.accountVersionList }

    /** Signs in as the account picked from the ticket's accounts. */
    fun loginWithTicket(clientId: String?, clientMemberId: String?, signature: String?, snowflakeId: String?, ticket: String, userId: String?, threeDotZero: Boolean) =
        apolloClient.mutation(
            ChooseAccountLoginMutation(
                ChooseAccountLoginInput(Optional.presentIfNotNull(clientId), Optional.presentIfNotNull(clientMemberId), Optional.presentIfNotNull(signature), Optional.presentIfNotNull(snowflakeId), ticket, Optional.presentIfNotNull(userId))
            )
        ).toFlow().asRetryingFlow(true, UiStateMapper(27))

    /**
     * Authorizes a sign-in (the QR login): the accounts of each version the hints match. The
     * operation is a guess built from the fields the login reads (see [GuessedOperation]).
     */
    fun authorize(
        authMethod: AuthMethod, tokenHint: String?, loginHint: String?, clientId: String?, clientMemberId: String?, nonce: String?,
        label: String, contactType: ContactType2, fromScan: Boolean, restaurantType: RestaurantType?, restaurantUniqueId: String?,
    ): Flow<UiState> {
        val document = "mutation Authorize(\$input: AuthorizeInput!) { authorize(input: \$input) { " +
            "users { accountVersion avatar email name id phone realName snowflakeId } toast signature ticket } }"
        val input = mapOf(
            "authMethod" to authMethod.rawValue, "tokenHint" to tokenHint, "loginHint" to loginHint, "clientId" to clientId,
            "clientMemberId" to clientMemberId, "nonce" to nonce, "label" to label, "contactType" to contactType.name,
            "fromScan" to fromScan, "restaurantType" to restaurantType?.name, "restaurantUniqueId" to restaurantUniqueId,
        )
        return apolloClient.mutation(GuessedOperation("Authorize", document, mapOf("input" to input))).toFlow()
            .asRetryingFlow(true) { UiStateMapper(28).invoke(toRegisterUserResponse((it as GuessedOperation.Data).fields["authorize"] as Map<*, *>)) }
    }

    private fun toRegisterUserResponse(answer: Map<*, *>) = RegisterUserResponse(
        RegisteredUsers(
            (answer["users"] as List<*>).map {
                val user = it as Map<*, *>
                RegisteredUser(
                    AccountVersion.entries.firstOrNull { v -> v.rawValue == user["accountVersion"] } ?: AccountVersion.UNKNOWN__,
                    user["avatar"] as String, user["email"] as String, user["name"] as String, user["id"] as String,
                    user["phone"] as String, user["realName"] as String, user["snowflakeId"] as String,
                )
            },
            answer["toast"] as String? ?: "", answer["signature"] as String?, answer["ticket"] as String?,
        )
    )
}
