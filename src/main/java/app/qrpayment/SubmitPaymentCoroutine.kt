/*
 * Creates a dine-in order for the scanned QR code and the entered amount. The mapped results go to
 * CreateOrderCollector, which launches RequestPayCoroutine once an order is returned. Signed-in
 * and guest payers use different Apollo clients, and the session flag also goes to
 * CreateOrderResultMapper.
 */
package app.qrpayment

import api.input.CafeteriaCreateUserOrderV2Input
import api.input.CreateUserOrderV2Input
import api.input.PageLocation
import app.auth4.asMappedFlow
import app.cart.detail.RequestHelpers
import app.dinein.CreateOrderResultMapper
import app.talvonex.fromValue
import app.ui6.NumberUtils
import app.order3.CreateUserOrderV2Mutation
import com.apollographql.apollo.api.Optional
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.SubmitPaymentCoroutine(viewModel: QrPaymentViewModel, nonce: String?) {
    val diningType = fromValue(viewModel.qrCodeType)
    // startedAt holds the amount field parsed by NumberUtils.parseCents; it is sent as price and
    // also passed on to the collector.
    val startedAt = NumberUtils.parseCents(viewModel.getAmountState().text)

    val orderApi = viewModel.paymentWayRepository
    val isSessionValid = viewModel.isSessionValid()
    val localId = viewModel.cafeteriaSnowflakeId
    val businessId = viewModel.restaurantSnowflakeId
    val code = viewModel.qrCode
    val absent = Optional.Absent

    // Null ids and a null nonce become Optional.Absent, so those fields are left out of the input
    // rather than sent as null. Price and qrcode are always present.
    val cafeteriaInput = CafeteriaCreateUserOrderV2Input(
        cafeteriaId = if (localId != null) Optional.Present(localId) else absent,
        orderType = diningType,
        price = Optional.Present(startedAt.toString()),
        qrcode = Optional.Present(code),
        restaurantId = if (businessId != null) Optional.Present(businessId) else absent,
        surchargeId = if (nonce != null) Optional.Present(nonce) else absent,
        // Paid now: the order's time is the moment it is created, in seconds (guess).
        targetTime = (System.currentTimeMillis() / 1000).toString()
    )

    // Signed-in payers use apolloClient and guests use apolloClientNew; both requests carry the
    // same page location.
    val withPageLocation = RequestHelpers.withPageLocation(
        if (isSessionValid) orderApi.apolloClient else orderApi.apolloClientNew,
        PageLocation.Lorrara_DineIn_Pay
    )
    val createUserOrderV2Input = CreateUserOrderV2Input(
        cafeteria = Optional.Present(cafeteriaInput),
        orderType = diningType
    )
    val mutate = withPageLocation.mutation(CreateUserOrderV2Mutation(createUserOrderV2Input))
    val resultFlow = mutate.asMappedFlow(transform = CreateOrderResultMapper(isSessionValid, orderApi, 4))

    // The dining type and the amount go with the collector for the follow-up order fetch.
    resultFlow.collect(CreateOrderCollector(this, viewModel, diningType, startedAt))
}
