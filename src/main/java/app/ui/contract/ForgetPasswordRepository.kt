/*
 * Sends the payment slip mutations, create and sync, over one of two Apollo clients and returns
 * each response stream as a Flow of UiState. The isLogged flag picks the logged-in client or the
 * other one, and each request is tagged with its page location before it is sent. The secondary
 * constructor ignores its kind argument, and the four-argument fetchOrder calls the full one with
 * no price and no identity token.
 */
package app.ui.contract

import api.input.CreatePaymentSlipInput
import api.input.OrderType
import api.input.PageLocation
import api.input.PaymentSlipInput
import app.auth4.UiState
import app.auth4.asRetryingFlow
import app.account.viewmodel.StateTransforms
import app.cart.detail.withPageLocation
import app.order3.CreatePaymentSlipV2Mutation
import app.order3.SyncPaymentV1Mutation
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Optional
import kotlinx.coroutines.flow.Flow

/**
 * 忘记密码的数据仓库
 */
class ForgetPasswordRepository(
    val apolloClientLogged: ApolloClient,
    val apolloClient: ApolloClient,
) {
    /** The DI graph's form (SwitchingProvider): kind tells apart the view models that share it. */
    constructor(apolloClientLogged: ApolloClient, apolloClient: ApolloClient, kind: Int) : this(apolloClientLogged, apolloClient)

    /**
     * 创建支付单
     */
    fun fetchOrder(
        pageLocation: PageLocation,
        orderType: OrderType,
        orderNo: String,
        isLogged: Boolean,
        totalPrice: Long?,
        paymentHandledByClient: String?,
    ): Flow<UiState> {
        // The local name shadows the property, so the else branch needs this. to reach the client
        // that is not logged in.
        val apolloClient = (if (isLogged) {
            apolloClientLogged
        } else {
            this.apolloClient
        }).withPageLocation(pageLocation)
        // A null price or identity token becomes Optional.Absent, leaving that field out of the
        // input; a totalPrice of 1999 is sent as the string "1999".
        val input = CreatePaymentSlipInput(
            orderType = orderType,
            identityToken = paymentHandledByClient?.let { Optional.Present(it) } ?: Optional.Absent,
            price = totalPrice?.toString()?.let { Optional.Present(it) } ?: Optional.Absent,
            orderNo = orderNo,
        )

        // Every response goes through asRetryingFlow; the slip is read as the PaymentSlip2 its payers take.
        return apolloClient.mutation(CreatePaymentSlipV2Mutation(input))
            .toFlow()
            .asRetryingFlow(StateTransforms(19))
    }

    /** The order pay view model's form: the whole order's slip, with no price or identity token. */
    fun fetchOrder(showType: PageLocation, orderType: OrderType, orderNo: String, needToken: Boolean): Flow<UiState> =
        fetchOrder(showType, orderType, orderNo, needToken, null, null)

    /**
     * 同步支付单
     */

    fun fetchPaymentSlip(
        pageLocation: PageLocation,
        orderType: OrderType,
        orderNo: String,
        paymentSlipId: String,
        isLogged: Boolean,
    ): Flow<UiState> {
        // Same client choice as fetchOrder, with withPageLocation applied in the call chain below
        // instead.
        val apolloClient = if (isLogged) apolloClientLogged else this.apolloClient
        val input = PaymentSlipInput(
            orderNo = orderNo,
            orderType = orderType,
            paymentSlipId = paymentSlipId,
        )
        // The identity lambda hands each response on unchanged, where fetchOrder maps it through
        // StateTransforms(19).
        return apolloClient.withPageLocation(pageLocation)
            .mutation(SyncPaymentV1Mutation(input)).toFlow().asRetryingFlow { it }
    }
}
