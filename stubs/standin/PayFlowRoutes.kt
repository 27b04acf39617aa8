// Stand-in for the app's servers: the QR code check, the smart-buffet pay, and the checkout service's payment slips,
// recharge and balance refund (the checkout SDK's PaymentApi), over the state's pay orders and balances.
package standin

import okhttp3.mockwebserver.RecordedRequest

/**
 * A scanned code is looked up in the seed's "qrCodes" (a stall's pay code opens its payment page; an unknown
 * code answers a toast). A payment slip is paid from the user's personal balance when it holds the amount (the
 * order reads Paid, a bill is written); else it waits for a third-party channel, whose pay data the manual pay hands out
 * and which nothing here ever pays (the channels' SDKs and apps are outside). Recharge creates a slip that waits
 * for its channel the same way (up to the limit, and not paid from the balance itself); a refund takes the amount out of the personal balance, up to what it holds.
 */
object PayFlowRoutes {
    private const val API = "/api/v"

    fun register() {
        Operations.register("QrCodeCheckV1") { call ->
            val code = call.state.table("qrCodes").firstOrNull { it["code"] == call.text("qrCode") }
            val restaurant = code?.let { call.state.row("restaurants", it["restaurantId"]) }
            val check = if (restaurant == null) mapOf("command" to "OpenToast", "qrCodeType" to "UNKNOWN__",
                "viewData" to json.toJson(mapOf("message" to "This code can't be used here")))
            else mapOf("command" to "Default", "qrCodeType" to code["type"], "viewData" to json.toJson(mapOf(
                "cafeteria" to mapOf("snowflakeID" to restaurant["cafeteriaId"], "name" to call.state.row("cafeterias", restaurant["cafeteriaId"])?.get("name")),
                "restaurant" to mapOf("snowflakeID" to restaurant["id"], "name" to restaurant["name"], "logoImage" to null, "cuisines" to emptyList<String>()))))
            mapOf("qrCodeCheckV1" to check + ("bizData" to ""))
        }
        Operations.register("SmartBuffetPayByOrderNoV1") { call ->
            val user = call.user()
            val order = call.state.table("payOrders").firstOrNull { it["orderNo"] == call.text("orderNo") && it["userId"] == user["id"] }
                ?: throw GqlError(404, "No such order")
            val slip = if (order["status"] == "Unpaid") slipOf(call.state, order) else null
            mapOf("smartBuffetPayByOrderNoV1" to mapOf("isArouseCheckout" to (slip != null), "userOrderNo" to order["orderNo"],
                "paymentSlip" to slip?.let { mapOf("id" to it["id"], "mchID" to "merchant-1", "nonceStr" to "n-${it["id"]}", "sign" to "standin",
                    "timestamp" to (System.currentTimeMillis() / 1000).toString(), "token" to null) }))
        }
        // The order's page that a stall's payment ends on: the user's pay order (its amount, paid or not); any other order as before.
        val orderDetail = Operations.handlers.getValue("UserOrderUIDetailV1")
        Operations.register("UserOrderUIDetailV1") { call ->
            val order = call.state.table("payOrders").firstOrNull { it["orderNo"] == call.text("orderNo") && it["userId"] == call.user()["id"] }
            if (order == null) orderDetail(call) else mapOf("userOrderUIDetailV1" to payOrderDetail(call.state, order))
        }
        // The order pay page's check once the cashier is done: the slip is paid, else the order is not.
        Operations.register("SyncPaymentV1") { call ->
            val slip = slip(call.state, call.text("paymentSlipId")) ?: throw GqlError(404, "No such payment slip")
            if (slip["status"] != "SUCCESS") throw GqlError(400, "The order is not paid yet")
            mapOf("syncPaymentV1" to mapOf("success" to true))
        }

        Routes.register(API + "2/payment-slips/pay") { request, state ->
            val user = PayRoutes.codeUser(request, state) ?: return@register 200 to refused
            val slip = slip(state, body(request)["paymentSlipId"]) ?: return@register 200 to noSlip
            if (slip["status"] != "SUCCESS") {
                val account = personal(state, user)
                val amount = (slip["amountInCent"] as Number).toLong()
                if (account != null && (account["amount"] as Number).toLong() >= amount) {
                    account["amount"] = (account["amount"] as Number).toLong() - amount
                    slip["status"] = "SUCCESS"
                    slip["completeTime"] = java.time.OffsetDateTime.now().toString()
                    state.table("payOrders").firstOrNull { it["orderNo"] == slip["orderNo"] }?.set("status", "Paid")
                    state.table("userOrders").firstOrNull { it["orderNo"] == slip["orderNo"] }?.let { if (it["status"] == "New") it["status"] = "Paid"; it["payStatus"] = "Paid" }
                    state.table("userOrders").firstOrNull { it["orderNo"] == slip["orderNo"] }?.let { PushOperations.orderPaid(state, it) }
                    PayRoutes.bill(state, user, "CONSUME", -amount, "Order ${slip["orderNo"]}")
                } else slip["status"] = "PAYING"
            }
            200 to PayRoutes.ok(payResult(slip))
        }
        Routes.register(API + "2/payment-slips/query") { request, state ->
            PayRoutes.codeUser(request, state) ?: return@register 200 to refused
            val slip = slip(state, request.requestUrl?.queryParameter("paymentSlipId")) ?: return@register 200 to noSlip
            200 to PayRoutes.ok(payResult(slip))
        }
        // A third-party channel's pay data; the slip stays unpaid, as no channel here pays it.
        Routes.register(API + "1/manual-pay/pay") { request, state ->
            PayRoutes.codeUser(request, state) ?: return@register 200 to refused
            val body = body(request)
            val slip = slip(state, body["paymentSlipId"]) ?: return@register 200 to noSlip
            val payId = "pay-${slip["id"]}-${body["paymentMethodType"]}"
            slip["payId"] = payId
            200 to PayRoutes.ok(mapOf("payId" to payId, "param" to channelData(body["paymentMethodType"], payId)))
        }
        Routes.register(API + "1/payment-slips/show-status") { request, state ->
            PayRoutes.codeUser(request, state) ?: return@register 200 to refused
            val slip = slip(state, request.requestUrl?.queryParameter("paymentSlipId")) ?: return@register 200 to noSlip
            200 to PayRoutes.ok(mapOf("paymentSlip" to mapOf("id" to slip["id"], "status" to slip["status"], "nextStep" to nextStep(slip)),
                "manualPay" to mapOf("payId" to (request.requestUrl?.queryParameter("payId") ?: ""), "status" to "UNPAID")))
        }

        Routes.register(API + "2/recharge/info/get") { request, state ->
            PayRoutes.codeUser(request, state) ?: return@register 200 to refused
            // The channels, and the balance itself (a wallet paid directly), which the slip refuses.
            val balance = button("WALLET") + mapOf("title" to "Balance", "interactionType" to "DIRECT")
            200 to PayRoutes.ok(mapOf("limitAmount" to money(RECHARGE_LIMIT), "paymentButtons" to listOf("WECHAT_PAY", "ALIPAY").map(::button) + balance,
                "activityInfo" to null, "periodOfValidity" to "", "refundDescription" to "The balance can be refunded at any time."))
        }
        Routes.register(API + "2/recharge/terms/check") { request, state ->
            val user = PayRoutes.codeUser(request, state) ?: return@register 200 to refused
            val agreed = user["rechargeTermsAgreed"] == true
            200 to PayRoutes.ok(mapOf("terms" to if (agreed) emptyList() else listOf(mapOf("id" to "terms-recharge", "name" to "Recharge terms",
                "version" to 1, "link" to "https://app.example/terms/recharge", "publishTime" to "2026-12-01T00:00:00+08:00"))))
        }
        Routes.register(API + "2/recharge/terms/agree") { request, state ->
            val user = PayRoutes.codeUser(request, state) ?: return@register 200 to refused
            user["rechargeTermsAgreed"] = true
            // An empty object (the client's EmptyData): a success without data reads as a failure.
            200 to PayRoutes.ok(emptyMap<String, Any>())
        }
        Routes.register(API + "2/recharge/slip/create") { request, state ->
            val user = PayRoutes.codeUser(request, state) ?: return@register 200 to refused
            val body = body(request)
            @Suppress("UNCHECKED_CAST")
            val amount = ((body["amount"] as? Map<String, Any?>)?.get("amount") as? Number)?.toLong() ?: 0L
            if (amount <= 0 || amount > RECHARGE_LIMIT) return@register 200 to mapOf("code" to 400, "msg" to "Enter an amount up to %.2f".format(RECHARGE_LIMIT / 100.0), "data" to null)
            if (user["rechargeTermsAgreed"] != true) return@register 200 to mapOf("code" to 400, "msg" to "Please agree to the recharge terms", "data" to null)
            if (body["paymentMethodType"] == "WALLET") return@register 200 to mapOf("code" to 400, "msg" to "The balance can't pay for its own recharge", "data" to null)
            val slips = state.table("rechargeSlips")
            val slip = mutableMapOf<String, Any?>("id" to "recharge-${slips.size + 1}", "userId" to user["id"], "accountId" to body["accountId"],
                "amount" to amount, "status" to "PAYING", "method" to body["paymentMethodType"])
            slips += slip
            200 to PayRoutes.ok(mapOf("rechargeSlipId" to slip["id"], "param" to channelData(body["paymentMethodType"], slip["id"] as String)))
        }
        Routes.register(API + "2/recharge/result/get") { request, state ->
            val user = PayRoutes.codeUser(request, state) ?: return@register 200 to refused
            val slip = state.table("rechargeSlips").firstOrNull { it["id"] == request.requestUrl?.queryParameter("rechargeSlipId") && it["userId"] == user["id"] }
                ?: return@register 200 to mapOf("code" to 404, "msg" to "No such recharge", "data" to null)
            200 to PayRoutes.ok(mapOf("accountId" to slip["accountId"], "amount" to money((slip["amount"] as Number).toLong()), "completeTime" to "",
                "rechargeSlipId" to slip["id"], "status" to slip["status"]))
        }

        Routes.register(API + "2/refund/info/get") { request, state ->
            val user = PayRoutes.codeUser(request, state) ?: return@register 200 to refused
            val balance = (personal(state, user)?.get("amount") as Number?)?.toLong() ?: 0L
            200 to PayRoutes.ok(mapOf("balanceDetails" to listOf(mapOf("type" to 1, "allowBalanceRefund" to true, "supportRefund" to (balance > 0),
                "blocks" to emptyList<Any>(), "totalBalance" to money(balance), "refundableBalance" to money(balance), "nonRefundableBalance" to money(0)))))
        }
        Routes.register(API + "2/refund/slip/create") { request, state ->
            val user = PayRoutes.codeUser(request, state) ?: return@register 200 to refused
            @Suppress("UNCHECKED_CAST")
            val amount = ((body(request)["amount"] as? Map<String, Any?>)?.get("amount") as? Number)?.toLong() ?: 0L
            val account = personal(state, user) ?: return@register 200 to mapOf("code" to 400, "msg" to "No balance account", "data" to null)
            val balance = (account["amount"] as Number).toLong()
            if (amount <= 0 || amount > balance) return@register 200 to mapOf("code" to 400, "msg" to "Enter an amount up to %.2f".format(balance / 100.0), "data" to null)
            account["amount"] = balance - amount
            val slips = state.table("refundSlips")
            slips += mutableMapOf("id" to "refund-${slips.size + 1}", "userId" to user["id"], "amount" to amount)
            PayRoutes.bill(state, user, "REFUND", -amount, "Balance refund")
            200 to PayRoutes.ok(mapOf("balanceRefundSlipId" to "refund-${slips.size}"))
        }
    }

