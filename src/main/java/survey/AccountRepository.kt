/*
 * Builds Apollo flows for account-security, member-binding, verification-code, client-list,
 * notification-setting and unregister calls. Each method sends a mutation through toFlow() or a
 * built query request through executeAsFlow, then passes it to asRetryingFlow with true and a
 * mapper that turns the response into what callers read. The client-member, user and client-list
 * queries add ApolloRequestOption(1) to the execution context. The mutations and the notification
 * query do not. The repository holds no state beyond the client.
 */
package survey

import api.input.NotificationSettingsV1Input
import api.input.PageLocation as RequestScope
import api.input.StatusEnum as UserKind
import app.auth4.asRetryingFlow
import app.auth.LoginUiStateMapper
import app.model4.ClientListQuery
import app.model4.UserBindClientMemberMutation
import app.model4.UserAccountSecurityStrategyQuery
import app.model4.GetEmailCodeByMemberIdMutation
import app.model4.GetMailVerificationCodeByVerificationIdMutation
import app.model4.PhoneVerificationCodeMutation
import app.model4.UnregisterClientMemberMutation
import app.model4.UnregisterUserMutation
import app.model4.ClientMemberAccountSecurityStrategyQuery
import app.order3.NotificationSettingsV1Query
import app.request.AddClientMemberInput
import app.request.GetEmailCodeByMemberIdInput
import app.request.GetVerificationCodeByVerificationIdInput
import app.request.UnregisterClientMemberInput
import app.request.UnregisterUserInput
import app.request.UserCenterSsoV2GetClientMemberAccountSecurityStrategyRequest
import app.request.UserCenterSsoV2GetUserAccountSecurityStrategyRequest
import app.state.StateReducerFactory2
import app.cart.detail.withPageLocation
import com.apollographql.apollo.ApolloClient
import app.apollo.ApolloRequestOption
import com.apollographql.apollo.api.ApolloRequest.Builder as HttpRequestBuilder
import com.apollographql.apollo.api.Optional.Present

// variant is accepted but does not change how the repository is set up.
class AccountRepository(val apolloClient: ApolloClient, variant: Int) {

    /**
     * Links memberId to clientId. LoginUiStateMapper(12) shapes the response.
     */
    fun fetchMemberBinding(clientId: String, memberId: String) = apolloClient.mutation(UserBindClientMemberMutation(AddClientMemberInput(clientId, memberId))).toFlow().asRetryingFlow(true, LoginUiStateMapper(12))

    /**
     * This is built with a request builder rather than mutation(), so ApolloRequestOption(1) can
     * be added to the request's execution context before build().
     */
    fun fetchClientMember(clientMemberId: String) = apolloClient.executeAsFlow(HttpRequestBuilder(ClientMemberAccountSecurityStrategyQuery(UserCenterSsoV2GetClientMemberAccountSecurityStrategyRequest(clientMemberId))).addExecutionContext(ApolloRequestOption(1)).build()).asRetryingFlow(true, LoginUiStateMapper(15))

    /**
     * userId may be null and goes into the request as it is. Otherwise this follows the same path
     * as fetchClientMember, with mapper 22.
     */
    fun fetchClient(userId: String?) = apolloClient.executeAsFlow(HttpRequestBuilder(UserAccountSecurityStrategyQuery(UserCenterSsoV2GetUserAccountSecurityStrategyRequest(userId))).addExecutionContext(ApolloRequestOption(1)).build()).asRetryingFlow(true, LoginUiStateMapper(22))

    /** The code to the member's e-mail: its answer holds no value the callers read (mapper 14 is the phone code's data). */
    fun fetchMemberSettings(clientMemberId: String) = apolloClient.mutation(GetEmailCodeByMemberIdMutation(GetEmailCodeByMemberIdInput(clientMemberId))).toFlow().asRetryingFlow(true, LoginUiStateMapper(19))

    /**
     * This asks for the mail code by verification id, where fetchMemberSettings keys on the member
     * id alone. verificationId may be null.
     */
    fun fetchMemberStatus(clientMemberId: String, verificationId: String?) = apolloClient.mutation(GetMailVerificationCodeByVerificationIdMutation(GetVerificationCodeByVerificationIdInput(clientMemberId, verificationId))).toFlow().asRetryingFlow(true, LoginUiStateMapper(21))

    /**
     * This query goes through a client scoped to the notification-setting scope, not the
     * repository's default client, and its result is the settings data as it comes.
     */
    fun fetchLanguageSetting(userKind: UserKind) = apolloClient.withPageLocation(RequestScope.Lorrara_Notification_Setting).let { client -> client.executeAsFlow(HttpRequestBuilder(NotificationSettingsV1Query(NotificationSettingsV1Input(userKind = Present(userKind)))).build()).asRetryingFlow(true) { it } }

    /**
     * This uses the same input type as fetchMemberStatus, but sends the phone-code mutation and
     * maps with 14.
     */
    fun fetchMemberInfo(clientMemberId: String, verificationId: String?) = apolloClient.mutation(PhoneVerificationCodeMutation(GetVerificationCodeByVerificationIdInput(clientMemberId, verificationId))).toFlow().asRetryingFlow(true, LoginUiStateMapper(14))

    /**
     * The query takes no arguments. Only the execution option sets it apart from a plain request.
     */
    fun fetchAllMembers() = apolloClient.executeAsFlow(HttpRequestBuilder(ClientListQuery()).addExecutionContext(ApolloRequestOption(1)).build()).asRetryingFlow(true, LoginUiStateMapper(11))

    /**
     * unregisterMember picks the mutation. When true, password goes in wrapped as Present even if
     * it is null, so the field is sent rather than left out. When false, only code is used. These
     * branches map through StateReducerFactory2 (21 or 22), not LoginUiStateMapper.
     */
    fun fetchByCode(unregisterMember: Boolean, password: String? = null, code: String = "") = if (unregisterMember) apolloClient.mutation(UnregisterClientMemberMutation(UnregisterClientMemberInput(Present(password)))).toFlow().asRetryingFlow(true, StateReducerFactory2(21)) else apolloClient.mutation(UnregisterUserMutation(UnregisterUserInput(code))).toFlow().asRetryingFlow(true, StateReducerFactory2(22))
}
