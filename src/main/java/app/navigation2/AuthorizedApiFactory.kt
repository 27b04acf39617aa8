package app.navigation2

import app.repo.GuessedOperation
import account.join.UserProfileDetails
import account.join.BasicInfo
import app.order3.CheckClientMemberInitPasswordV1Query
import app.order3.CheckClientMemberUpdatePasswordV1Query
import api.input.PageLocation
import app.auth4.UiState
import app.auth4.formatAuthHeader as authorizationHeader
import app.auth4.asUiState as responseMapper
import app.cart.detail.RequestHelpers
import app.login.StateMapper
import app.model4.VerifyDomainData
import app.model4.VerifyDomainMutation
import app.request.UserCenterSsoV2DomainVerificationRequest
import com.apollographql.apollo.ApolloClient
import api.input.PageInput
import api.input.UserOrderListV1Input
import app.order3.UserOrderUIListV1
import app.order3.UserOrderUIListV1Query
import com.apollographql.apollo.api.ApolloResponse
import com.lorrara.android.data.model.OAuthToken
import kotlinx.coroutines.flow.Flow

class AuthorizedApiFactory(val apolloClient: ApolloClient) {
    /** The client whose requests name [pageLocation] (the "me" page's customer-service contact). */
    fun createClient(pageLocation: PageLocation): ApolloClient = RequestHelpers.clientForLocation(apolloClient, pageLocation)


    /** The DI graph's form, which names the view model it builds the factory for. */
    constructor(apolloClient: ApolloClient, kind: Int) : this(apolloClient)

    /** One page of the user's orders (the orders list, kind 4): [pageSize] orders after [offsetId] (null: the first page). */
    suspend fun fetchOrders(offsetId: String?, pageSize: Int): UserOrderUIListV1 =
        apolloClient.query(UserOrderUIListV1Query(UserOrderListV1Input(PageInput(offsetId, pageSize)))).execute().dataOrThrow().userOrderUIListV1

    /**
     * With a null token the shared client is used without an Authorization header. Otherwise a
     * derived client adds the header and apolloClient stays unchanged.
     */
    fun fetchWithToken(token: OAuthToken?): Flow<UiState> {
        val client = if (token != null) apolloClient.newBuilder()
            .addHttpHeader("Authorization", token.authorizationHeader())
            .build()
        else
            apolloClient
        return RequestHelpers.withPageLocation(client, PageLocation.UNKNOWN__)
            .query(CheckClientMemberInitPasswordV1Query())
            .toFlow()
            .responseMapper(StateMapper(16))
    }

    /** Asks the server which company the domain belongs to (before login, so with no token). */
    fun verifyDomain(domain: String): Flow<ApolloResponse<VerifyDomainData>> =
        apolloClient.mutation(VerifyDomainMutation(UserCenterSsoV2DomainVerificationRequest(domain))).toFlow()

    /**
     * Same token handling as fetchWithToken, but it runs the update-password check and maps
     * responses through a different StateMapper.
     */
    fun fetchWithTokenV2(token: OAuthToken?): Flow<UiState> {
        val client = if (token != null) apolloClient.newBuilder()
            .addHttpHeader("Authorization", token.authorizationHeader())
            .build()
        else
            apolloClient
        return RequestHelpers.withPageLocation(client, PageLocation.UNKNOWN__)
            .query(CheckClientMemberUpdatePasswordV1Query())
            .toFlow()
            .responseMapper(StateMapper(15))
    }

    /** The signed-in user's profile: its basic info's nickname (a guessed query, see [GuessedOperation]). */
    suspend fun getUserProfileDetails(): Result<UserProfileDetails> = runCatching {
        val document = "query UserProfileDetails { userProfileDetails { basicInfo { nickname } } }"
        val response = apolloClient.query(GuessedOperation("UserProfileDetails", document, emptyMap())).execute()
        val details = response.data?.fields?.get("userProfileDetails") as? Map<*, *>
            ?: throw response.exception ?: IllegalStateException(response.errors?.firstOrNull()?.message)
        UserProfileDetails((details["basicInfo"] as? Map<*, *>)?.let { BasicInfo(it["nickname"] as? String) })
    }
}
