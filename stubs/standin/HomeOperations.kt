// Stand-in for the app's servers: the home page's first queries after a login, answered from the seed.
package standin

import java.time.LocalDate

/**
 * The meal home: its status bars (AppHomeUIV1) and the meal cards of each day (Meal), for the signed-in user: the plans
 * of the user's companies open on that weekday, each orderable while a restaurant of it serves that meal on that day.
 */
object HomeOperations {
    fun register() {
        Operations.register("Calendar", ::calendar)
        Operations.register("MealGroupSectionUIListV1", ::mealGroups)
        Operations.register("MealGroupResourceUIListV1", ::groupResources)
        Operations.register("AppHomeUIV1") { call ->
            val user = call.user()
            val days = days(call.text("startDate"), call.text("endDate"))
            val bars = days.map { day ->
                mapOf("date" to day.toString(), "list" to call.state.table("notifications")
                    .filter { (it["date"] ?: LocalDate.now().toString()) == day.toString() && (it["userId"] == null || it["userId"] == user["id"]) && it["read"] != true }
                    .map { mapOf("type" to "ClientNotification", "title" to it["title"], "content" to it["content"], "extra" to mapOf("notificationId" to it["id"],
                        "notificationStartTime" to (it["date"] ?: day).toString())) } + surveyBar(call, day))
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
                    mapOf("date" to day.toString(), "isRestaurantAvailable" to open.any { serves(call.state, it, day) }, "cafeteriaOrderList" to emptyList<Any>(),
                        "takeawayOrderList" to call.state.table("orders").filter { it["ownerId"] == user["id"] && it["targetDate"] == day.toString() },
                        "mealCardList" to open.groupBy { it["mealType"] }.map { (type, list) ->
                            mapOf("mealType" to type, "isLastDayMeal" to false, "isRestaurantAvailable" to list.any { serves(call.state, it, day) },
                                "mealPlanList" to list.map { it["view"] as Map<*, *> + ("isRestaurantAvailable" to serves(call.state, it, day)) })
                        })
                },
                "clientMealTypeDetails" to mapOf("details" to call.state.tables["mealTypes"]),
            )
        }
    }

    /**
     * Whether [plan] can be ordered for [day]: not a day past on the server's clock, and a restaurant of the plan's
     * cafeterias has a menu of its meal on that weekday.
     */
    private fun serves(state: State, plan: Row, day: LocalDate): Boolean {
        val cafeterias = (((plan["view"] as Map<*, *>)["restriction"] as? Map<*, *>)?.get("cafeteriaIds") as? List<*>).orEmpty()
        return !day.isBefore(LocalDate.now()) && state.table("restaurants").any { restaurant ->
            restaurant["cafeteriaId"] in cafeterias && (restaurant["menus"] as List<*>).any { menu ->
                (menu as Map<*, *>)["mealType"] == plan["mealType"] && (menu["days"] as List<*>).contains(day.dayOfWeek.name)
            }
        }
    }

    /** The ordering calendar: today on the server's clock and the last day a meal may be ordered for (the plans' pre-order days). */
    private fun calendar(call: Call): Map<String, Any?> {
        val days = mealPlansOf(call.state, call.user()).maxOfOrNull { ((((it["view"] as Map<*, *>)["mealplan"] as Map<*, *>)["setting"] as Map<*, *>)["preOrderDays"] as Number).toLong() }
        return mapOf("calendar" to mapOf("lastDay" to LocalDate.now().plusDays(days ?: 0L).toString(), "serverTime" to System.currentTimeMillis().toString()))
    }

    /**
     * The user's meal groups by section: Default, all the user's meal plans (the home's group unless one is selected);
     * Client, the user's companies; ClientMember, the groups the user owns or belongs to.
     */
    private fun mealGroups(call: Call): Map<String, Any?> {
        val user = call.user()
        val state = call.state
        fun group(id: Any?, name: Any?, clientId: Any?, type: String, plans: List<Row>, selected: Boolean, editable: Boolean) = mapOf(
            "id" to id, "displayName" to name, "clientId" to clientId, "childJsonStr" to "", "isAllowEdit" to editable, "isSelected" to selected,
            "meals" to plans.map { it["mealType"] }.distinct(), "type" to type, "resources" to resources(plans))
        val own = state.table("mealGroups").filter { (it["memberIds"] as List<*>).contains(user["id"]) }.map { g ->
            // A group's meal plans: those a save gave it, else the seed's one.
            val plans = ((g["mealPlanIds"] as? List<*>) ?: listOf(g["mealPlanId"])).mapNotNull { state.row("mealPlans", it) }
            group(g["id"], g["name"], plans.firstOrNull()?.get("clientId"), "ClientMember", plans, g["selected"] == true, g["ownerId"] == user["id"])
        }
        val plans = mealPlansOf(state, user)
        val clients = state.table("clients").filter { c -> plans.any { it["clientId"] == c["id"] } }
            .map { c -> group(c["id"], c["name"], c["id"], "Client", plans.filter { it["clientId"] == c["id"] }, false, false) }
        val all = group("all", "All meal plans", clients.firstOrNull()?.get("clientId") ?: "", "Unknown", plans, own.none { it["isSelected"] == true }, false)
        return mapOf("mealGroupSectionUIListV1" to listOf(mapOf("type" to "Default", "list" to listOf(all)),
            mapOf("type" to "Client", "list" to clients), mapOf("type" to "ClientMember", "list" to own)))
    }

    /** Meal plans as a group's resources, one section a business type (Takeaway, Cafeteria). */
    private fun resources(plans: List<Row>) = plans.groupBy { businessType(it) }.map { (type, list) ->
        mapOf("type" to type, "list" to list.map { mapOf("id" to it["id"], "isAllowEdit" to true, "meals" to listOf(it["mealType"]),
            "name" to (it["view"] as Map<*, *>)["displayName"], "subName" to (it["view"] as Map<*, *>)["clientName"], "type" to type) })
    }

    private fun businessType(plan: Row) = if ((((plan["view"] as Map<*, *>)["mealplan"] as Map<*, *>)["businessType"]) == "BUSINESS_TYPE_GROUP_DELIVERY") "Takeaway" else "Cafeteria"

    /** The meal plans of one business type the user may put in a group. */
    private fun groupResources(call: Call): Map<String, Any?> {
        val type = call.text("type").ifEmpty { "Takeaway" }
        val list = resources(mealPlansOf(call.state, call.user()).filter { businessType(it) == type }).flatMap { it["list"] as List<*> }
        return mapOf("mealGroupResourceUIListV1" to list)
    }

    /** The meal plans of the companies the user is a member of. */
    /** Today's survey bar while the user has not answered the seed's survey: it opens the survey's notice (its surveyId). */
    private fun surveyBar(call: Call, day: LocalDate): List<Map<String, Any?>> {
        val survey = call.state.tables["survey"] as Map<*, *>? ?: return emptyList()
        val answered = (survey["answers"] as List<*>).any { (it as Map<*, *>)["userId"] == call.user()["id"] }
        if (answered || day != LocalDate.now()) return emptyList()
        return listOf(mapOf("type" to "Survey", "title" to survey["title"], "content" to "${(survey["questions"] as List<*>).size} question(s), a minute to answer",
            "extra" to mapOf("surveyId" to survey["id"])))
    }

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
