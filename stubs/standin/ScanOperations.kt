// Stand-in for the app's servers: the QR code check of a cafeteria's call code (the seed's "qrCodes" of type
// CafeteriaCall) and of a company's invitation (type ContractPartyInvitationV4); other codes go to the checks registered
// before. And the ways to pay on a scanned stall's payment page.
package standin

/**
 * A call code belongs to a dine-in order (the code's `orderNo`). While the order waits to be served, the check
 * answers the call's waiting page: the restaurant, the call number and the queue before the restaurant now (the
 * orders' waiting number, as RestaurantWaitingNumberV1 counts it); once it is served or cancelled, the call's end
 * (the code has expired). A caller who is not signed in is asked to log in.
 */
object ScanOperations {
    private const val WAITING_VIEW = 1
    private const val FINISHED_VIEW = 3
    private const val MAKING = 1
    private const val INVITATION = "ContractPartyInvitationV4"

    /**
     * A company's invitation code (the code's `invitationId` in the seed's invitations): the page that joins the
     * company (RegisterJoinView, the join itself is RegisterAndBindClientMemberByInvitationAndUserV1), or, for a member
     * of it, that they have joined (AlreadyJoinView); an invitation that is gone is refused (InvalidCodeView).
     */
    private fun invitation(call: Call, code: Row): Map<String, Any?> {
        val invitation = call.state.row("invitations", code["invitationId"])
        val client = invitation?.let { call.state.row("clients", it["clientId"]) }
        val user = call.state.userOfToken(call.authorization)
        @Suppress("UNCHECKED_CAST") val member = client != null && user != null && (client["members"] as List<Row>).any { it["userId"] == user["id"] }
        val view = when { client == null -> 1; member -> 9; else -> 3 }
        val biz = client?.let { mapOf("invitationID" to invitation["id"], "clientID" to it["id"], "clientName" to it["name"], "mealPlanList" to emptyList<Any>(),
            "registerType" to 0, "emailSuffixList" to emptyList<String>(), "personalInfoTypeList" to emptyList<Int>()) }
        return mapOf("command" to "Default", "qrCodeType" to INVITATION, "bizData" to (biz?.let(json::toJson) ?: ""),
            "viewData" to json.toJson(mapOf("viewType" to view, "needLogin" to (user == null),
                "message" to if (client == null) "The invitation does not exist or has expired" else null)))
    }

    fun register() {
        // The payment page of a scanned stall's code: the user's ways to pay there, as the pay area lists them.
        for (name in listOf("CafeteriaPaymentMethodsUIV1", "RestaurantPaymentMethodsUIV1")) Operations.register(name) { call ->
            mapOf(name.replaceFirstChar(Char::lowercaseChar) to Operations.handlers.getValue("PaymentMethodsUIV1")(call).values.single())
        }
        val others = Operations.handlers["QrCodeCheckV1"]
        Operations.register("QrCodeCheckV1") { call ->
            val code = call.state.table("qrCodes").firstOrNull { it["code"] == call.text("qrCode") && it["type"] in listOf("CafeteriaCall", INVITATION) }
                ?: return@register others?.invoke(call) ?: throw GqlError(404, "Unknown code")
            if (code["type"] == INVITATION) return@register mapOf("qrCodeCheckV1" to invitation(call, code))
            val order = call.state.table("userOrders").firstOrNull { it["orderNo"] == code["orderNo"] } ?: throw GqlError(404, "Unknown code")
            val restaurant = call.state.row("restaurants", order["restaurantId"])!!
            val needLogin = call.state.userOfToken(call.authorization) == null
            val waiting = OrderOperations.waitingNumber(call.state, restaurant["id"], order)
            val (view, biz) = if (order["status"] in OrderOperations.cancellable) WAITING_VIEW to mapOf("restaurantName" to restaurant["name"],
                "restaurantCode" to restaurant["id"].toString().substringAfterLast('-'), "callCode" to code["callCode"],
                "waitingNumber" to waiting.toString(), "callStatus" to MAKING,
                "productImage" to mapOf("cdnKey" to "", "images" to emptyList<Any>(), "isDefault" to true))
            else FINISHED_VIEW to mapOf("restaurantName" to restaurant["name"])
            // The call's end says why the code no longer calls: the order was served, or cancelled.
            val message = if (view == WAITING_VIEW) null else if (order["status"] == "Canceled") "This order has been cancelled" else "Your meal has been served"
            mapOf("qrCodeCheckV1" to mapOf("command" to "Default", "qrCodeType" to "CafeteriaCall",
                "viewData" to json.toJson(mapOf("viewType" to view, "needLogin" to needLogin, "message" to message)), "bizData" to json.toJson(biz)))
        }
    }
}
