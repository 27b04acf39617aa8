// Stand-in for the app's servers: the user's carts (the state's "cartItems", a line a row) and the orders made from them.
package standin

import java.time.LocalDate
import java.time.LocalTime
import java.time.temporal.ChronoUnit

/**
 * The cart operations. A user's cart is the meal plan's that the request's basic input names (a cafeteria plan is
 * opened with its id as the cafeteria's); a line is a dish of a menu calendar served that day with its chosen options,
 * its unit price the dish's plus its options'. Adding the same dish with the same options and remark adds to its line;
 * a dish's lines together hold at most its limit. An order is made of the cart's lines, one a restaurant, and empties
 * the cart; it waits for its payment ("userOrders", as the orders pages read them). A day whose ordering time is over takes none.
 */
object CartOperations {
    fun register() {
        Operations.register("CartListV1") { call ->
            val lines = lines(call)
            mapOf("cartListV1" to mapOf("cartDetail" to mapOf("items" to lines.map { line(call.state, it) }, "summary" to summary(lines)),
                "mealPointInfo" to null, "offsetId" to ""))
        }
        Operations.register("AddCartItemsV1") { call ->
            val lines = lines(call).toMutableList()
            val added = (call.input["cartItems"] as List<*>).map { it as Map<*, *> }.map { item ->
                val count = (item["count"] as Number).toInt()
                if (count < 1) throw GqlError(400, "Choose at least one")
                val dish = call.state.row("dishes", item["productId"]) ?: throw GqlError(404, "No such dish")
                val (restaurantId, date, meal) = item["menuCalendarId"].toString().split("|").takeIf { it.size == 3 } ?: throw GqlError(404, "No such menu")
                val menu = call.state.row("restaurants", restaurantId)?.let { OrderingOperations.menuOf(it, meal, LocalDate.parse(date)) }
                if (menu == null || dish["id"] !in (menu["dishIds"] as List<*>)) throw GqlError(400, "${dish["name"]} is not on this menu")
                val options = (item["groups"] as List<*>).flatMap { ((it as Map<*, *>)["items"] as List<*>) }.map { it as Map<*, *> }
                    .filter { (it["count"] as? Number)?.toInt() != 0 }.map { it["id"].toString() }
                val specItems = (dish["specs"] as List<*>).flatMap { ((it as Map<*, *>)["items"] as List<*>).map { i -> i as Map<*, *> } }
                val chosen = options.map { id -> specItems.firstOrNull { it["id"] == id } ?: throw GqlError(400, "No such option") }
                val remark = item["remark"]?.toString().orEmpty().ifEmpty { remembered(call, user = call.user(), dishId = dish["id"], restaurantId = restaurantId) }
                val line = lines.firstOrNull { it["dishId"] == dish["id"] && it["menuCalendarId"] == item["menuCalendarId"] &&
                    it["options"] == options && it["remark"] == remark }
                    ?: mutableMapOf<String, Any?>("userId" to call.user()["id"], "mealPlanId" to planOf(call), "restaurantId" to restaurantId, "date" to date,
                        "dishId" to dish["id"], "count" to 0, "cartItemNo" to "cart-${++made}", "menuCalendarId" to item["menuCalendarId"],
                        "menuSectionId" to item["menuSectionId"], "options" to options, "remark" to remark,
                        "unitPrice" to (dish["price"] as Number).toInt() + chosen.sumOf { (it["price"] as Number).toInt() })
                setCount(call, lines, line, (line["count"] as Number).toInt() + count)
                if (line !in lines) { lines += line; call.state.table("cartItems") += line }
                line
            }
            mapOf("addCartItemsV1" to mapOf("itemsSummary" to added.map(::itemSummary), "summary" to summary(lines)))
        }
        Operations.register("UpdateCartItemCountV1") { call ->
            val lines = lines(call)
            val line = lines.firstOrNull { it["cartItemNo"] == call.text("cartItemNo") } ?: throw GqlError(404, "No such cart item")
            val count = (call.input["count"] as Number).toInt()
            if (count < 1) throw GqlError(400, "Choose at least one")
            setCount(call, lines, line, count)
            mapOf("updateCartItemCountV1" to mapOf("itemSummary" to itemSummary(line), "summary" to summary(lines)))
        }
        Operations.register("DeleteCartItemsV1") { call ->
            val lines = lines(call)
            val numbers = call.input["cartItemNos"] as? List<*> ?: emptyList<Any>()
            if (numbers.any { no -> lines.none { it["cartItemNo"] == no } }) throw GqlError(404, "No such cart item")
            call.state.table("cartItems").removeAll { line -> lines.any { it === line } && line["cartItemNo"] in numbers }
            mapOf("deleteCartItemsV1" to summary(lines(call)))
        }
        // The lines that go into the order: a line is chosen unless this marks it unchosen.
        Operations.register("UpdateCartItemsSelectedStateV1") { call ->
            val lines = lines(call)
            for (item in (call.input["items"] as? List<*>).orEmpty().map { it as Map<*, *> })
                (lines.firstOrNull { it["cartItemNo"] == item["cartItemNo"] } ?: throw GqlError(404, "No such cart item"))["selected"] = item["selected"]
            mapOf("updateCartItemsSelectedStateV1" to mapOf("itemsSummary" to lines.map(::itemSummary), "summary" to summary(lines)))
        }
        // An order's dishes as the menu reads them to change the order: one a dish, on the order's menu of its day.
        Operations.register("UserOrderProductListV1") { call ->
            val order = OrderOperations.orderOf(call)
            val menu = "${order["restaurantId"]}|${OrderOperations.day(order)}|${order["meal"]}"
            mapOf("userOrderProductListV1" to (order["items"] as List<*>).map { it as Map<*, *> }.map { item ->
                val dish = call.state.row("dishes", item["dishId"])!!
                mapOf("details" to listOf(mapOf("count" to item["count"], "groups" to emptyList<Any>(), "joinItem" to listOf(mapOf("affectedItems" to emptyList<Any>(),
                    "id" to "${dish["id"]}|sku", "mealPointInfo" to null, "price" to dish["price"].toString(), "selectedPriceInfo" to selected((dish["price"] as Number).toInt()))))),
                    "mealPlanId" to order["mealPlanId"], "menuCalendarId" to menu, "menuSectionId" to "$menu|0", "productId" to dish["id"],
                    "restaurantId" to order["restaurantId"], "totalCount" to item["count"])
            })
        }
        // A dish's remark: the user's cart lines of the dish at the restaurant that had the old remark get the new one; a
        // permanent remark is remembered for the dish's new lines, and a new remark that is not permanent forgets it.
        Operations.register("UpdateProductRemarkV1") { call ->
            val user = call.user()
            val dish = call.state.row("dishes", call.text("productId")) ?: throw GqlError(404, "No such dish")
            call.state.table("cartItems").filter { it["userId"] == user["id"] && it["dishId"] == dish["id"] && it["restaurantId"] == call.text("restaurantId") &&
                (it["remark"] ?: "") == call.text("beforeUpdateContent") }.forEach { it["remark"] = call.text("afterUpdateContent") }
            val remarks = call.state.table("productRemarks")
            remarks.removeAll { it["userId"] == user["id"] && it["productId"] == dish["id"] && it["restaurantId"] == call.text("restaurantId") }
            if (call.input["isPermanent"] == true) remarks += mutableMapOf<String, Any?>("userId" to user["id"], "productId" to dish["id"],
                "restaurantId" to call.text("restaurantId"), "remark" to call.text("afterUpdateContent"))
            mapOf("updateProductRemarkV1" to mapOf("success" to true))
        }
        Operations.register("UserOrderConfirmUIDetailV1") { call ->
            val lines = lines(call).filter { (it["count"] as Number).toInt() > 0 && it["selected"] != false }
            if (lines.isEmpty()) throw GqlError(400, "The cart is empty")
            val user = call.user()
            val balance = call.state.table("balances").firstOrNull { it["userId"] == user["id"] }?.let { (it["amount"] as Number).toInt() } ?: 0
            val view = call.state.row("mealPlans", planOf(call))?.get("view") as? Map<*, *>
            mapOf("userOrderConfirmUIDetailV1" to mapOf(
                "cafeteriaInfo" to mapOf("cafeteriaId" to planOf(call)), "remark" to (profile(call)["remark"] ?: ""), "takeawayInfo" to takeawayInfo(call),
                "paymentInfo" to mapOf("extraInfos" to emptyList<Any>(), "infos" to listOf(mapOf("key" to "Total", "value" to OrderingOperations.price(total(lines)),
                    "values" to emptyList<Any>()))),
                "paymentMethodInfo" to mapOf("isDisplay" to true, "isSuccess" to true, "methods" to listOf(mapOf("iconType" to "Balance",
                    "isAvailable" to (balance >= total(lines)), "name" to "Balance", "subTitle" to OrderingOperations.price(balance)))),
                "restaurantInfos" to lines.groupBy { it["restaurantId"] }.map { (restaurantId, own) ->
                    mapOf("logo" to null, "restaurantId" to restaurantId, "restaurantName" to call.state.row("restaurants", restaurantId)?.get("name"),
                        "products" to own.map { line ->
                            val dish = call.state.row("dishes", line["dishId"])!!
                            val options = (dish["specs"] as List<*>).flatMap { ((it as Map<*, *>)["items"] as List<*>) }.map { it as Map<*, *> }
                                .filter { it["id"] in (line["options"] as List<*>) }.map { it["name"] }
                            mapOf("count" to line["count"], "countText" to "× ${line["count"]}", "extraValues" to emptyList<Any>(), "id" to dish["id"],
                                "image" to null, "infos" to options, "mealPointTotal" to null, "name" to dish["name"], "priceText" to OrderingOperations.price(total(listOf(line))),
                                "refundFlag" to false, "uniqueNo" to line["cartItemNo"], "unitMealPoint" to null, "unitPrice" to line["unitPrice"].toString())
                        })
                },
                "title" to (view?.get("name") ?: ""), "unpaidInfo" to null))
        }
        // The scanned code's order (a price at a stall, PayRoutes) stays as it is; an order without a price is the cart's.
        val payOrder = Operations.handlers["CreateUserOrderV2"]
        Operations.register("CreateUserOrderV2") { call ->
            if (payOrder != null && (call.input["cafeteria"] as? Map<*, *>)?.containsKey("price") == true) payOrder(call) else createOrder(call)
        }
        for ((name, key) in listOf("RememberLastOrderAddress" to "address", "RememberOrderRemark" to "remark", "RememberTablewareOption" to "tableware")) {
            Operations.register(name) { call ->
                profile(call)[key] = call.input[key] ?: call.input
                mapOf(name.replaceFirstChar { it.lowercase() } to mapOf("success" to true))
            }
        }
    }

