// Stand-in for the app's servers: the pay code's key service (CodeClient's /v1/ calls), the till that takes a pay
// code, and the balance service's cards and bills (billsdk.BalanceSdk), over the state's balance accounts.
package standin

import java.security.SecureRandom
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

/**
 * Each user's pay-code key (made at the first fetch: a numeric id, a random secret, the epoch, a 30 s step,
 * 60 s of validity), its on/off switch, and the till's check of a presented code (the key's id, then the HOTP of the
 * secret for a step within the validity, each code once); a good code pays the amount from the user's personal balance,
 * which writes a bill and tells the app (the websocket's pay-code used message), and spends the key's secret: the next
 * fetch of the parameters hands out a new one (the next version), whose codes differ from the used one. The user's balance cards and their bills, newest first, in pages, and a bill's page.
 */
object PayRoutes {
    private const val CODE = "/v1/"
    private const val BILLS = "/api/v2/balance-bill/"
    private val random = SecureRandom()
    private val usedCodes = HashSet<String>()

    /** Sends a websocket message to the app (StandIn.push, handed in when the server starts). */
    var sendToApp: (String) -> Unit = {}
    private fun push(message: Map<String, Any?>) = sendToApp(json.toJson(message))

    fun register() {
        registerOperations()
        Routes.register(CODE + "code_params") { request, state ->
            val user = codeUser(request, state) ?: return@register 200 to refused
            val key = keyOf(state, user)
            200 to ok(key.filterKeys { it in PARAMS })
        }
        Routes.register(CODE + "get_code_status") { request, state ->
            val user = codeUser(request, state) ?: return@register 200 to refused
            200 to ok(mapOf("enabled" to (keyOf(state, user)["enabled"] == true)))
        }
        Routes.register(CODE + "enable") { request, state -> switch(request, state, true) }
        Routes.register(CODE + "disable") { request, state -> switch(request, state, false) }
        // The till: {"code": "...", "amountInCent": n}.
        Routes.register("/till/paycode") { request, state ->
            val body = json.fromJson(request.body.clone().readUtf8(), Map::class.java)
            val code = body["code"]?.toString().orEmpty()
            val amount = (body["amountInCent"] as? Number)?.toLong() ?: 0L
            200 to payWithCode(state, code, amount, System.currentTimeMillis())
        }

        Routes.register(BILLS + "balance-card/list") { request, state ->
            val user = balanceUser(request, state) ?: return@register 200 to refused
            200 to ok(mapOf("accounts" to accountsOf(state, user).map(::card)))
        }
        Routes.register(BILLS + "balance-card/show") { request, state ->
            val user = balanceUser(request, state) ?: return@register 200 to refused
            val id = request.requestUrl?.queryParameter("accountId")
            val account = accountsOf(state, user).firstOrNull { it["id"] == id } ?: return@register 200 to mapOf("code" to 404, "msg" to "No such account", "data" to null)
            200 to ok(when (account["type"]) {
                "PersonalBalance" -> card(account)
                "Subsidy" -> mapOf("balance" to amount(account), "accountType" to "Subsidy", "accountName" to account["name"], "accountId" to account["id"], "typeDescription" to account["name"])
                else -> mapOf("balance" to amount(account), "type" to account["type"], "name" to account["name"], "id" to account["id"], "typeDescription" to account["name"])
            })
        }
        Routes.register(BILLS + "bill/list") { request, state ->
            val user = balanceUser(request, state) ?: return@register 200 to refused
            val url = request.requestUrl!!
            val type = url.queryParameter("accountType")
            val bills = state.table("bills").filter { it["userId"] == user["id"] }
                .filter { type == null || (it["account"] ?: "PersonalBalance") == type }
                .sortedByDescending { it["time"].toString() }
            val from = url.queryParameter("pageToken")?.toIntOrNull() ?: 0
            val size = url.queryParameter("pageSize")?.toIntOrNull() ?: 50
            val page = bills.drop(from).take(size)
            val next = if (from + size < bills.size) (from + size).toString() else ""
            200 to ok(mapOf("block" to page.map(::billCell), "nextPageToken" to next))
        }
        Routes.register(BILLS + "bill/show") { request, state ->
            val user = balanceUser(request, state) ?: return@register 200 to refused
            val bill = state.table("bills").firstOrNull { it["userId"] == user["id"] && it["id"] == request.requestUrl?.queryParameter("billId") }
                ?: return@register 200 to mapOf("code" to 404, "msg" to "No such bill", "data" to null)
            200 to ok(billDetail(bill))
        }
    }

