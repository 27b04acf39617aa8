/*
 * Builds the GraphQL calls for the notification, map and card screens on one Apollo client, and
 * tags several of them with a page location or tracking page. Most methods return flows, and
 * several map their responses through shared mapper objects built with a number.
 * fetchNotifications instead suspends and returns one executed response. The push acknowledgement
 * method returns the Apollo call without sending it, so the caller must execute it.
 */
package app.checkout.ui

import api.input.AckNotificationMessageInput
import api.input.AckType
import api.input.ConsumptionMapItemUIDetailInput
import api.input.ConsumptionMapSubItemUIListInput
import api.input.IdTypeKind
import api.input.LocationInput
import api.input.NotificationListV1Input
import api.input.PageInput
import api.input.PageLocation
import api.input.RestaurantWaitingNumberV1Input
import app.auth4.asMappedFlow
import app.auth4.mapToResult
import app.auth4.UiState
import app.cart.detail.withPageLocation
import app.cart.detail.withPage as withTrackingPage
import app.mapper.QueryResultMapper
import app.model4.AccountInfoQuery
import app.apollo.ApolloRequestOption as ExecutionModeContext
import app.order.model.StateMapperFunction
import app.order3.AckNotificationMessageMutation
import app.order3.ConsumptionMapItemUIDetailV1Query
import app.order3.ConsumptionMapSubItemUIListV1Query
import app.order3.NotificationListV1Query
import app.order3.ConsumptionMapItemUIListV1Query
import app.order3.RestaurantWaitingNumberV1Query
import app.model4.UnbindCardMutation
import app.model4.UpdateCardMutation
import app.request.CardStatus
import app.request.UnbindCardRequestInput
import app.request.UpdateCardRequestInput
import app.settings.NavEntry as TrackingPage
import app.ui4.BlockLambda
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.ApolloRequest
import com.apollographql.apollo.api.Optional
import kotlinx.coroutines.flow.Flow
import merchant.map.MerchantForMap

class NotificationRepository(
    val apolloClient: ApolloClient
) {
    /** The DI graph's form (SwitchingProvider): kind tells apart the view models that share it. */
    constructor(apolloClient: ApolloClient, kind: Int) : this(apolloClient)

    /**
     * Runs the account info query as a flow, with the same extra execution context that markRead
     * adds, and maps each result through QueryResultMapper.
     */
    fun observeNotifications(): Flow<UiState> {
        val query = AccountInfoQuery()

        val client = apolloClient

        val request = ApolloRequest.Builder(query)
            .addExecutionContext(ExecutionModeContext(1))

        val flow = client.executeAsFlow(request.build())

        return flow.mapToResult(mapper = QueryResultMapper(20))
    }

    /**
     * Requests one page of size 50 starting at cursor, which may be null and is passed through
     * unchanged. The client is tagged with the notification list page location, and the executed
     * response is returned untyped, so the caller must cast it.
     */
    suspend fun fetchNotifications(cursor: String?): Any? {
        val pageLocation = PageLocation.Lorrara_Notification_List

        val input = NotificationListV1Input(
            pageLocation = Optional.Present(pageLocation.rawValue),
            page = Optional.Present(PageInput(cursor, 50))
        )

        val client = apolloClient.withPageLocation(pageLocation)
        val query = NotificationListV1Query(input)

        return client.query(query).execute()
    }

    fun fetchMapDetail(
        swipe: Int,
        filter: IdTypeKind,
        userLatLng: LocationInput,
        hallLatLng: LocationInput,
        tenantUniqueTag: String,
        locationPrecision: String
    ): Flow<*> {
        // The map's centre is the point searched around; the hall (or user) position is where the
        // user stands. swipe counts the map moves since the last reload and pages the results.
        val input = ConsumptionMapSubItemUIListInput(
            currentPositionLocation = hallLatLng,
            distance = locationPrecision,
            id = tenantUniqueTag,
            mapCenterLocation = userLatLng,
            pageNo = swipe,
            type = filter
        )

        // Tagged with the map detail tracking page rather than a PageLocation, unlike the
        // notification calls.
        val client = apolloClient.withTrackingPage(TrackingPage.MAP_DETAIL)
        val query = ConsumptionMapSubItemUIListV1Query(input)

        return client.query(query).asMappedFlow(transform = StateMapperFunction(23))
    }

    /** The detail panel of one map marker (cafeteria or merchant), mapped by StateMapperFunction kind 22. */
    fun fetchMerchantDetail(merchant: MerchantForMap): Flow<*> {
        // Converts the merchant's type to IdTypeKind by its enum name, so the two enums are linked
        // only through matching names.
        val input = ConsumptionMapItemUIDetailInput(merchant.id, IdTypeKind.safeValueOf(merchant.type.name))
        // Unlike fetchMapDetail, no tracking page is attached here.
        return apolloClient.query(ConsumptionMapItemUIDetailV1Query(input)).asMappedFlow(transform = StateMapperFunction(22))
    }

    /**
     * Runs the parameterless item list query, varies only the tracking page attached to the
     * client, and maps the result with BlockLambda.
     */
    fun fetchPage(pageLocation: TrackingPage): Flow<*> {
        val query = ConsumptionMapItemUIListV1Query()
        return apolloClient.withTrackingPage(pageLocation).query(query).asMappedFlow(mapper = BlockLambda(8))
    }

    /**
     * Sends the restaurant waiting-number query for ids, passing null through as is, tags it with
     * the given page location and maps the results through mapToResult.
     */
    fun markRead(pageLocation: PageLocation, ids: List<String>?): Flow<*> {
        val input = RestaurantWaitingNumberV1Input(ids)

        val client = apolloClient.withPageLocation(pageLocation)

        val query = RestaurantWaitingNumberV1Query(input)

        // The extra execution context is attached to the request itself, and executeAsFlow then
        // runs it on the page-tagged client.
        val request = ApolloRequest.Builder(query)
            .addExecutionContext(ExecutionModeContext(1))

        val flow = client.executeAsFlow(request.build())

        return flow.mapToResult(mapper = StateMapperFunction(17))
    }

    /** The card manager's calls: unbinding a card and opening or closing it. */
    fun unbindCard(cardId: String, cardType: String): Flow<*> =
        apolloClient.mutation(UnbindCardMutation(UnbindCardRequestInput(cardId, cardType))).toFlow()

    /**
     * Both card methods send their mutation when the returned flow is collected, and they emit raw
     * responses with no mapper, unlike the other flow methods.
     */
    fun updateCard(cardId: String, cardType: String, status: CardStatus): Flow<*> =
        apolloClient.mutation(UpdateCardMutation(UpdateCardRequestInput(cardId, cardType, status))).toFlow()

    /** Tells the server that this device received or opened push message [messageId] (PushAckJob). */
    fun ackNotificationMessage(ackType: AckType, deviceToken: String, messageId: String) =
        apolloClient.mutation(AckNotificationMessageMutation(AckNotificationMessageInput(ackType, deviceToken, messageId)))
}