    private const val RECHARGE_LIMIT = 100_000L
    private val refused = mapOf("code" to 20019, "msg" to "Login expired", "data" to null)
    private val noSlip = mapOf("code" to 404, "msg" to "No such payment slip", "data" to null)

    @Suppress("UNCHECKED_CAST")
    private fun body(request: RecordedRequest) = json.fromJson(request.body.clone().readUtf8(), Map::class.java) as Map<String, Any?>
    private fun slip(state: State, id: Any?) = state.table("paymentSlips").firstOrNull { it["id"] == id }

    /** A pay order as the order's page shows it: the stall, the amount, and when its slip was paid. */
    private fun payOrderDetail(state: State, order: Row): Map<String, Any?> {
        val restaurant = state.row("restaurants", order["restaurantId"])
        val paid = state.table("paymentSlips").firstOrNull { it["orderNo"] == order["orderNo"] && it["status"] == "SUCCESS" }
        val paidAt = paid?.let { java.time.OffsetDateTime.parse(it["completeTime"].toString()).toInstant().toEpochMilli().toString() } ?: ""
        val status = if (paid != null) "Paid" else "New"
        val amount = "%.2f".format((order["priceInCent"] as Number).toLong() / 100.0)
        fun info(key: String, value: Any?) = mapOf("key" to key, "value" to value, "values" to emptyList<Any>())
        // Its one line: the amount paid to the stall, as a dine-in order's dishes are shown at its counter.
        val line = mapOf("count" to 1, "countText" to "x1", "extraValues" to null, "id" to order["orderNo"], "image" to null, "infos" to emptyList<Any>(),
            "mealPointTotal" to null, "name" to "Payment", "priceText" to "¥$amount", "refundFlag" to false, "uniqueNo" to "${order["orderNo"]}-0",
            "unitMealPoint" to null, "unitPrice" to amount)
        return mapOf("aftersaleInfo" to mapOf("isAllowApply" to false, "records" to emptyList<Any>()),
            "cafeteriaInfo" to mapOf("cafeteriaId" to restaurant?.get("cafeteriaId"), "cafeteriaName" to state.row("cafeterias", restaurant?.get("cafeteriaId"))?.get("name"),
                "isStandaloneRestaurant" to false, "meal" to null, "mealTableInfo" to null, "plateCount" to null, "standaloneRestaurantId" to null),
            "feedbackInfo" to mapOf("feedbackId" to null, "isVisible" to false), "operatingButton" to null, "operatingFunctions" to emptyList<Any>(),
            "orderInfo" to mapOf("actualPrice" to amount, "orderStatus" to status, "payStatus" to status,
                "restaurantOrderInfos" to listOf(mapOf("callNumberInfo" to null, "displayType" to if (paid != null) "OrderCompleted" else "Preparing",
                    "logo" to null, "plateProducts" to null, "products" to listOf(line), "restaurantId" to order["restaurantId"],
                    "restaurantName" to restaurant?.get("name"), "undeliveredProducts" to listOf(line))),
                "sectionInfos" to listOf(mapOf("infos" to listOf(info("Order number", order["orderNo"]), info("Paid to", restaurant?.get("name")), info("Amount", "¥$amount")))),
                "targetTime" to paidAt, "unpaidInfo" to null),
            "orderNo" to order["orderNo"], "orderProgress" to listOfNotNull(paid?.let { mapOf("desc" to "", "text" to "Paid", "time" to paidAt) }),
            "orderType" to "CafeteriaStandard", "paymentInfo" to null, "promptInfo" to mapOf("isNotificationSettingPrompt" to false),
            "statusInfo" to mapOf("desc" to "¥$amount to ${restaurant?.get("name")}", "title" to if (paid != null) "Paid" else "Unpaid", "type" to "Default"),
            "takeawayInfo" to null, "title" to if (paid != null) "Paid" else "Unpaid")
    }
    private fun personal(state: State, user: Row) = state.table("balances").firstOrNull { it["userId"] == user["id"] }

