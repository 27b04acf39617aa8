/*
 * Builds and sends the create-order mutation for the confirm page. It reads the address, cart
 * items and cart extras from the view model. It sums the amounts of the valid, positive-quantity
 * items and then shapes either a takeaway or a cafeteria input, chosen by extra.isTakeaway. The
 * mutation's flow is collected into a ResultCollector that receives this scope, the view model and
 * the same address data, so the result is handled with the address used for the request.
 */
package app.checkout3

import api.input.CafeteriaCreateUserOrderV2Input
import api.input.CreateUserOrderV2Input
import api.input.DeliveryAddrSegmentInput
import api.input.DeliveryAddress2
import app.api.input.OrderType
import api.input.PageLocation
import api.input.TakeawayCreateUserOrderV2Input
import app.api.operation.CreateUserOrderV2Mutation
import app.auth4.asUiStateFlow
import app.cart.CartLambdas
import app.common.calculateAmount
import app.common.withPage
import app.flow.ResultCollector
import app.reducer.StateLambdas
import com.apollographql.apollo3.api.Optional
import com.lorrara.android.data.model.DeliveryAddress
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.CreateOrderCoroutine(viewModel: OrderConfirmViewModel, remark: String?) {
    // 1. 检查外卖地址：需要地址但地址缺失时直接中止
    val cartManager = viewModel.cartManager
    val addressData = viewModel.addressData()
    // Ends before any request is made when an address is required but none is loaded. The state is
    // set first, then the side effect is posted.
    if (viewModel.requiresAddress() && addressData == null) {
        viewModel.setState(CartLambdas(9))
        viewModel.postSideEffect(StateLambdas(9))
        return
    }

    // 2.1 筛选选中商品：购物车中数量大于 0 的商品
    val checkoutProducts = cartManager.cartItems.filter { it.quantity > 0 }.toMutableList()
    val repository = viewModel.repository
    val extra = cartManager.extra()
    val remarkText = viewModel.remarkText.value
    val tablewareType = viewModel.tablewareType.value
    val validCartItemNoList = viewModel.validCartItemNoList

    // 2.2 计算有效商品的总金额
    val validProducts = checkoutProducts.filter { validCartItemNoList.contains(it.cartItemNo) }
    var totalAmount = 0L
    for (product in validProducts) {
        totalAmount += calculateAmount(product)
    }
    // A new id is taken on every call. The cafeteria branch sends it as a string.
    val clientUniqueId = repository.clientIdGenerator.next()

    // 2.3 封装下单参数：外卖/堂食传参不同
    val requestData = if (extra.isTakeaway) {

        val totalAmountStr = totalAmount.toString()
        val shopId = extra.shopId
        // The takeaway branch dereferences the address data with no null check of its own.
        val customAddress = addressData!!.customAddress
        val addressList = ArrayList<DeliveryAddrSegmentInput>()
        // Saved address segments keep their order and map label, id and address one to one.
        for (address: DeliveryAddress in addressData.addresses) {
            addressList.add(DeliveryAddrSegmentInput(address.label, address.id, address.address))
        }
        // 用户填写的自定义地址作为额外的地址段
        if (customAddress != null && !customAddress.isBlank()) {
            // Non-blank custom text is added last, with an empty label and id "0". Blank or null
            // text adds no segment.
            addressList.add(DeliveryAddrSegmentInput("", "0", customAddress))
        }

        val deliveryAddress = DeliveryAddress2(addressList)
        val institutionId = extra.institutionId
        // Takeaway takes its remark from the view model's remarkText, and null becomes empty text.
        // The cafeteria branch uses the remark parameter instead.
        val remarkValue = remarkText ?: ""
        val payAmount = extra.payAmount.toString()
        // The product amount is the same summed total as totalAmountStr, while payAmount comes
        // from the cart extras.
        val prodAndTaxAmount = totalAmount.toString()
        val tableName = extra.tableName

        val orderFillInfo = TakeawayCreateUserOrderV2Input(
            totalAmountStr,
            shopId,
            deliveryAddress,
            institutionId,
            tableName,
            remarkValue,
            tablewareType,
            payAmount,
            prodAndTaxAmount,
        )

        CreateUserOrderV2Input(
            orderType = OrderType.Takeaway,
            takeaway = Optional.Present(orderFillInfo),
        )

    } else {

        val defaultUserId = "0"
        // A missing user id is sent as "0".
        val userId = extra.userId ?: defaultUserId
        val userIdInput = Optional.Present(userId)
        val storeUserId = Optional.Present(extra.storeUserId)
        val orderType = OrderType.CafeteriaStandard
        val clientUniqueIdStr = clientUniqueId.toString()
        // The institution id is only used when useInstitutionId is set.
        val institutionId = if (extra.useInstitutionId) {
            extra.institutionId
        } else {
            null
        }
        // Wrapping in Present means a null id is still sent as an explicit null rather than
        // omitted.
        val institutionInput = Optional.Present(institutionId)
        // A null remark becomes Absent, so the field is left out of the request.
        val remarkInput = if (remark == null) Optional.Absent else Optional.Present(remark)

        val orderFillInfo = CafeteriaCreateUserOrderV2Input(
            userIdInput,
            institutionInput,
            orderType,
            storeUserId = storeUserId,
            userRemark = remarkInput,
            clientUniqueId = clientUniqueIdStr,
        )

        CreateUserOrderV2Input(
            cafeteria = Optional.Present(orderFillInfo),
            orderType = orderType,
        )
    }

    // 3. 调用下单接口并收集结果
    repository.client
        .withPage(PageLocation.Lorrara_Order_Confirm)
        .mutation(CreateUserOrderV2Mutation(requestData))
        .asUiStateFlow(transform = StateLambdas(5))
        .collect(ResultCollector(this, viewModel, addressData))
}
