// Stand-in for the app's servers: the user's orders (the seed's "userOrders"), their list, detail and cancellation.
package standin

import java.time.LocalDate
import java.time.LocalTime
import java.time.ZoneId

/**
 * The orders pages' operations. An order is the user's own ("ownerId"); its day is `day` days from today and its
 * times are the seed's times of day on that day (the app reads epoch milliseconds). Prices come from the dishes.
 * An order is cancelled while it is new, paid or accepted and its meal time has not passed; a paid one is refunded
 * to the user's balance, and a put-back puts its dishes in the user's cart ("cartItems").
 */
object OrderOperations {
    val cancellable = listOf("New", "Paid", "Accepted")
    private val finished = listOf("Canceled", "Received", "Closed")

    fun register() {
        Operations.register("UserOrderUIListV1") { call ->
            val user = call.user()
            val page = call.input["page"] as? Map<*, *> ?: call.input
            val size = (page["pageSize"] as? Number)?.toInt() ?: 20
            val from = page["offsetId"]?.toString()?.toIntOrNull() ?: 0
            val orders = ordersOf(call.state, user).sortedByDescending { at(it, "time") }
            val list = orders.drop(from).take(size)
            mapOf("userOrderUIListV1" to mapOf("list" to list.map { listItem(call.state, it) },
                "offsetId" to if (from + size < orders.size) (from + size).toString() else ""))
        }
        Operations.register("UserOrderUIDetailV1") { call -> mapOf("userOrderUIDetailV1" to detail(call.state, orderOf(call))) }
        Operations.register("CancelUserOrderV1") { call -> mapOf("cancelUserOrderV1" to detail(call.state, cancel(call))) }
        Operations.register("CancelUserOrderAndPutBackCartV1") { call ->
            val order = cancel(call)
            val cart = call.state.table("cartItems")
            cart += items(order).map { item -> mutableMapOf("userId" to order["ownerId"], "restaurantId" to order["restaurantId"],
                "mealPlanId" to order["mealPlanId"], "date" to day(order).toString(), "dishId" to item["dishId"], "count" to item["count"],
                "options" to (item["options"] ?: emptyList<String>()), "unitPrice" to unitPrice(call.state, item).toInt()) }
            mapOf("cancelUserOrderAndPutBackCartV1" to mapOf("success" to true))
        }
        Operations.register("TakeawayCancelAlterUserOrderV1") { call ->
            val order = orderOf(call)
            if (order["alteration"] == null) throw GqlError(400, "This order has no change to withdraw")
            order["alteration"] = null
            mapOf("takeawayCancelAlterUserOrderV1" to detail(call.state, order))
        }
        registerFollowUps()
        registerAftersaleRecords()
    }

