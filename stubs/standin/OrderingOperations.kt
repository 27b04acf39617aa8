// Stand-in for the app's servers: a meal plan's restaurants, their menus and a takeaway plan's day, from the seed.
package standin

import java.time.LocalDate
import java.time.LocalTime
import java.time.ZoneId

/**
 * The ordering pages' queries. A meal plan's restaurants are those of its cafeterias (the plan's restriction; a
 * cafeteria id names its own); a restaurant is open on a day when one of its menus serves the plan's meal on that
 * weekday until the plan's ordering time that day is over, and that menu is its menu calendar of the day
 * ("restaurant|date|meal"), whose dishes are one section.
 */
object OrderingOperations {
    fun register() {
        // The app reads a plan's open times as epoch milliseconds (OrderMapper.mapTimeSlot): the seed's times of day
        // are given on the day asked for, in the home's Meal answer too.
        Operations.handlers["Meal"]?.let { meal ->
            Operations.register("Meal") { call ->
                val answer = meal(call)
                answer + ("mealPlanWithOrder" to (answer["mealPlanWithOrder"] as List<*>).map { day ->
                    day as Map<*, *>
                    val date = LocalDate.parse(day["date"].toString())
                    day + ("mealCardList" to (day["mealCardList"] as List<*>).map { card ->
                        card as Map<*, *>
                        card + ("mealPlanList" to (card["mealPlanList"] as List<*>).map { onDay(it as Map<*, *>, date) })
                    })
                })
            }
        }
        Operations.register("RestaurantUIListV1") { call ->
            call.user()
            val (plan, cafeterias, date) = where(call)
            mapOf("restaurantListWithMenuCalendarUIV1" to call.state.table("restaurants").filter { it["cafeteriaId"] in cafeterias }
                .map { restaurantView(call.state, it, plan, date) })
        }
        Operations.register("RestaurantWithMenuCalendarUIV1") { call ->
            call.user()
            val (plan, _, date) = where(call)
            val id = (call.input["cafeteria"] as? Map<*, *> ?: call.input["takeaway"] as? Map<*, *>)?.get("restaurantId")
            val restaurant = call.state.row("restaurants", id) ?: throw GqlError(404, "No such restaurant")
            mapOf("restaurantWithMenuCalendarUIV1" to restaurantView(call.state, restaurant, plan, date))
        }
        Operations.register("MenuCalendarUIV1") { call ->
            call.user()
            val calendarId = (call.input["cafeteria"] as? Map<*, *> ?: call.input["takeaway"] as? Map<*, *>)?.get("menuCalendarId")?.toString().orEmpty()
            val (restaurantId, date, meal) = calendarId.split("|").takeIf { it.size == 3 } ?: throw GqlError(404, "No such menu")
            val restaurant = call.state.row("restaurants", restaurantId) ?: throw GqlError(404, "No such menu")
            val menu = menuOf(restaurant, meal, LocalDate.parse(date)) ?: throw GqlError(404, "No such menu")
            val dishes = (menu["dishIds"] as List<*>).mapNotNull { call.state.row("dishes", it) }
            mapOf("menuCalendarUIDetailWithRecommendV1" to mapOf(
                "date" to date, "displayType" to "List", "extra" to mapOf("rfidToProductIdMapping" to emptyList<Any>()), "hideProductImage" to false,
                "inventoryInfo" to stock(calendarId), "limitStrategy" to limit(calendarId), "meal" to meal, "mealPlan" to null,
                "mealPlanId" to "", "mealPointInfo" to null, "menuCalendarId" to calendarId, "menuDesc" to emptyList<Any>(),
                "menuSelectType" to mapOf("text" to "", "type" to "Normal"), "menuType" to "Normal", "price" to price(dishes.minOfOrNull { it.cents() } ?: 0),
                "restaurantId" to restaurantId,
                "sections" to listOf(mapOf("id" to "$calendarId|0", "inventoryInfo" to stock(calendarId), "kind" to "Normal",
                    "limitStrategy" to limit(calendarId), "name" to restaurant["name"], "products" to dishes.map(::product))),
            ))
        }
        Operations.register("TakeawayMealPlanWithOrderById") { call ->
            call.user()
            val plan = call.state.row("mealPlans", call.text("mealPlanId")) ?: throw GqlError(404, "No such meal plan")
            mapOf("takeawayMealPlanWithOrderById" to onDay(plan["view"] as Map<*, *>, runCatching { LocalDate.parse(call.text("date")) }.getOrElse { LocalDate.now() }))
        }
    }