    /** The user's payment ways, a scanned stall's order for a typed amount, and its payment slip. */
    fun registerOperations() {
        Operations.register("PaymentMethodsUIV1") { call ->
            mapOf("paymentMethodsUIV1" to accountsOf(call.state, call.user()).map {
                mapOf("iconType" to if (it["type"] == "Subsidy") "Subsidy" else "Balance", "isAvailable" to ((it["balanceInCent"] as Number).toLong() > 0),
                    "name" to it["name"], "subTitle" to "%.2f".format((it["balanceInCent"] as Number).toLong() / 100.0))
            })
        }
        Operations.register("CreateUserOrderV2") { call ->
            @Suppress("UNCHECKED_CAST")
            val input = call.input["cafeteria"] as? Map<String, Any?> ?: throw GqlError(400, "No order")
            val price = input["price"]?.toString()?.toLongOrNull() ?: 0L
            if (price <= 0) throw GqlError(400, "Enter an amount to pay")
            if (call.state.row("restaurants", input["restaurantId"]) == null) throw GqlError(404, "Unknown stall")
            val orders = call.state.table("payOrders")
            val order = mutableMapOf<String, Any?>("orderNo" to "PO${orders.size + 1}", "userId" to call.state.userOfToken(call.authorization)?.get("id"),
                "restaurantId" to input["restaurantId"], "priceInCent" to price, "status" to "Unpaid", "identityToken" to "guest-${orders.size + 1}")
            orders += order
            mapOf("createUserOrderV2" to mapOf("orderNo" to order["orderNo"], "identityToken" to order["identityToken"]))
        }
        Operations.register("CreatePaymentSlipV2") { call ->
            // A pay order, or one of the user's orders that waits for its payment (the order detail's pay: its dishes' total).
            val userOrder = call.state.table("userOrders").firstOrNull { it["orderNo"] == call.text("orderNo") && it["ownerId"] == call.user()["id"] }
            val order = call.state.table("payOrders").firstOrNull { it["orderNo"] == call.text("orderNo") }
                ?: userOrder?.let { mapOf("orderNo" to it["orderNo"], "priceInCent" to OrderOperations.total(call.state, it),
                    "status" to if (OrderOperations.awaitsPayment(it)) "Unpaid" else "Paid") } ?: throw GqlError(404, "No such order")
            if (order["status"] != "Unpaid") throw GqlError(400, "The order is paid")
            val slips = call.state.table("paymentSlips")
            val slip = mutableMapOf<String, Any?>("id" to "slip-${slips.size + 1}", "orderNo" to order["orderNo"], "amountInCent" to order["priceInCent"], "status" to "Unpaid")
            slips += slip
            mapOf("createPaymentSlipV2" to mapOf("id" to slip["id"], "mchID" to "merchant-1", "nonceStr" to "n${slips.size}",
                "sign" to "standin", "timestamp" to (System.currentTimeMillis() / 1000).toString(), "token" to null))
        }
    }

    /** Pays [amountInCent] with a presented [code] at [now]: the code's key, its one-time code, once, and enough balance. */
    fun payWithCode(state: State, code: String, amountInCent: Long, now: Long): Map<String, Any?> {
        if (code.startsWith("E")) return payWithLegacyCode(state, code, amountInCent, now)
        val number = code.toLongOrNull() ?: return mapOf("code" to 100002, "msg" to "Invalid pay code")
        val key = state.table("payCodeKeys").firstOrNull { (it["id"] as Number).toLong() == number / 1_000_000 }
            ?: return mapOf("code" to 100002, "msg" to "Invalid pay code")
        if (key["enabled"] != true) return mapOf("code" to 100002, "msg" to "Pay code is switched off")
        val epoch = (key["epoch"] as Number).toLong()
        val interval = (key["interval_in_milliseconds"] as Number).toLong()
        val validity = (key["validity_period_in_seconds"] as Number).toLong() * 1000
        val secret = hex(key["secretHex"] as String)
        val steps = ((now - validity - epoch) / interval)..((now - epoch) / interval)
        if (code in usedCodes || steps.none { hotp(secret, it) == number % 1_000_000 }) return mapOf("code" to 100002, "msg" to "Invalid pay code")
        val user = state.row("users", key["userId"]) ?: return mapOf("code" to 100002, "msg" to "Invalid pay code")
        val paid = payFromBalance(state, user, code, amountInCent)
        if (paid["code"] != 0) return paid
        newSecret(key)
        push(mapOf("seq" to now, "type" to 123, "subType" to 2, "data" to json.toJson(mapOf("businessID" to key["userId"], "title" to "Pay code used",
            "content" to "%.2f".format(amountInCent / 100.0), "code" to code, "paymentStatus" to "Paid"))))
        return paid
    }