    /** The after-sale, feedback, debt, gift and queue operations. */
    private fun registerFollowUps() {
        Operations.register("UserDebtOrderUIListV1") { call ->
            mapOf("userDebtOrderUIListV1" to debtsOf(call.state, call.user()).map { listItem(call.state, it) })
        }
        // The rating form: the restaurant with the order's dishes (each with its labels) and the dining environment (with its
        // labels), each at the level given (none yet), editable until rated.
        Operations.register("UserOrderReviewUIDetailV1") { call ->
            val order = orderOf(call)
            val given = call.state.row("feedbacks", order["feedbackId"])
            val givenComments = (given?.get("categoryComments") as? List<*>).orEmpty().map { it as Map<*, *> }.associateBy { it["category"] }
            fun content(title: Any?) = mapOf("borderSize" to null, "detailText" to emptyList<Any>(), "images" to emptyList<Any>(), "subtitle" to null, "title" to title)
            fun labels(types: List<String>, comment: Map<*, *>?) = types.map { type ->
                mapOf("level" to ((comment?.get("labelComments") as? List<*>).orEmpty().map { it as Map<*, *> }.firstOrNull { it["type"] == type }?.get("level") ?: "NoComment"), "type" to type)
            }
            val dishes = items(order).indices.map { i ->
                val sub = (givenComments["Restaurant"]?.get("subCategoryComments") as? List<*>).orEmpty().map { it as Map<*, *> }.firstOrNull { it["rowNo"] == "$i" }
                mapOf("category" to "Product", "content" to content(dish(call.state, items(order)[i])["name"]), "id" to "${order["orderNo"]}-$i",
                    "labelComments" to labels(listOf("Flavor", "Quantity", "Packaging"), sub), "level" to (sub?.get("level") ?: "NoComment"), "rowNo" to "$i")
            }
            val comments = listOf(Triple("Restaurant", restaurant(call.state, order)["name"], dishes), Triple("DiningEnv", "Dining environment", emptyList()))
                .mapIndexed { i, (category, title, subs) ->
                    mapOf("category" to category, "content" to content(title), "id" to "${order["orderNo"]}-c$i",
                        "labelComments" to if (category == "DiningEnv") labels(listOf("Cleanliness", "Comfort"), givenComments[category]) else emptyList(),
                        "level" to (givenComments[category]?.get("level") ?: "NoComment"), "rowNo" to "$i", "subCategoryComments" to subs)
                }
            mapOf("userOrderReviewUIDetailV1" to mapOf("categoryComments" to comments, "extraComment" to given?.get("extraComment"), "feedbackId" to order["feedbackId"],
                "isAllowEdit" to (order["status"] == "Received" && given == null), "orderNo" to order["orderNo"], "orderType" to order["orderType"]))
        }
        // A received order is rated once, with a level or label on a category or a dish, or a comment.
        Operations.register("CreateUserOrderFeedbackV1") { call ->
            val order = orderOf(call)
            if (order["status"] != "Received") throw GqlError(400, "Only a received order can be rated")
            if (order["feedbackId"] != null) throw GqlError(400, "This order has been rated")
            val categories = (call.input["categoryComments"] as? List<*>).orEmpty().map { it as Map<*, *> }
            val comment = call.input["extraComment"]?.toString().orEmpty()
            val responded = listOf("Satisfied", "Dissatisfied")
            fun rated(c: Map<*, *>) = c["level"] in responded || (c["labelComments"] as? List<*>).orEmpty().any { (it as Map<*, *>)["level"] in responded }
            if (categories.none { c -> rated(c) || (c["subCategoryComments"] as? List<*>).orEmpty().any { rated(it as Map<*, *>) } } && comment.isBlank())
                throw GqlError(400, "Please rate the order or write a comment")
            val feedbacks = call.state.table("feedbacks")
            val id = "${feedbacks.size + 1}"
            feedbacks += mutableMapOf("id" to id, "orderNo" to order["orderNo"], "categoryComments" to categories, "extraComment" to comment)
            order["feedbackId"] = id
            mapOf("createUserOrderFeedbackV1" to mapOf("success" to true))
        }
        // A gifted takeaway order goes to the user who receives it, once, and not back to its giver.
        Operations.register("TakeawayReceiveGiftUserOrderV1") { call ->
            val user = call.user()
            val order = call.state.table("userOrders").firstOrNull { it["orderNo"] == call.variables["input"] } ?: throw GqlError(404, "No such order")
            if (order["giftedBy"] == null || order["orderType"] != "Takeaway") throw GqlError(400, "This order is not a gift")
            if (order["giftedBy"] == user["id"]) throw GqlError(400, "You cannot receive your own gift")
            if (order["receivedBy"] != null) throw GqlError(400, "This gift has already been received")
            order["receivedBy"] = user["id"]
            order["ownerId"] = user["id"]
            mapOf("takeawayReceiveGiftUserOrderV1" to mapOf("success" to true))
        }
        // The user gives a paid takeaway order that no one has received: its link (https://gift.example/<orderNo>, which the
        // receiver opens in the app) goes out through WeChat or is copied.
        Operations.register("TakeawayGiftUserOrderWithUIDetailV1") { call ->
            val order = orderOf(call)
            if (order["orderType"] != "Takeaway" || order["payStatus"] != "Paid" || order["status"] !in cancellable || order["receivedBy"] != null)
                throw GqlError(400, "Only a paid takeaway order can be given")
            order["giftedBy"] = order["ownerId"]
            val dearest = items(order).map { dish(call.state, it) }.maxBy { (it["price"] as Number).toLong() }
            val extra = mapOf("appId" to "wx-standin", "link" to "https://gift.example/${order["orderNo"]}", "maxPriceProductThumbImage" to dearest["picture"],
                "messageTitle" to "A meal for you from ${call.user()["name"]}", "productNames" to items(order).map { dish(call.state, it)["name"] })
            mapOf("takeawayGiftUserOrderWithUIDetailV1" to mapOf("title" to "Give this meal", "options" to listOf(
                mapOf("extra" to extra, "text" to "WeChat friends", "type" to "ForwardWechat"), mapOf("extra" to extra, "text" to "Copy link", "type" to "CopyLink"))))
        }
        // The queue before each restaurant: today's paid dine-in orders that are not yet served.
        Operations.register("RestaurantWaitingNumberV1") { call ->
            call.user()
            val ids = call.input["restaurantIds"] as? List<*> ?: call.state.table("restaurants").map { it["id"] }
            mapOf("restaurantWaitingNumberV1" to ids.map { id ->
                val waiting = waitingNumber(call.state, id)
                mapOf("enableCalling" to true, "isLoopWaitingNumber" to (waiting > 0), "restaurantId" to id, "waitingNumber" to waiting)
            })
        }
        // The received order's lines: what may still be claimed, and what is claimed already.
        Operations.register("UserOrderAftersaleApplyUIDetailV1") { call ->
            val order = orderOf(call)
            val restaurant = restaurant(call.state, order)
            val lines = items(order).indices.map { i -> Triple(i, (items(order)[i]["count"] as Number).toLong(), claimed(call.state, order, "${order["orderNo"]}-$i")) }
            mapOf("userOrderAftersaleApplyUIDetailV1" to mapOf("orderNo" to order["orderNo"], "orderType" to order["orderType"], "orderInfo" to mapOf(
                "targetTime" to at(order, "mealTime").toString(), "restaurantOrderInfos" to listOf(mapOf("logo" to null, "restaurantId" to restaurant["id"],
                    "restaurantName" to restaurant["name"], "processedAftersaleProducts" to emptyList<Any>(),
                    "availableAftersaleProducts" to lines.filter { it.second > it.third }.map { product(call.state, order, it.first, it.second - it.third) },
                    "inProgressAftersaleProducts" to lines.filter { it.third > 0 }.map { product(call.state, order, it.first, it.third) })))))
        }
        // A request names a reason and lines of a received order, each within what is left to claim.
        Operations.register("CreateUserOrderAftersaleV1") { call ->
            val order = orderOf(call)
            if (order["status"] != "Received") throw GqlError(400, "Only a received order can have an after-sale request")
            if (call.state.row("aftersaleReasons", call.text("reasonId")) == null) throw GqlError(400, "Please choose a reason")
            val products = (call.input["products"] as? List<*>).orEmpty().map { it as Map<*, *> }
            if (products.isEmpty()) throw GqlError(400, "Please choose the dishes")
            for (p in products) {
                val i = p["uniqueNo"].toString().substringAfterLast('-').toIntOrNull()?.takeIf { it in items(order).indices } ?: throw GqlError(400, "No such dish in the order")
                val left = (items(order)[i]["count"] as Number).toLong() - claimed(call.state, order, p["uniqueNo"].toString())
                if ((p["count"] as Number).toLong() !in 1..left) throw GqlError(400, "More dishes than can be claimed")
            }
            val attachments = (call.input["attachments"] as? List<*>).orEmpty()
            if (attachments.map { (it as Map<*, *>)["key"] }.any { key -> call.state.row("aftersaleFiles", key)?.takeIf { it["orderNo"] == order["orderNo"] }?.get("size") == null })
                throw GqlError(400, "A photo has not been uploaded")
            val aftersales = call.state.table("aftersales")
            val id = "aftersale-${aftersales.size + 1}"
            aftersales += mutableMapOf("id" to id, "orderNo" to order["orderNo"], "reasonId" to call.text("reasonId"), "description" to call.text("description"),
                "products" to products, "attachments" to attachments, "status" to "In review",
                "restaurantId" to call.text("restaurantId"), "createdAt" to System.currentTimeMillis())
            mapOf("createUserOrderAftersaleV1" to mapOf("id" to id))
        }
    }