    private var made = 0

    /** The user's permanent remark of a dish at a restaurant (UpdateProductRemarkV1), or none. */
    private fun remembered(call: Call, user: Row, dishId: Any?, restaurantId: Any?): String = call.state.table("productRemarks")
        .firstOrNull { it["userId"] == user["id"] && it["productId"] == dishId && it["restaurantId"] == restaurantId }?.get("remark")?.toString() ?: ""

    /** The meal plan of the cart that the request's basic input (an order's input) names. */
    private fun planOf(call: Call): String {
        val basic = call.input["basic"] as? Map<*, *> ?: call.input
        val cafeteria = basic["cafeteria"] as? Map<*, *>
        val takeaway = basic["takeaway"] as? Map<*, *>
        return (takeaway?.get("mealPlanId") ?: cafeteria?.get("mealPlanId") ?: cafeteria?.get("cafeteriaId")).toString()
    }

    /**
     * The lines of the signed-in user's cart that the request's basic input names. A line put back from a cancelled
     * order (a dish and a count) gets its number, its menu and its price here.
     */
    fun lines(call: Call): List<Row> {
        val user = call.user()
        val plan = planOf(call)
        val meal = (call.state.row("mealPlans", plan)?.get("mealType") ?: "Lunch").toString()
        return call.state.table("cartItems").filter { it["userId"] == user["id"] && it["mealPlanId"] == plan }.onEach { line ->
            val menu = "${line["restaurantId"]}|${line["date"]}|$meal"
            line.putIfAbsent("cartItemNo", "cart-${++made}")
            line.putIfAbsent("menuCalendarId", menu)
            line.putIfAbsent("menuSectionId", "$menu|0")
            line.putIfAbsent("options", emptyList<String>())
            line.putIfAbsent("remark", "")
            line.putIfAbsent("unitPrice", (call.state.row("dishes", line["dishId"])!!["price"] as Number).toInt())
        }
    }

