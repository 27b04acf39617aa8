package app.auth.repository

import app.auth4.asRetryingFlow
import app.model4.AccountVersionListByEmailData
import app.model4.ChooseAccountLoginMutation
import app.model4.GetAccountVersionListByEmailQuery
import app.model4.GetEmailVerificationCodeMutation
import app.navigation3.UiStateMapper
import app.request.ChooseAccountLoginInput
import app.request.SsoIdpType
import app.request.UserCenterSsoV2EmailVerificationCodeRequest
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
}