    /** The after-sale reasons (the seed's "aftersaleReasons") and one request as its record page shows it: the caller's own only. */
    private fun registerAftersaleRecords() {
        Operations.register("UserOrderAftersaleReasonListV1") { call ->
            orderOf(call)
            mapOf("userOrderAftersaleReasonListV1" to call.state.table("aftersaleReasons").map { mapOf("id" to it["id"], "name" to it["name"], "remark" to it["remark"]) })
        }
        // A photo's upload address: one for each named file of a received order; the PUT there keeps the picture's bytes.
        Operations.register("UserOrderAftersaleUploadFileTokenListV1") { call ->
            val order = orderOf(call)
            if (order["status"] != "Received") throw GqlError(400, "Only a received order can have an after-sale request")
            val files = call.state.table("aftersaleFiles")
            val tokens = (call.input["files"] as? List<*>).orEmpty().map { it as Map<*, *> }.map { file ->
                val id = "file-${files.size + 1}"
                files += mutableMapOf("id" to id, "name" to file["name"], "orderNo" to order["orderNo"], "size" to null)
                Routes.register("/aftersale/files/$id") { request, state ->
                    if (request.method != "PUT") 405 to mapOf("msg" to "PUT the picture")
                    else { state.row("aftersaleFiles", id)!!["size"] = request.bodySize; 200 to mapOf("key" to id) }
                }
                mapOf("headers" to emptyList<Any>(), "key" to file["id"],
                    "uploadFileId" to id, "url" to "https://app.example/aftersale/files/$id")
            }
            mapOf("userOrderAftersaleUploadFileTokenListV1" to mapOf("sizeLimit" to 5, "tokens" to tokens))
        }
        Operations.register("UserOrderAftersaleUIDetailV1") { call ->
            val user = call.user()
            val aftersale = call.state.row("aftersales", call.text("id"))
            val order = aftersale?.let { a -> ordersOf(call.state, user).firstOrNull { it["orderNo"] == a["orderNo"] } } ?: throw GqlError(404, "No such after-sale request")
            val restaurant = restaurant(call.state, order)
            val reason = call.state.row("aftersaleReasons", aftersale["reasonId"])
            val products = (aftersale["products"] as List<*>).map { it as Map<*, *> }.map { p ->
                product(call.state, order, p["uniqueNo"].toString().substringAfterLast('-').toInt(), (p["count"] as Number).toLong()) }
            mapOf("userOrderAftersaleUIDetailV1" to mapOf("id" to aftersale["id"], "operatingButton" to null, "products" to products,
                "aftersaleInfo" to mapOf("attachments" to (aftersale["attachments"] as List<*>).map { a -> mapOf("cdnImages" to emptyList<Any>(), "isCDN" to false,
                    "originalUrl" to "https://app.example/aftersale/" + ((a as? Map<*, *>)?.get("key") ?: a)) },
                    "infos" to listOf(mapOf("key" to "Status", "value" to aftersale["status"], "values" to emptyList<Any>()),
                        mapOf("key" to "Reason", "value" to reason?.get("name"), "values" to emptyList<Any>()),
                        mapOf("key" to "Description", "value" to aftersale["description"], "values" to emptyList<Any>()),
                        mapOf("key" to "Order number", "value" to order["orderNo"], "values" to emptyList<Any>())),
                    "restaurantId" to restaurant["id"], "restaurantName" to restaurant["name"]),
                "progress" to listOf(mapOf("desc" to "", "text" to "Request submitted", "time" to aftersale["createdAt"].toString())),
                "promptInfo" to mapOf("isNotificationSettingPrompt" to false)))
        }
    }