    /** A line's count, unless the dish's lines would hold more than its limit. */
    private fun setCount(call: Call, lines: List<Row>, line: Row, count: Int) {
        val dish = call.state.row("dishes", line["dishId"])!!
        val limit = OrderingOperations.dishLimit(dish)
        if (lines.filter { it["dishId"] == dish["id"] && it !== line }.sumOf { (it["count"] as Number).toInt() } + count > limit)
            throw GqlError(400, "At most $limit of ${dish["name"]} in one order")
        line["count"] = count
    }

    private fun itemSummary(line: Row) = mapOf("cartItemNo" to line["cartItemNo"], "count" to line["count"], "noSelected" to (line["selected"] == false),
        "originCartItemNo" to "", "productUniqNo" to line["dishId"])

    fun total(lines: List<Row>) = lines.sumOf { (it["count"] as Number).toInt() * (it["unitPrice"] as Number).toInt() }

    /** The cart's version: it changes with its lines and their counts. */
    private fun version(lines: List<Row>) = lines.joinToString { "${it["cartItemNo"]}:${it["count"]}" }.hashCode().toUInt().toString()

    private fun summary(lines: List<Row>) = mapOf("actualPrice" to total(lines).toString(), "cartVersion" to version(lines), "isHiddenPrice" to false,
        "isNeedSync" to false, "itemsCount" to lines.sumOf { (it["count"] as Number).toInt() }, "mealPointInfo" to null, "originalIsHiddenPrice" to false,
        "totalPrice" to total(lines).toString())