    /** Pays [amountInCent] for a checked [code] from the [user]'s personal balance, once: the debit and its bill. */
    private fun payFromBalance(state: State, user: Row, code: String, amountInCent: Long): Map<String, Any?> {
        val account = accountsOf(state, user).firstOrNull { it["type"] == "PersonalBalance" } ?: return mapOf("code" to 400, "msg" to "No balance account")
        val balance = (account["balanceInCent"] as Number).toLong()
        if (amountInCent <= 0 || amountInCent > balance) return mapOf("code" to 400, "msg" to "Balance not enough")
        usedCodes += code
        (account["row"] as Row)[account["field"] as String] = balance - amountInCent
        bill(state, user, "CONSUME", -amountInCent, "Pay code")
        return ok(mapOf("code" to code, "paymentStatus" to "Paid", "balanceInCent" to balance - amountInCent))
    }

    /**
     * The legacy pay tab's code (QrCodeController.sendQrCode): "E", then the key's number plus its one-time code (the HOTP
     * of the key's secret for the 30 s step since 2010-01-01 UTC) times 931353139 in 15 digits, then the hex HMAC-SHA256
     * of the number and the one-time code with the step, from its fourth character. A code of this step or the last one
     * pays once, from the personal balance, as the v4 code does.
     */
    private fun payWithLegacyCode(state: State, code: String, amountInCent: Long, now: Long): Map<String, Any?> {
        val invalid = mapOf("code" to 100002, "msg" to "Invalid pay code")
        val value = code.drop(1).take(15).toLongOrNull() ?: return invalid
        val key = state.table("legacyPayKeys").firstOrNull { (it["number"] as Number).toLong() == value % 931353139 } ?: return invalid
        val secret = key["apiKey"].toString().toByteArray()
        val step = (now - 1262275200000L) / 30_000
        val signed = (step - 1..step).any { s ->
            val otp = hotp(secret, s)
            val data = "${key["number"]}${"%06d".format(otp)}".toByteArray() + java.nio.ByteBuffer.allocate(8).putLong(s).array()
            value / 931353139 == otp && code.drop(16) == Mac.getInstance("HmacSHA256").apply { init(SecretKeySpec(secret, "HmacSHA256")) }
                .doFinal(data).joinToString("") { "%02x".format(it) }.substring(3)
        }
        if (!signed || code in usedCodes) return invalid
        val user = state.row("users", key["userId"]) ?: return invalid
        return payFromBalance(state, user, code, amountInCent)
    }

    /** The user's legacy pay-code key, made at the first ask: a number of its own and a random secret. */
    fun legacyKeyOf(state: State, user: Row): Row = state.table("legacyPayKeys").firstOrNull { it["userId"] == user["id"] }
        ?: mutableMapOf<String, Any?>("userId" to user["id"], "number" to 100_000 + state.table("legacyPayKeys").size + 1,
            "apiKey" to base32(ByteArray(20).also(random::nextBytes))).also { state.table("legacyPayKeys") += it }

    /** RFC 4226's HOTP: six digits of the HMAC-SHA1 of the step. */
    fun hotp(key: ByteArray, step: Long): Long {
        val hash = Mac.getInstance("HmacSHA1").apply { init(SecretKeySpec(key, "HmacSHA1")) }.doFinal(java.nio.ByteBuffer.allocate(8).putLong(step).array())
        val offset = hash.last().toInt() and 0xf
        val binary = ((hash[offset].toInt() and 0x7f) shl 24) or ((hash[offset + 1].toInt() and 0xff) shl 16) or
            ((hash[offset + 2].toInt() and 0xff) shl 8) or (hash[offset + 3].toInt() and 0xff)
        return binary % 1_000_000L
    }

    private val PARAMS = setOf("epoch", "id", "interval_in_milliseconds", "prime", "secret", "validity_period_in_seconds", "version")
    private val refused = mapOf("code" to 100002, "msg" to "Login expired", "data" to null)
    internal fun ok(data: Any?) = mapOf("code" to 0, "msg" to "", "data" to data)

    internal fun codeUser(request: okhttp3.mockwebserver.RecordedRequest, state: State) = state.userOfToken(request.getHeader("x-mcco-sso-token"))
    private fun balanceUser(request: okhttp3.mockwebserver.RecordedRequest, state: State) = state.userOfToken(request.getHeader("Authorization"))

    private fun switch(request: okhttp3.mockwebserver.RecordedRequest, state: State, on: Boolean): Pair<Int, Any?> {
        val user = codeUser(request, state) ?: return 200 to refused
        keyOf(state, user)["enabled"] = on
        return 200 to ok(null)
    }