    /** The queue before restaurant [id]: today's paid dine-in orders that are not yet served, those placed before [order] where one is asked about. */
    fun waitingNumber(state: State, id: Any?, order: Row? = null) = state.table("userOrders")
        .count { it["restaurantId"] == id && it["orderType"] == "DineIn" && (it["day"] as Number).toLong() == 0L && it["status"] in cancellable &&
            (order == null || compareValuesBy(it, order, { o -> o["time"].toString() }, { o -> o["orderNo"].toString() }) < 0) }

    /**
     * The gift link's check (QrCodeCheckV1 in the RedirectApplication scene; other checks go to the handler registered
     * before): the link `https://gift.example/<orderNo>` shows the gift page's view of that order for the caller: log in
     * first, receive it, its detail once received, or why it can't be had. Registered after the pay area's QR checks.
     */
    fun registerGiftLinks() {
        val others = Operations.handlers["QrCodeCheckV1"]
        Operations.register("QrCodeCheckV1") { call ->
            if (call.text("scene") != "RedirectApplication") return@register others?.invoke(call) ?: throw GqlError(404, "Unknown code")
            val number = call.text("qrCode").trimEnd('/').substringAfterLast('/')
            val order = call.state.table("userOrders").firstOrNull { it["orderNo"] == number && it["giftedBy"] != null }
            val user = call.state.userOfToken(call.authorization)
            val (view, message) = when {
                order == null -> 1 to "This gift link is not valid"
                user == null -> 3 to null
                order["receivedBy"] == user["id"] -> 4 to null
                order["receivedBy"] != null -> 1 to "This gift has already been received"
                order["giftedBy"] == user["id"] -> 1 to "You cannot receive your own gift"
                else -> 5 to null
            }
            mapOf("qrCodeCheckV1" to mapOf("command" to "Default", "qrCodeType" to "UNKNOWN__", "viewData" to json.toJson(mapOf("viewType" to view, "message" to message)),
                "bizData" to if (order == null) "" else json.toJson(mapOf("orderNo" to number))))
        }
    }

