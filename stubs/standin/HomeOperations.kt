// Stand-in for the app's servers: the home page's first queries after a login, answered from the seed.
package standin

import java.time.LocalDate

/** The meal home: its status bars (AppHomeUIV1) and the meal cards of each day (Meal), for the signed-in user. */
object HomeOperations {
    fun register() {
        Operations.register("Calendar", ::calendar)
        Operations.register("MealGroupSectionUIListV1", ::mealGroups)
        Operations.register("AppHomeUIV1") { call ->
            val user = call.user()
            val days = days(call.text("startDate"), call.text("endDate"))
            val bars = days.map { day ->
                mapOf("date" to day.toString(), "list" to call.state.table("notifications")
                    .filter { (it["date"] ?: LocalDate.now().toString()) == day.toString() && (it["userId"] == null || it["userId"] == user["id"]) && it["read"] != true }
                    .map { mapOf("type" to "ClientNotification", "title" to it["title"], "content" to it["content"], "extra" to mapOf("notificationId" to it["id"],
                        "notificationStartTime" to (it["date"] ?: day).toString())) })
            }
            mapOf("appHomeUIV1" to mapOf("extra" to mapOf("takeawayEvviDorList" to emptyList<Any>()), "statusBars" to bars))
        }
        Operations.register("Meal") { call ->
            val user = call.user()
            @Suppress("UNCHECKED_CAST")
            val input = call.variables["mealPlanWithOrderInput"] as? Map<String, Any?> ?: call.input
            val plans = mealPlansOf(call.state, user)
            val days = days(input["startDate"]?.toString().orEmpty(), input["endDate"]?.toString().orEmpty())
            mapOf(
                "mealPlanWithOrder" to days.map { day ->
                    val open = plans.filter { (it["days"] as List<*>).contains(day.dayOfWeek.name) }
                    mapOf("date" to day.toString(), "isRestaurantAvailable" to open.isNotEmpty(), "cafeteriaOrderList" to emptyList<Any>(),
                        "takeawayOrderList" to call.state.table("orders").filter { it["ownerId"] == user["id"] && it["targetDate"] == day.toString() },
                        "mealCardList" to open.groupBy { it["mealType"] }.map { (type, list) ->
                            mapOf("mealType" to type, "isLastDayMeal" to false, "isRestaurantAvailable" to true, "mealPlanList" to list.map { it["view"] })
                        })
                },
                "clientMealTypeDetails" to mapOf("details" to call.state.tables["mealTypes"]),
            )
        }
    }

    /** The ordering calendar: today on the server's clock and the last day a meal may be ordered for (the plans' pre-order days). */
    private fun calendar(call: Call): Map<String, Any?> {
        val days = mealPlansOf(call.state, call.user()).maxOfOrNull { ((((it["view"] as Map<*, *>)["mealplan"] as Map<*, *>)["setting"] as Map<*, *>)["preOrderDays"] as Number).toLong() }
        return mapOf("calendar" to mapOf("lastDay" to LocalDate.now().plusDays(days ?: 0L).toString(), "serverTime" to System.currentTimeMillis().toString()))
    }

    /** The user's meal groups (the ones the user owns or belongs to), as one section. */
    private fun mealGroups(call: Call): Map<String, Any?> {
        val user = call.user()
        val groups = call.state.table("mealGroups").filter { (it["memberIds"] as List<*>).contains(user["id"]) }.map { group ->
            val plan = call.state.row("mealPlans", group["mealPlanId"])
            mapOf("id" to group["id"], "displayName" to group["name"], "clientId" to plan?.get("clientId"), "childJsonStr" to "", "isAllowEdit" to (group["ownerId"] == user["id"]),
                "isSelected" to (group["selected"] == true), "meals" to listOfNotNull(plan?.get("mealType")), "type" to "Custom",
                "resources" to listOf(mapOf("type" to "MealPlan", "list" to listOfNotNull(plan?.let {
                    mapOf("id" to it["id"], "isAllowEdit" to false, "meals" to listOf(it["mealType"]), "name" to (it["view"] as Map<*, *>)["displayName"], "subName" to "", "type" to "MealPlan")
                }))))
        }
        return mapOf("mealGroupSectionUIListV1" to listOf(mapOf("type" to "Custom", "list" to groups)))
    }

    /** The meal plans of the companies the user is a member of. */
    fun mealPlansOf(state: State, user: Row): List<Row> {
        val clients = state.table("clients").filter { client -> (client["members"] as List<*>).any { (it as Map<*, *>)["userId"] == user["id"] } }.map { it["id"] }
        return state.table("mealPlans").filter { it["clientId"] in clients }
    }

    /** The days from [start] to [end]; a missing end gives a week. */
    fun days(start: String, end: String): List<LocalDate> {
        val first = runCatching { LocalDate.parse(start) }.getOrElse { LocalDate.now() }
        val last = runCatching { LocalDate.parse(end) }.getOrElse { first.plusDays(6) }
        return generateSequence(first) { it.plusDays(1) }.takeWhile { !it.isAfter(last) }.take(62).toList()
    }
}