    /** A plan's view with its open times (times of day) as the epoch milliseconds of [date]. */
    private fun onDay(view: Map<*, *>, date: LocalDate): Map<*, *> = view + ("openTimes" to (view["openTimes"] as List<*>).map { time ->
        (time as Map<*, *>).mapValues { (key, value) ->
            if (key in listOf("closeTime", "endTime", "mealTime", "startTime") && value.toString().contains(':'))
                date.atTime(LocalTime.parse(value.toString())).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli().toString()
            else value
        }
    })

    /** The plan (if the input names one), the cafeterias whose restaurants serve it and the day. */
    private fun where(call: Call): Triple<Row?, List<Any?>, LocalDate> {
        val cafeteria = call.input["cafeteria"] as? Map<*, *>
        val takeaway = call.input["takeaway"] as? Map<*, *>
        val planId = (takeaway?.get("mealPlanId") ?: cafeteria?.get("cafeteriaId"))?.toString()
        val plan = call.state.row("mealPlans", planId)
        val restriction = (plan?.get("view") as? Map<*, *>)?.get("restriction") as? Map<*, *>
        val cafeterias = restriction?.get("cafeteriaIds") as? List<Any?> ?: listOf(cafeteria?.get("cafeteriaId"))
        val date = ((takeaway ?: cafeteria)?.get("startDate") ?: (takeaway ?: cafeteria)?.get("date"))?.toString()
        return Triple(plan, cafeterias, runCatching { LocalDate.parse(date) }.getOrElse { LocalDate.now() })
    }

    /** The restaurant's menu for the plan's meal (any meal without a plan) on the day's weekday. */
    internal fun menuOf(restaurant: Row, meal: String?, date: LocalDate) = (restaurant["menus"] as List<*>).map { it as Map<*, *> }
        .firstOrNull { (meal == null || it["mealType"] == meal) && date.dayOfWeek.name in (it["days"] as List<*>) }

    /** Whether [plan]'s ordering time on [date] is over: the end of its last open time that day, as the Meal answer gives it. */
    internal fun orderingOver(plan: Row?, date: LocalDate) = plan != null && (onDay(plan["view"] as Map<*, *>, date)["openTimes"] as List<*>)
        .maxOfOrNull { (it as Map<*, *>)["endTime"].toString().toLong() }?.let { it < System.currentTimeMillis() } == true

    /** A restaurant of the plan on [date]: open while it has a menu of the plan's meal that day and the plan's ordering time is not over. */
    private fun restaurantView(state: State, restaurant: Row, plan: Row?, date: LocalDate): Map<String, Any?> {
        val over = orderingOver(plan, date)
        val menu = menuOf(restaurant, plan?.get("mealType")?.toString(), date)?.takeUnless { over }
        val calendar = menu?.let {
            val meal = it["mealType"].toString()
            val dishes = (it["dishIds"] as List<*>).mapNotNull { id -> state.row("dishes", id) }
            mapOf("date" to date.toString(), "id" to "${restaurant["id"]}|$date|$meal", "meal" to meal, "mealPlan" to mapOf("id" to (plan?.get("id") ?: ""),
                "meal" to meal, "name" to ((plan?.get("view") as? Map<*, *>)?.get("name") ?: ""), "openTime" to emptyList<Any>()),
                "mealPlanId" to (plan?.get("id") ?: ""), "menuType" to "Normal", "price" to price(dishes.minOfOrNull { d -> d.cents() } ?: 0),
                "restaurantId" to restaurant["id"])
        }
        return mapOf(
            "currentMenuCalendar" to calendar, "isLoopWaitingNumber" to false, "nextMenuCalendar" to null,
            "restaurant" to mapOf("alphabet" to restaurant["name"].toString().take(1), "cafeteriaId" to restaurant["cafeteriaId"], "cuisines" to emptyList<Any>(),
                "enableImage" to false, "flags" to "None", "headImage" to restaurant["picture"]?.let { mapOf("cdnImages" to Pictures.images(it), "cdnKey" to "") }, "logoImage" to null, "name" to restaurant["name"], "rating" to 5,
                "snowflakeId" to restaurant["id"], "status" to if (calendar != null) "Open" else "Closed", "style" to "", "subtitle" to ""),
            "statusInfo" to mapOf("operatingStatus" to if (calendar != null) "Open" else "Closed",
                "text" to if (calendar != null) "Open" else if (over) "Ordering closed" else "Closed today", "type" to "Text"),
            "supervisionSetting" to null,
        )
    }