    /** A cart line as CartListV1 answers it: its dish's product, its chosen options and its prices. */
    fun line(state: State, line: Row): Map<String, Any?> {
        val dish = state.row("dishes", line["dishId"])!!
        val id = dish["id"].toString()
        val total = total(listOf(line))
        val chosen = (line["options"] as List<*>)
        val groups = (dish["specs"] as List<*>).map { it as Map<*, *> }.mapNotNull { spec ->
            val items = (spec["items"] as List<*>).map { it as Map<*, *> }.filter { it["id"] in chosen }
            if (items.isEmpty()) null else mapOf("id" to spec["id"], "limitId" to spec["id"], "name" to spec["category"], "type" to "Attribute",
                "items" to items.map { mapOf("count" to 1, "id" to it["id"], "inventoryId" to it["id"], "limitId" to it["id"], "name" to it["name"],
                    "price" to it["price"].toString(), "selectedPriceInfo" to selected((it["price"] as Number).toInt())) })
        }
        val section = OrderingOperations.limit(line["menuSectionId"].toString())
        return mapOf(
            "actualTotalPrice" to total.toString(), "cartItemNo" to line["cartItemNo"], "count" to line["count"], "groups" to groups,
            "attachInfo" to mapOf("menuCalendarInfo" to mapOf("mealPlanInventoryInfo" to OrderingOperations.stock(line["menuCalendarId"].toString()),
                "mealPlanLimitStrategy" to OrderingOperations.limit(line["menuCalendarId"].toString()), "menuCalendarId" to line["menuCalendarId"],
                "menuSectionId" to line["menuSectionId"], "menuSectionInventoryInfo" to OrderingOperations.stock(line["menuSectionId"].toString()),
                "menuSectionLimitStrategy" to section, "menuSectionName" to "")),
            "hideProductImage" to false, "inventoryId" to id, "limitId" to id, "mealPlanId" to (line["mealPlanId"] ?: ""),
            "joinItem" to listOf(mapOf("affectedGroups" to emptyList<Any>(), "affectedItems" to emptyList<Any>(), "id" to "$id|sku", "inventoryId" to id,
                "limitId" to id, "mealPointInfo" to null, "price" to line["unitPrice"].toString(), "selectedPriceInfo" to selected((line["unitPrice"] as Number).toInt()))),
            "measureInfo" to mapOf("kind" to "Count", "name" to "", "unit" to 1), "menuCalendarId" to line["menuCalendarId"],
            "menuSectionId" to line["menuSectionId"], "noSelected" to false, "productDetail" to OrderingOperations.product(dish), "productId" to id,
            "productName" to dish["name"], "remark" to line["remark"], "restaurantId" to line["restaurantId"],
            "showTotalPrice" to OrderingOperations.price(total), "uniqNo" to line["cartItemNo"],
        )
    }

    /** The user's remembered order choices (address, remark, tableware). */
    private fun profile(call: Call): Row {
        val user = call.user()
        return call.state.table("orderProfiles").firstOrNull { it["userId"] == user["id"] }
            ?: mutableMapOf<String, Any?>("userId" to user["id"]).also { call.state.table("orderProfiles") += it }
    }

