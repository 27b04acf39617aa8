// Stand-in for the app's servers: the smart locker (closet), the legacy order service's order with its closet
// boxes, the box openings, and the closet's web page (the door control page the closet panel's WebView loads).
package standin

import okhttp3.mockwebserver.RecordedRequest
import java.net.URLDecoder

/** A web page the server answers with (text/html), in place of a JSON body. */
class Page(val html: String)

/**
 * An order in a locker keeps its `closet` (the seed's: its id, code, version, address, `placed` once the meal is in its
 * boxes, `boxes`: a dish and its box each, `opened`: the boxes opened so far). A box opens once, for the user whose order
 * it holds, once the meal is placed; the last box opened makes the order received and clears the closet.
 */
object ClosetRoutes {
    private const val LEGACY = "/v2.1"

    fun register() {
        // The legacy order service (gateway-lts): one of the user's orders, with its closet's dishes and boxes.
        Routes.register("/group-meals/v1/order/") { request, state ->
            val user = state.userOfToken(request.getHeader("Authorization")) ?: return@register 401 to mapOf("code" to 401, "msg" to "Login expired")
            val order = OrderOperations.ordersOf(state, user).firstOrNull { it["orderNo"] == request.requestUrl?.pathSegments?.last() }
                ?: return@register 200 to mapOf("code" to 404, "msg" to "No such order", "data" to null)
            200 to mapOf("code" to 0, "msg" to "", "data" to legacyOrder(state, order))
        }
        // closetId, orderId, boxNumberList ("12,14"): each box of the user's ready order in that closet, once.
        Routes.register("$LEGACY/orders/openClosetBox") { request, state ->
            val user = state.userOfToken(request.getHeader("Authorization")) ?: return@register 401 to refused("LOGIN_EXPIRED", "Login expired")
            val params = params(request)
            val order = OrderOperations.ordersOf(state, user).firstOrNull { it["orderNo"] == params["orderId"] }
                ?: return@register 200 to refused("ORDER_NOT_FOUND", "No such order")
            @Suppress("UNCHECKED_CAST") val closet = order["closet"] as MutableMap<String, Any?>?
                ?: return@register 200 to refused("ORDER_NOT_IN_CLOSET", "This order is not in a locker")
            if (closet["placed"] != true || order["status"] != "Paid") return@register 200 to refused("ORDER_NOT_READY", "This order is not ready to pick up")
            val boxes = params["boxNumberList"].orEmpty().split(',').mapNotNull { it.trim().toIntOrNull() }
            val own = boxesOf(closet).map { it.second }
            if (params["closetId"] != closet["id"] || boxes.isEmpty() || !own.containsAll(boxes)) return@register 200 to refused("BOX_NOT_YOURS", "This box does not hold your order")
            @Suppress("UNCHECKED_CAST") val opened = closet.getOrPut("opened") { ArrayList<Any?>() } as MutableList<Any?>
            if (boxes.any { box -> opened.any { (it as Number).toInt() == box } }) return@register 200 to refused("BOX_ALREADY_OPENED", "This box has already been opened")
            opened.addAll(boxes)
            if (own.all { box -> opened.any { (it as Number).toInt() == box } }) { order["status"] = "Received"; closet["cleared"] = true }
            log("CLOSET ${closet["code"]} opened boxes $boxes for ${order["orderNo"]} of ${user["id"]} (opened ${opened}, order ${order["status"]})")
            200 to mapOf("resultCode" to "OK", "resultDescription" to "", "data" to mapOf("boxNumberList" to boxes, "updateTime" to System.currentTimeMillis()))
        }
        Routes.register("/smartwaiter-doorcontrol-web/v2/index.html") { _, _ -> 200 to Page(PAGE) }
        // The pickup page's cabinet page (order/pickup): it tells the app that it has loaded, then that it is prepared.
        Routes.register("/cabinet") { _, _ -> 200 to Page(CABINET) }
        // The pickup page's token (GenNewToken, PickupLoader): a fresh token pair of the signed-in user, as the login's.
        Operations.register("GenNewToken") { call -> mapOf("genNewToken" to mapOf("authCode" to "", "token" to AccountOperations.tokenData(call.state.issueTokens(call.user())))) }
    }

    private fun refused(code: String, message: String) = mapOf("resultCode" to code, "resultDescription" to message, "data" to null)

    /** The form's (or a JSON body's) parameters. */
    private fun params(request: RecordedRequest): Map<String, String> {
        val body = request.body.clone().readUtf8()
        if (body.trimStart().startsWith("{")) return json.fromJson(body, Map::class.java).entries.associate { it.key.toString() to it.value.toString() }
        return body.split('&').filter { '=' in it }.associate { it.substringBefore('=') to URLDecoder.decode(it.substringAfter('='), "UTF-8") } +
            request.requestUrl!!.queryParameterNames.associateWith { request.requestUrl!!.queryParameter(it).orEmpty() }
    }

    /** The closet's dishes and their boxes, in the seed's order. */
    private fun boxesOf(closet: Map<*, *>) = (closet["boxes"] as List<*>).map { it as Map<*, *> }.map { it["dishId"].toString() to (it["box"] as Number).toInt() }