    internal fun product(dish: Row): Map<String, Any?> {
        val id = dish["id"].toString()
        val specs = (dish["specs"] as List<*>).map { it as Map<*, *> }
        return mapOf(
            "description" to specs.joinToString(" / ") { spec -> spec["category"].toString() }, "id" to id,
            "groups" to mapOf(
                "crossGroupCombinations" to listOf(mapOf("affectedGroups" to emptyList<Any>(), "itemInfo" to mapOf("items" to listOf(mapOf(
                    "affectedItems" to emptyList<Any>(), "extra" to mapOf("barCode" to "", "quantityDesc" to ""), "id" to "$id|sku",
                    "inventoryInfo" to stock(id), "isDisabled" to false, "limitStrategy" to limit(id), "mealPointInfo" to null,
                    "priceInfo" to prices(dish.cents())))))),
                "groups" to specs.map { spec ->
                    mapOf("constraint" to mapOf("countConstraint" to limit(spec["id"].toString(), 1, 1)), "id" to spec["id"], "isAutoGenerate" to false,
                        "items" to (spec["items"] as List<*>).map { it as Map<*, *> }.mapIndexed { i, item ->
                            mapOf("constraint" to mapOf("countConstraint" to limit(item["id"].toString(), 1, 0)), "defaultCount" to if (i == 0) 1 else 0,
                                "extra" to mapOf("barCode" to "", "quantityDesc" to ""), "id" to item["id"], "inventoryInfo" to stock(item["id"].toString()),
                                "isDefault" to (i == 0), "isDisabled" to false, "name" to item["name"], "priceInfo" to prices((item["price"] as Number).toInt()))
                        }, "name" to spec["category"], "type" to "Attribute")
                }),
            "images" to mapOf("cdnKey" to "", "images" to Pictures.images(dish["picture"]), "isDefault" to (dish["picture"] == null)), "inventoryInfo" to stock(id),
            "limitStrategy" to limit(id, dishLimit(dish)),
            "measureInfo" to mapOf("kind" to "Count", "name" to "", "unit" to 1), "name" to dish["name"], "properties" to null,
        )
    }

    /** How many of a dish one cart may hold (the seed's "limit", else 99). */
    internal fun dishLimit(dish: Map<*, *>) = (dish["limit"] as? Number)?.toInt() ?: 99
    internal fun Map<*, *>.cents() = (this["price"] as Number).toInt()
    internal fun price(cents: Number) = cents.toLong().let { String.format("%d.%02d", it / 100, it % 100) }
    internal fun prices(cents: Int) = mapOf("alternatives" to listOf(mapOf("name" to "", "price" to cents.toString(), "type" to "OriginPrice")))
    internal fun stock(id: String) = mapOf("id" to id, "remainingStock" to 99, "sold" to 0, "stockOut" to false, "totalStock" to 99)
    internal fun limit(id: String, max: Int = 99, min: Int = 0) = mapOf("id" to id, "max" to max, "min" to min)
}