    /** The cart's lines as orders, one a restaurant, waiting for their payment; the cart is emptied. */
    private fun createOrder(call: Call): Map<String, Any?> {
        val user = call.user()
        val lines = lines(call).filter { (it["count"] as Number).toInt() > 0 && it["selected"] != false }
        if (lines.isEmpty()) throw GqlError(400, "The cart is empty")
        val plan = call.state.row("mealPlans", planOf(call))
        val view = plan?.get("view") as? Map<*, *>
        lines.firstOrNull { OrderingOperations.orderingOver(plan, LocalDate.parse(it["date"].toString())) }
            ?.let { throw GqlError(400, "Ordering for ${view?.get("name")} on ${it["date"]} is over") }
        val mealTime = ((view?.get("openTimes") as? List<*>)?.firstOrNull() as? Map<*, *>)?.get("mealTime") ?: "12:00"
        val orders = call.state.table("userOrders")
        val takeaway = call.input["takeaway"] as? Map<*, *>
        val address = if (takeaway != null) deliveryAddress(call) else null
        call.state.table("cartItems").removeAll { line -> lines.any { it === line } }
        val made = lines.groupBy { it["restaurantId"] to it["date"] }.map { (where, own) ->
            mutableMapOf<String, Any?>("orderNo" to "OD${3001 + orders.size}", "ownerId" to user["id"],
                "orderType" to if (call.input["takeaway"] != null) "Takeaway" else "DineIn", "meal" to plan?.get("mealType"), "mealPlanId" to planOf(call),
                "restaurantId" to where.first, "day" to ChronoUnit.DAYS.between(LocalDate.now(), LocalDate.parse(where.second.toString())),
                "time" to LocalTime.now().withSecond(0).withNano(0).toString(), "mealTime" to mealTime, "status" to "New", "payStatus" to "Unpaid",
                "items" to own.map { mapOf("dishId" to it["dishId"], "count" to it["count"], "options" to it["options"], "remark" to it["remark"]) },
                "address" to address, "remark" to takeaway?.get("remark"), "tableware" to takeaway?.get("tablewareType"))
                .also { orders += it }
        }
        log("ORDER ${made.map { it["orderNo"] }} for ${user["id"]}${if (address != null) " to " + address.joinToString(" / ") { it["name"].toString() } else ""}")
        return mapOf("createUserOrderV2" to mapOf("orderNo" to made.first()["orderNo"], "identityToken" to ""))
    }

    /**
     * A takeaway cart's delivery: the seed's address tree (as the JSON string the app reads), the address remembered
     * last and the tableware; none for a cafeteria cart.
     */
    private fun takeawayInfo(call: Call): Map<String, Any?>? {
        if ((call.input["basic"] as? Map<*, *>)?.get("takeaway") == null) return null
        fun node(address: Map<*, *>): Map<String, Any?> = mapOf("deliveryAddress" to mapOf("id" to address["id"], "code" to address["id"], "name" to address["name"]),
            "subDeliveryAddresses" to (address["children"] as? List<*>).orEmpty().map { node(it as Map<*, *>) })
        val remembered = profile(call)["address"] as? Map<*, *>
        return mapOf("addressInfo" to mapOf("commonDeliveryAddresses" to emptyList<Any>(), "deliveryAddress" to json.toJson(call.state.table("deliveryAddresses").map(::node)),
            "orderDeliveryAddress" to remembered?.get("segments")?.let { mapOf("segments" to it) },
            "remarkConfig" to mapOf("defaultRemark" to "", "isEnableRemark" to false, "isRequiredRemark" to false)),
            "tablewareType" to (profile(call)["tableware"] ?: "None"))
    }

    /** A takeaway order's delivery address: segments along the seed's address tree, down to a place with none below it. */
    private fun deliveryAddress(call: Call): List<Map<*, *>> {
        val segments = (((call.input["takeaway"] as? Map<*, *>)?.get("deliveryAddress") as? Map<*, *>)?.get("segments") as? List<*>).orEmpty().map { it as Map<*, *> }
        if (segments.isEmpty()) throw GqlError(400, "Choose a delivery address")
        var level: List<Map<*, *>> = call.state.table("deliveryAddresses")
        for (segment in segments) {
            val place = level.firstOrNull { it["id"] == segment["id"] } ?: throw GqlError(400, "No such delivery address")
            level = (place["children"] as? List<*>).orEmpty().map { it as Map<*, *> }
        }
        if (level.isNotEmpty()) throw GqlError(400, "Choose a place in ${segments.last()["name"]}")
        return segments
    }

    private fun selected(cents: Int) = mapOf("priceInfo" to OrderingOperations.prices(cents), "selectedPriceType" to "OriginPrice")
}