    /** Whether [order] waits for its payment: placed and not paid. */
    fun awaitsPayment(order: Map<*, *>) = order["status"] == "New" && order["payStatus"] != "Paid"

    /** The user's orders in debt: served and not paid. */
    fun debtsOf(state: State, user: Row) = ordersOf(state, user).filter { it["status"] == "Received" && it["payStatus"] in listOf("New", "Overdue", "PayExpired") }

    fun ordersOf(state: State, user: Row) = state.table("userOrders").filter { it["ownerId"] == user["id"] }

    /** The caller's order named by the input (its number); another user's order is as unknown as a wrong number. */
    fun orderOf(call: Call): Row {
        val user = call.user()
        val number = call.input["orderNo"] ?: call.variables["orderNo"] ?: call.variables["input"]
        return ordersOf(call.state, user).firstOrNull { it["orderNo"] == number } ?: throw GqlError(404, "No such order")
    }

    private fun cancel(call: Call): Row {
        val order = orderOf(call)
        if (order["status"] !in cancellable) throw GqlError(400, "This order can no longer be cancelled")
        if (at(order, "mealTime") < System.currentTimeMillis()) throw GqlError(400, "The meal time has passed; the order can no longer be cancelled")
        if (order["payStatus"] == "Paid") {
            val balance = call.state.table("balances").firstOrNull { it["userId"] == order["ownerId"] }
            if (balance != null) balance["amount"] = (balance["amount"] as Number).toLong() + total(call.state, order)
            order["payStatus"] = "Refunded"
            PushOperations.orderRefunded(call.state, order)
        }
        order["status"] = "Canceled"
        order["canceledAt"] = System.currentTimeMillis()
        return order
    }