    /** The user's key, made at the first ask. */
    private fun keyOf(state: State, user: Row): Row = state.table("payCodeKeys").firstOrNull { it["userId"] == user["id"] } ?: run {
        mutableMapOf<String, Any?>("userId" to user["id"], "id" to (state.table("payCodeKeys").size + 1).toLong(), "epoch" to System.currentTimeMillis() - 60_000,
            "interval_in_milliseconds" to 30_000L, "prime" to 7L, "validity_period_in_seconds" to 60L, "version" to 0L, "enabled" to false)
            .also { newSecret(it); state.table("payCodeKeys") += it }
    }

    /** Gives [key] a random secret, its next version. */
    private fun newSecret(key: Row) {
        val secret = ByteArray(20).also(random::nextBytes)
        key["secret"] = base32(secret)
        key["secretHex"] = secret.joinToString("") { "%02x".format(it) }
        key["version"] = (key["version"] as Long) + 1
    }

    /** The user's balance accounts, as the seed's balances row holds them: the personal balance (amount) and the subsidy. */
    private fun accountsOf(state: State, user: Row): List<Row> {
        val balance = state.table("balances").firstOrNull { it["userId"] == user["id"] } ?: return emptyList()
        return listOf("PersonalBalance" to "amount", "Subsidy" to "subsidy").filter { balance[it.second] != null }.map { (type, field) ->
            mutableMapOf("id" to "${user["id"]}-$type", "type" to type, "name" to if (type == "Subsidy") "Subsidy" else "Balance",
                "balanceInCent" to balance[field], "currency" to balance["currency"], "row" to balance, "field" to field)
        }
    }
    private fun amount(account: Row) = mapOf("amountInCent" to account["balanceInCent"], "currencyCode" to (account["currency"] ?: "CNY"))
    private fun card(account: Row) = mapOf("balance" to amount(account), "id" to account["id"], "name" to account["name"], "type" to account["type"],
        "typeDescription" to account["name"], "allowRecharge" to true, "allowBalanceRefund" to true)
    /** A bill of the user's balance: [amount] in cents, negative when taken from it. */
    internal fun bill(state: State, user: Row, kind: String, amount: Long, title: String) {
        state.table("bills") += mutableMapOf("id" to "bill-${state.table("bills").size + 1}", "userId" to user["id"], "kind" to kind,
            "amount" to amount, "time" to java.time.OffsetDateTime.now().toString(), "title" to title)
    }
    /** A bill's row as the bill lists read it (a title-value cell): its title over its time, its amount on the right. */
    private fun billCell(bill: Row) = mapOf("id" to bill["id"], "clickable" to true, "componentName" to "BillTitleValueCell",
        "title" to mapOf("colorName" to "primary", "fontSize" to 14, "text" to bill["title"],
            "caption" to mapOf("colorName" to "secondary", "fontSize" to 12, "text" to billTime(bill))),
        "detail" to mapOf("colorName" to "primary", "fontSize" to 14, "text" to "%.2f".format((bill["amount"] as Number).toLong() / 100.0)))
    /** A bill's page: its row as the header, then its time and kind. */
    private fun billDetail(bill: Row): Map<String, Any?> {
        fun row(title: String, value: Any?) = mapOf("id" to "", "clickable" to false, "componentName" to "TitleValueCell",
            "title" to mapOf("colorName" to "secondary", "fontSize" to 14, "text" to title), "detail" to mapOf("colorName" to "primary", "fontSize" to 14, "text" to value))
        return mapOf("mainBillId" to bill["id"], "header" to billCell(bill) + ("clickable" to false),
            "blocks" to listOf(listOf(row("Time", billTime(bill)), row("Type", bill["kind"]))))
    }
    /** The bill's time as the bill lists group it (yyyy-MM-dd HH:mm:ss), in its own offset. */
    private fun billTime(bill: Row) = java.time.OffsetDateTime.parse(bill["time"].toString())
        .format(java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"))

    private fun hex(text: String) = ByteArray(text.length / 2) { text.substring(it * 2, it * 2 + 2).toInt(16).toByte() }
    private fun base32(bytes: ByteArray): String {
        val alphabet = "ABCDEFGHIJKLMNOPQRSTUVWXYZ234567"
        val out = StringBuilder()
        var buffer = 0
        var bits = 0
        for (b in bytes) {
            buffer = (buffer shl 8) or (b.toInt() and 0xff)
            bits += 8
            while (bits >= 5) { out.append(alphabet[(buffer shr (bits - 5)) and 31]); bits -= 5 }
        }
        if (bits > 0) out.append(alphabet[(buffer shl (5 - bits)) and 31])
        return out.toString()
    }
}