    /** A pay order's unpaid slip, made at the first ask. */
    private fun slipOf(state: State, order: Row): Row = state.table("paymentSlips").firstOrNull { it["orderNo"] == order["orderNo"] && it["status"] != "SUCCESS" }
        ?: mutableMapOf<String, Any?>("id" to "slip-${state.table("paymentSlips").size + 1}", "orderNo" to order["orderNo"],
            "amountInCent" to order["priceInCent"], "status" to "Unpaid").also { state.table("paymentSlips") += it }

    private fun nextStep(slip: Row) = if (slip["status"] == "SUCCESS") "FINISH" else "MANUAL_PAY"
    private fun payResult(slip: Row): Map<String, Any?> {
        val amount = "%.2f".format((slip["amountInCent"] as Number).toLong() / 100.0)
        return mapOf("nextStep" to nextStep(slip), "payAmount" to amount, "manualPayAmount" to amount, "merchantDisplayName" to "Lorrara",
            "paymentDetail" to mapOf("mainDetail" to mapOf("notice" to null, "blocks" to emptyList<Any>(), "bottomFixedDetails" to emptyList<Any>()),
                "paymentButtons" to listOf("WECHAT_PAY", "ALIPAY").map(::button), "viceDetail" to null),
            "paymentSlip" to mapOf("id" to slip["id"], "outOrderNo" to slip["orderNo"], "outPaymentNo" to slip["id"], "status" to slip["status"],
                "timeExpire" to "", "completeTime" to slip["completeTime"]))
    }