    /**
     * The order as the legacy order page reads it (OrderNew): its ids, meal plan, dishes by restaurant and total (in cents,
     * as the legacy answers give prices), its times, its pay status in the legacy words (LegacyRoutes.payStatus) and, paid, its payment
     * slip of version 2 (its total from the balance, refunded with the order), and its closet's location and dishes in their boxes.
     */
    private fun legacyOrder(state: State, order: Map<*, *>): Map<String, Any?> {
        val closet = order["closet"] as Map<*, *>?
        val opened = (closet?.get("opened") as List<*>?).orEmpty().map { (it as Number).toInt() }
        val plan = state.row("mealPlans", order["mealPlanId"])
        val restaurant = state.row("restaurants", order["restaurantId"])
        val paid = if (order["payStatus"] !in listOf("Paid", "Refunded")) emptyList() else listOf(mapOf("status" to 1, "accounts" to listOf(mapOf("id" to "balance",
            "type" to 0, "name" to "Balance", "amount" to mapOf("amount" to OrderOperations.total(state, order).toString())))))
        return mapOf(
            "meta" to mapOf("paymentVersion" to 2),
            "payInfo" to mapOf("paymentSlips" to paid, "refundSlips" to if (order["payStatus"] == "Refunded") paid else emptyList()),
            "order" to mapOf("identifier" to order["orderNo"], "groupOrderID" to order["orderNo"].toString().filter(Char::isDigit),
                "groupOrderStatus" to order["status"], "payStatus" to LegacyRoutes.payStatus(order), "flags" to mapOf("showPrice" to true, "readyToDelete" to false),
                "totalPrice" to OrderOperations.total(state, order).toString(),
                "mealPlan" to mapOf("identifier" to plan?.get("id"), "name" to (plan?.get("view") as Map<*, *>?)?.get("displayName"),
                    "namespace" to plan?.get("clientId"), "settings" to mapOf("useCloset" to (closet != null))),
                "productInfo" to mapOf("products" to listOf(mapOf("restaurantInfo" to mapOf("identifier" to restaurant?.get("id"), "name" to restaurant?.get("name")),
                    "items" to OrderOperations.items(order).map { item ->
                        val dish = state.row("dishes", item["dishId"])!!
                        mapOf("meta" to mapOf("identifier" to dish["id"], "name" to dish["name"], "price" to OrderOperations.unitPrice(state, item).toString()),
                            "count" to (item["count"] as Number).toInt().toString(), "remarks" to mapOf("content" to "", "status" to ""))
                    }))),
                "closetInfo" to mapOf("locationCode" to (closet?.get("code") ?: ""), "version" to closet?.get("version")),
                "postboxInfo" to mapOf("code" to ""), "address" to mapOf("message" to ""), "feedback" to mapOf("entranceStatus" to 0), "progress" to mapOf("items" to emptyList<Any>()))
                + LegacyRoutes.orderTimes(state, order),
            "closetInfo" to closet?.let {
                mapOf("closetCleared" to (it["cleared"] == true), "isShut" to false,
                    "location" to mapOf("code" to it["code"], "addr" to it["address"], "msg" to ""),
                    "productInCloset" to if (it["placed"] != true) emptyList<Any>() else boxesOf(it).map { (dishId, box) ->
                        val dish = state.row("dishes", dishId)!!
                        mapOf("cell" to mapOf("boxNumber" to box.toString(), "closet" to mapOf("id" to it["id"], "code" to it["code"], "version" to it["version"])),
                            "product" to mapOf("userReceived" to (box in opened), "meta" to mapOf("id" to dishId, "name" to dish["name"],
                                "price" to (dish["price"] as Number).toLong().toString())))
                    })
            })
    }

    /**
     * The door control page: it shows the closets and boxes the app prepares (`app.prepare`), marks each box as the app
     * reports it (opening, open, opened, failed), and a tap on a box asks the app to open it (the `jsInterface` bridge's
     * `boxTapped`, with the closet's id and the box); once loaded it tells the app (`loaded`).
     */
    private val PAGE = """<!DOCTYPE html>
<html><head><meta charset="utf-8"><title>Smart locker</title>
<style>button{margin:6px;padding:16px}.opening{background:#ffd54f}.open,.opened{background:#81c784}.failed{background:#e57373}</style>
<script>
var app = {
  prepare: function (config) {
    var html = '';
    (config.closets || []).forEach(function (c) {
      html += '<h2>Locker ' + c.code + '</h2>';
      (c.boxNumbers || []).forEach(function (box) {
        html += '<button id="box-' + c.closetId + '-' + box + '" onclick="app.tap(' + c.closetId + ',' + box + ')">Box ' + box + '</button>';
      });
    });
    document.getElementById('closets').innerHTML = html || 'No boxes';
  },
  tap: function (closetId, box) { jsInterface.event('boxTapped', JSON.stringify({ closetId: Number(closetId), boxNumbers: [Number(box)] })); },
  mark: function (boxes, closetId, state) {
    boxes.forEach(function (box) { var b = document.getElementById('box-' + closetId + '-' + box); if (b) b.className = state; });
  },
  openingClosetBox: function (boxes, closetId) { app.mark(boxes, closetId, 'opening'); },
  openClosetBox: function (boxes, closetId) { app.mark(boxes, closetId, 'open'); },
  openedClosetBox: function (boxes, closetId) { app.mark(boxes, closetId, 'opened'); },
  openClosetBoxFailed: function (boxes, closetId) { app.mark(boxes, closetId, 'failed'); },
  closetBoxNetworkError: function (closetId) { document.getElementById('closets').innerHTML += '<p>The locker cannot be reached</p>'; }
};
window.onload = function () { jsInterface.event('loaded', ''); };
</script></head>
<body><h1>Smart locker</h1><div id="closets">Loading the boxes</div></body></html>
"""

    private val CABINET = """<!DOCTYPE html>
<html><head><meta charset="utf-8"><title>Pick-up cabinet</title>
<script>window.onload = function () { jsInterface.event('loaded', ''); jsInterface.event('prepared', ''); };</script></head>
<body><h1>Pick-up cabinet</h1></body></html>
"""
}
