package app.repo

import account.join.RequestSuccess
import account.join.RequestResult
import account.join.RequestFailure
import account.join.JoinedUser
import api.input.AppLoginV1Input
import app.auth4.asRetryingFlow
import app.model4.AccountInfoQuery
import app.model4.RefreshTokenMutation
import app.model4.TakeawayMealPlanWithOrderByIdQuery
import app.order3.AppLoginV1Query
import app.request.TakeawayMealPlanWithOrderByIdInput
import app.request.UserCenterSsoV2RefreshRequest
import com.apollographql.apollo.ApolloClient

/**
 * The GraphQL calls the account, face-setting, disclaimer and meal plan view models share; the DI
 * graph builds it over one ApolloClient, kind telling its users apart.
 */
class GraphqlRequests(val apolloClient: ApolloClient, val kind: Int) {

    /** The name the face-setting and EvviDor view models read the client under. */
    val client: ApolloClient get() = apolloClient

    /** Loads the account with the given access token as the Authorization header: valid when it loads. */
    fun checkToken(accessToken: String) =
        apolloClient.query(AccountInfoQuery()).addHttpHeader("Authorization", "Bearer $accessToken").toFlow().asRetryingFlow()

    /** The third-party app's login address, asked for after its disclaimer is confirmed. */
    fun queryByAppId(appId: String) = apolloClient.query(AppLoginV1Query(AppLoginV1Input(appId))).toFlow().asRetryingFlow()

    fun refreshToken(refreshToken: String) =
        apolloClient.mutation(RefreshTokenMutation(UserCenterSsoV2RefreshRequest(refreshToken = refreshToken))).toFlow().asRetryingFlow()

    fun getTakeawayMealPlanByIdNewFlow(mealPlanId: String, date: String) =
        apolloClient.query(TakeawayMealPlanWithOrderByIdQuery(TakeawayMealPlanWithOrderByIdInput(date, mealPlanId))).toFlow()

    /** Joins the invitation's meal plan (a guessed mutation, see [GuessedOperation]). */
    suspend fun joinMealPlan(invitationToken: String, shareCode: String?) =
        joinByInvitation("JoinMealPlanByInvitation", "joinMealPlanByInvitation", null, invitationToken, shareCode)

    /** Registers by phone through the invitation, the activate token proving the phone (a guessed mutation). */
    suspend fun registerWithPhone(activateToken: String?, invitationToken: String, shareCode: String?) =
        joinByInvitation("RegisterByInvitationWithPhone", "registerByInvitationWithPhone", activateToken, invitationToken, shareCode)

    /** Registers by e-mail through the invitation (a guessed mutation). */
    suspend fun registerWithEmail(activateToken: String?, invitationToken: String, shareCode: String?) =
        joinByInvitation("RegisterByInvitationWithEmail", "registerByInvitationWithEmail", activateToken, invitationToken, shareCode)

    private suspend fun joinByInvitation(name: String, field: String, activateToken: String?, invitationToken: String, shareCode: String?): RequestResult<JoinedUser> {
        val document = "mutation $name(\$invitationToken: String!, \$shareCode: String, \$activateToken: String) { " +
            "$field(invitationToken: \$invitationToken, shareCode: \$shareCode, activateToken: \$activateToken) { userId } }"
        val variables = mapOf("invitationToken" to invitationToken, "shareCode" to shareCode, "activateToken" to activateToken)
        val response = apolloClient.mutation(GuessedOperation(name, document, variables)).execute()
        val userId = (response.data?.fields?.get(field) as? Map<*, *>)?.get("userId") as? String
        return if (userId != null) RequestSuccess(JoinedUser(userId))
        else RequestFailure(response.exception ?: IllegalStateException(response.errors?.firstOrNull()?.message ?: "$name answered no user"))
    }
}
