// Stand-in for the app's servers: the push messages that the server's state makes, sent to the devices of their user
// (the tokens RegisterDeviceAppPushTokenV1 registered), and the push service's channel to the devices: the TPNS push SDK
// stand-in (stubs/com/tencent/android/tpush/PushChannel) asks `GET /tpns/pull?token=...` for its token's messages.
package standin

object PushOperations {
    const val PULL = "/tpns/pull"

    fun register() {
        // A device's messages, each once; with none waiting the ask is held until one comes or three seconds pass.
        Routes.register(PULL) { request, state ->
            val token = request.requestUrl?.queryParameter("token").orEmpty()
            if (waiting(state, token).isEmpty()) (state as java.lang.Object).wait(3000)
            200 to waiting(state, token).map { message ->
                @Suppress("UNCHECKED_CAST")
                (message["pending"] as MutableList<Any?>) -= token
                log("PUSH DELIVERED ${message["id"]} to $token")
                mapOf("id" to message["id"], "title" to message["title"], "content" to message["content"], "activity" to link(message))
            }
        }
    }

    /** An order paid (from the balance): its user hears of it where the app has a message for the order's type. */
    fun orderPaid(state: State, order: Map<*, *>) = orderMessage(state, order, "paid", "paid from your balance", mapOf(
        "DineIn" to "MessageDineInConsume", "CafeteriaFixed" to "MessageCafeteriaFixedConsume",
        "CafeteriaStandard" to "MessageCafeteriaStandardConsume", "CafeteriaCustom" to "MessageCafeteriaCustomConsume"))

    /** A paid order cancelled and refunded, likewise. */
    fun orderRefunded(state: State, order: Map<*, *>) = orderMessage(state, order, "refunded", "went back to your balance", mapOf(
        "DineIn" to "MessageDineInRefund", "CafeteriaFixed" to "MessageCafeteriaRefund",
        "CafeteriaStandard" to "MessageCafeteriaRefund", "CafeteriaCustom" to "MessageCafeteriaRefund"))

    private fun orderMessage(state: State, order: Map<*, *>, what: String, where: String, types: Map<String, String>) {
        val type = types[order["orderType"]] ?: return log("PUSH none: the app has no message for a ${order["orderType"]} order $what (${order["orderNo"]})")
        val amount = "%.2f".format(OrderOperations.total(state, order) / 100.0)
        send(state, order["ownerId"], type, order["orderNo"].toString(), "Order ${order["orderNo"]} $what", "¥$amount $where.")
    }

    /** A new message for [userId], kept as the seed's `pushMessages` are, waiting for each token that user registered. */
    fun send(state: State, userId: Any?, type: String, businessId: String, title: String, content: String) {
        val messages = state.table("pushMessages")
        val tokens = state.table("pushTokens").filter { it["userId"] == userId }.mapNotNull { it["token"] as? String }.distinct()
        val message = mutableMapOf<String, Any?>("id" to "push-${messages.size + 1}", "userId" to userId, "type" to type,
            "businessId" to businessId, "title" to title, "content" to content, "pending" to tokens.toMutableList())
        messages += message
        log("PUSH SENT ${message["id"]} $type $businessId to $userId: ${tokens.ifEmpty { listOf("no device") }.joinToString(" ")}")
        (state as java.lang.Object).notifyAll()
    }

    private fun waiting(state: State, token: String) =
        state.table("pushMessages").filter { token.isNotEmpty() && (it["pending"] as? List<*>)?.contains(token) == true }

    /** The message's page, as the app's notifications open it (DeepActivity's deep link). */
    private fun link(message: Map<*, *>) = "exampleapp://com.lorrara.android/deeplink?messageType=${message["type"]}" +
        "&messageID=${message["id"]}&businessID=${message["businessId"]}"
}
