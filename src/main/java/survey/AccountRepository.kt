package survey

import api.input.NotificationSettingsV1Input
import app.api.input.RequestScope
import app.api.input.UserKind
import app.auth4.ResultUtilsKt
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
import app.notification.NotificationStateMapper
import app.order3.NotificationSettingsV1Query
import app.order3.QueryHelpers
import app.request.AddClientMemberInput
import app.request.GetEmailCodeByMemberIdInput
import app.request.GetVerificationCodeByVerificationIdInput
import app.request.UnregisterClientMemberInput
import app.request.UnregisterUserInput
import app.request.UserCenterSsoV2GetClientMemberAccountSecurityStrategyRequest
import app.request.UserCenterSsoV2GetUserAccountSecurityStrategyRequest
import app.state.StateReducerFactory2
import app.util.ClientScopes
import com.apollographql.apollo.ApolloClient
import app.apollo.ApolloRequestOption
import app.apollo.api.HttpRequestBuilder
import app.apollo.api.Present

// variant is accepted but does not change how the repository is set up.
class AccountRepository(val apolloClient: ApolloClient, variant: Int) {

    /**
     * Each mutation result is emitted through a retrying flow, and the mapper index picks how
     * results become login UI state.
     */
    fun fetchMemberBinding(clientId: String, memberId: String) = ResultUtilsKt.asRetryingFlow(apolloClient.mutation(UserBindClientMemberMutation(AddClientMemberInput(clientId, memberId))).toFlow(), true, LoginUiStateMapper(12))

    /**
     * ApolloRequestOption(1) is added to the existing execution context, so options already set
     * there are kept.
     */
    fun fetchClientMember(clientMemberId: String) = ResultUtilsKt.asRetryingFlow(apolloClient.executeAsFlow(HttpRequestBuilder(ClientMemberAccountSecurityStrategyQuery(UserCenterSsoV2GetClientMemberAccountSecurityStrategyRequest(clientMemberId))).apply { executionContext = executionContext.plus(ApolloRequestOption(1)) }.build(), true), true, LoginUiStateMapper(15))

    /**
     * userId may be null and is passed through to the request unchanged.
     */
    fun fetchClient(userId: String?) = ResultUtilsKt.asRetryingFlow(apolloClient.executeAsFlow(HttpRequestBuilder(UserAccountSecurityStrategyQuery(UserCenterSsoV2GetUserAccountSecurityStrategyRequest(userId))).apply { executionContext = executionContext.plus(ApolloRequestOption(1)) }.build(), true), true, LoginUiStateMapper(22))

    fun fetchMemberSettings(clientMemberId: String) = ResultUtilsKt.asRetryingFlow(apolloClient.mutation(GetEmailCodeByMemberIdMutation(GetEmailCodeByMemberIdInput(clientMemberId))).toFlow(), true, LoginUiStateMapper(14))

    fun fetchMemberStatus(clientMemberId: String, verificationId: String?) = ResultUtilsKt.asRetryingFlow(apolloClient.mutation(GetMailVerificationCodeByVerificationIdMutation(GetVerificationCodeByVerificationIdInput(clientMemberId, verificationId))).toFlow(), true, LoginUiStateMapper(21))

    /**
     * This query goes through a client scoped to the notification-setting scope, not the
     * repository's default client, and its result is mapped by NotificationStateMapper.
     */
    fun fetchLanguageSetting(userKind: UserKind) = ClientScopes.withScope(apolloClient, RequestScope.Lorrara_Notification_Setting).let { client -> ResultUtilsKt.asRetryingFlow(QueryHelpers.toFlow(HttpRequestBuilder(NotificationSettingsV1Query(NotificationSettingsV1Input(Present(userKind)))), client, false, "<this>"), true, NotificationStateMapper(5)) }

    fun fetchMemberInfo(clientMemberId: String, verificationId: String?) = ResultUtilsKt.asRetryingFlow(apolloClient.mutation(PhoneVerificationCodeMutation(GetVerificationCodeByVerificationIdInput(clientMemberId, verificationId))).toFlow(), true, LoginUiStateMapper(19))

    fun fetchAllMembers() = ResultUtilsKt.asRetryingFlow(apolloClient.executeAsFlow(HttpRequestBuilder(ClientListQuery()).apply { executionContext = executionContext.plus(ApolloRequestOption(1)) }.build(), true), true, LoginUiStateMapper(11))

    /**
     * Only one branch runs. clientMemberId is used only when unregistering a member, and code is
     * used only when unregistering the user. Each branch has its own reducer index, 21 or 22.
     */
    fun fetchByCode(unregisterMember: Boolean, clientMemberId: String? = null, code: String = "") = if (unregisterMember) ResultUtilsKt.asRetryingFlow(apolloClient.mutation(UnregisterClientMemberMutation(UnregisterClientMemberInput(Present(clientMemberId)))).toFlow(), true, StateReducerFactory2(21)) else ResultUtilsKt.asRetryingFlow(apolloClient.mutation(UnregisterUserMutation(UnregisterUserInput(code))).toFlow(), true, StateReducerFactory2(22))
}