    fun day(order: Map<*, *>): LocalDate = LocalDate.now().plusDays((order["day"] as Number).toLong())

    /** The order's time of day [key] ("time": when it was placed, "mealTime": its meal) on its day, in epoch ms. */
    fun at(order: Map<*, *>, key: String): Long =
        day(order).atTime(LocalTime.parse(order[key].toString())).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli()

    fun items(order: Map<*, *>) = (order["items"] as List<*>).map { it as Map<*, *> }

    private fun dish(state: State, item: Map<*, *>) = state.row("dishes", item["dishId"]) ?: throw GqlError(500, "Unknown dish ${item["dishId"]}")

    /** The names of an order line's chosen options (the cart line's, none for the seed's orders). */
    private fun options(state: State, item: Map<*, *>) = (dish(state, item)["specs"] as? List<*>).orEmpty().flatMap { ((it as Map<*, *>)["items"] as List<*>) }
        .map { it as Map<*, *> }.filter { it["id"] in (item["options"] as? List<*>).orEmpty() }

    /** One of an order line's dish: the dish's price and its chosen options', as its cart line was priced. */
    fun unitPrice(state: State, item: Map<*, *>) = (dish(state, item)["price"] as Number).toLong() + options(state, item).sumOf { (it["price"] as Number).toLong() }

    fun total(state: State, order: Map<*, *>) = items(order).sumOf { unitPrice(state, it) * (it["count"] as Number).toLong() }

    fun statusText(order: Map<*, *>) = when (order["status"]) {
        "Canceled" -> "Cancelled"
        "Received" -> "Completed"
        "New" -> if (order["payStatus"] == "Paid") "Placed" else "Unpaid"
        else -> "To be served"
    }

    /** The status badge's colour, as the app reads it (#RRGGBBAA): unpaid orange, open green, finished grey. */
    private fun statusColor(order: Map<*, *>) = when {
        order["status"] in finished -> "#757575FF"
        order["payStatus"] != "Paid" -> "#E65100FF"
        else -> "#2E7D32FF"
    }

    private fun restaurant(state: State, order: Map<*, *>) = state.row("restaurants", order["restaurantId"]) ?: throw GqlError(500, "Unknown restaurant")

    private fun listItem(state: State, order: Row): Map<String, Any?> {
        val restaurant = restaurant(state, order)
        val takeaway = order["orderType"] == "Takeaway"
        return mapOf(
            "displayName" to restaurant["name"], "displayType" to if (order["status"] in finished) "Ash" else "Normal",
            "orderNo" to order["orderNo"], "orderTime" to at(order, "time").toString(), "orderType" to order["orderType"],
            "priceText" to "¥" + OrderingOperations.price(total(state, order)),
            "productInfos" to items(order).map { mapOf("count" to it["count"], "productId" to it["dishId"], "productName" to dish(state, it)["name"],
                "restaurantId" to restaurant["id"], "restaurantName" to restaurant["name"]) },
            "productTotalCountText" to "${items(order).sumOf { (it["count"] as Number).toInt() }} items",
            "status" to mapOf("color" to mapOf("type" to "Custom", "value" to statusColor(order)), "text" to statusText(order)),
            "targetTime" to if (takeaway) at(order, "mealTime").toString() else "", "timeText" to "${day(order)} ${order["mealTime"]}",
        )
    }