    // The cashier writes a button's title in white on its background colour: each channel's own colour.
    private fun button(type: String) = mapOf("backgroundColor" to if (type == "ALIPAY") "#1677FF" else "#07A85A", "icon" to type.lowercase(), "paymentMethodId" to "method-$type",
        "paymentMethodType" to type, "title" to if (type == "ALIPAY") "Alipay" else "WeChat Pay", "regex" to "", "interactionType" to "")
    /**
     * The pay data handed out here is not signed: WeChat Pay's paySign is the fixed text
     * "standin", its appId and partnerId are fixed, and Alipay's orderInfo carries only
     * out_trade_no. A real merchant server signs this data with its key. The WeChat and Alipay
     * SDKs hand it to their apps, which check that signature, so data from this code can't
     * complete a real channel payment.
     */
    private fun channelData(type: Any?, id: String): Map<String, Any?> = when (type) {
        "ALIPAY" -> mapOf("orderInfo" to "out_trade_no=$id")
        "ABC_PAY" -> mapOf("h5Url" to "https://app.example/abc/$id", "token" to id)
        "WALLET" -> mapOf("url" to "https://wallet-portal.example/pay/$id")
        else -> mapOf("appId" to "wx-standin", "partnerId" to "partner-1", "prepayId" to id, "package" to "Sign=WXPay", "nonceStr" to id,
            "timeStamp" to (System.currentTimeMillis() / 1000).toString(), "paySign" to "standin")
    }
    private fun money(amount: Long) = mapOf("code" to "CNY", "symbol" to "¥", "minorExponent" to 2, "amount" to amount)
}