    /** The order's [i]th dish line as the detail and after-sale pages show it; its unique number is "<order>-<i>". */
    private fun product(state: State, order: Map<*, *>, i: Int, count: Long = (items(order)[i]["count"] as Number).toLong()): Map<String, Any?> {
        val item = items(order)[i]
        val dish = dish(state, item)
        return mapOf("count" to count, "countText" to "x$count", "extraValues" to null, "id" to dish["id"], "image" to null,
            "infos" to options(state, item).map { it["name"] }, "mealPointTotal" to null, "name" to dish["name"],
            "priceText" to "¥" + OrderingOperations.price(unitPrice(state, item) * count), "refundFlag" to (order["status"] == "Canceled"),
            "uniqueNo" to "${order["orderNo"]}-$i", "unitMealPoint" to null, "unitPrice" to OrderingOperations.price(unitPrice(state, item)))
    }

    /** The count of the order's line [uniqueNo] already in after-sale requests. */
    private fun claimed(state: State, order: Map<*, *>, uniqueNo: String) = state.table("aftersales").filter { it["orderNo"] == order["orderNo"] }
        .sumOf { (it["products"] as List<*>).sumOf { p -> p as Map<*, *>; if (p["uniqueNo"] == uniqueNo) (p["count"] as Number).toLong() else 0L } }

    /**
     * The detail's functions (text, type) while the order may be cancelled: a takeaway order is changed, or its change
     * withdrawn; a paid takeaway order that no one has received is given as a gift; the order is cancelled.
     */
    private fun functions(order: Map<*, *>, cancel: Boolean) = if (!cancel) emptyList() else listOfNotNull(
        if (order["orderType"] != "Takeaway") null else if (order["alteration"] != null) "Withdraw the change" to "CancelAdditionalDishes" else "Change order" to "AdditionalDishes",
        if (order["orderType"] == "Takeaway" && order["payStatus"] == "Paid" && order["receivedBy"] == null) "Give as a gift" to "EvviDor" else null,
        "Cancel order" to "CancelOrder")

    /** The order's detail page: its dishes by restaurant, its numbers, the cancel function while it may be cancelled. */
    fun detail(state: State, order: Row): Map<String, Any?> {
        val restaurant = restaurant(state, order)
        val takeaway = order["orderType"] == "Takeaway"
        val mealTime = at(order, "mealTime").toString()
        val cafeteria = state.row("cafeterias", restaurant["cafeteriaId"])
        val plan = state.row("mealPlans", order["mealPlanId"])
        // A takeaway order's delivery address: the one chosen when it was placed, else (the seed's orders) its cafeteria's.
        val address = order["address"] as? List<*> ?: listOf(mapOf("code" to "", "id" to restaurant["cafeteriaId"], "name" to (cafeteria?.get("address") ?: "")))
        val products = items(order).indices.map { product(state, order, it) }
        val progress = listOfNotNull(mapOf("desc" to "", "text" to "Order placed", "time" to at(order, "time").toString()),
            order["canceledAt"]?.let { mapOf("desc" to "", "text" to "Order cancelled", "time" to it.toString()) })
        val cancel = order["status"] in cancellable && at(order, "mealTime") > System.currentTimeMillis()
        return mapOf(
            "aftersaleInfo" to mapOf("isAllowApply" to (order["status"] == "Received"), "records" to state.table("aftersales")
                .filter { it["orderNo"] == order["orderNo"] }.map { mapOf("id" to it["id"], "restaurantName" to restaurant["name"], "statusText" to it["status"]) }),
            "cafeteriaInfo" to if (takeaway) null else mapOf("cafeteriaId" to restaurant["cafeteriaId"], "cafeteriaName" to cafeteria?.get("name"),
                "isStandaloneRestaurant" to false, "meal" to order["meal"], "mealTableInfo" to null, "plateCount" to null, "standaloneRestaurantId" to null),
            "feedbackInfo" to mapOf("feedbackId" to order["feedbackId"], "isVisible" to (order["status"] == "Received")),
            // An order waiting for its payment has the pay button; a received one the rating.
            "operatingButton" to if (awaitsPayment(order)) mapOf("isClickable" to true, "text" to "Pay now", "type" to "Pay")
                // A paid order whose meal is in its locker (the seed's closet) has the pick-up button.
                else if (order["status"] == "Paid" && (order["closet"] as? Map<*, *>)?.get("placed") == true) mapOf("isClickable" to true, "text" to "Pick up", "type" to "PickUp")
                else if (order["status"] != "Received") null
                else mapOf("isClickable" to true, "text" to if (order["feedbackId"] == null) "Rate this order" else "Rated: view", "type" to "Feedback"),
            "operatingFunctions" to functions(order, cancel).map { (text, type) -> mapOf("extraInfo" to null, "text" to text, "type" to type) },
            "orderInfo" to mapOf("actualPrice" to OrderingOperations.price(total(state, order)), "orderStatus" to order["status"], "payStatus" to order["payStatus"],
                "restaurantOrderInfos" to listOf(mapOf("callNumberInfo" to if (takeaway) null else waitingNumber(state, restaurant["id"], order).let { waiting ->
                    mapOf("code" to order["orderNo"].toString().takeLast(4), "enable" to true, "isLoopWaitingNumber" to (waiting > 0),
                        "latestCallTime" to at(order, "time").toString(), "number" to "A" + order["orderNo"].toString().takeLast(3), "waitingNumber" to waiting) }, "logo" to null, "plateProducts" to null,
                    // A dine-in order's dishes are served at the counter: the call status of its restaurant, and the dishes served there.
                    "displayType" to if (takeaway) "None" else if (order["status"] in finished) "OrderCompleted" else "Preparing",
                    "products" to products, "restaurantId" to restaurant["id"], "restaurantName" to restaurant["name"],
                    "undeliveredProducts" to if (takeaway) emptyList<Any>() else products)),
                "sectionInfos" to listOf(mapOf("infos" to listOfNotNull("Meal time" to "${day(order)} ${order["mealTime"]}",
                    if (takeaway) "Delivery address" to address.joinToString(" / ") { (it as Map<*, *>)["name"].toString() } else null, "Total" to "¥" + OrderingOperations.price(total(state, order)))
                    .map { (key, value) -> mapOf("key" to key, "value" to value, "values" to emptyList<Any>()) })),
                "targetTime" to mealTime, "unpaidInfo" to if (order["status"] != "New" || order["payStatus"] == "Paid") null else mapOf("actualPrice" to OrderingOperations.price(total(state, order)),
                    "payDueTime" to (at(order, "mealTime") - 3600_000).toString(), "title" to "Unpaid: pay by ${day(order)} ${LocalTime.parse(order["mealTime"].toString()).minusHours(1)}")),
            "orderNo" to order["orderNo"], "orderProgress" to progress, "orderType" to order["orderType"], "paymentInfo" to null,
            "promptInfo" to mapOf("isNotificationSettingPrompt" to false),
            "statusInfo" to mapOf("desc" to "${day(order)} ${order["mealTime"]}", "title" to statusText(order), "type" to "Default"),
            "takeawayInfo" to if (!takeaway) null else mapOf(
                "deliveryAddress" to mapOf("segments" to address),
                "giftInfo" to null, "hasAlterOrder" to (order["alteration"] != null), "meal" to order["meal"],
                "mealPlan" to mapOf("id" to order["mealPlanId"], "meal" to order["meal"], "name" to ((plan?.get("view") as? Map<*, *>)?.get("name") ?: ""), "openTime" to emptyList<Any>()),
                "openTime" to mapOf("closeTime" to mealTime, "endTime" to mealTime, "id" to "", "mealTime" to mealTime, "name" to "", "startTime" to mealTime),
                "storages" to emptyList<Any>(), "tablewareType" to "None"),
            "title" to statusText(order),
        )
    }
}
