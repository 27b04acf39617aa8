// Stand-in for the app's servers: the user's meal groups (the state's "mealGroups"), the meal plans' order rules and the
// user's favourite dishes (the state's "favourites", the legacy REST /favourite/*).
package standin

import java.net.URLDecoder

/**
 * The meal group operations (the list is HomeOperations' MealGroupSectionUIListV1). A group has a name, its meals and
 * its resources (meal plans); its owner alone changes or deletes it, and one user's group names differ. The order
 * rules are the rules of the user's company's meal plans.
 */
object MealGroupOperations {
    fun register() {
        Operations.register("CreateMealGroupV1") { call ->
            val user = call.user()
            // A new id: one past the highest held (the count of groups repeats a held id once one is deleted).
            val last = call.state.table("mealGroups").mapNotNull { it["id"].toString().removePrefix("group-").toIntOrNull() }.maxOrNull() ?: 0
            val group = mutableMapOf<String, Any?>("id" to "group-${last + 1}", "ownerId" to user["id"],
                "memberIds" to listOf(user["id"]))
            fill(call, user, group)
            call.state.table("mealGroups") += group
            mapOf("createMealGroupV1" to mapOf("success" to true))
        }
        Operations.register("UpdateMealGroupV1") { call ->
            val user = call.user()
            fill(call, user, own(call, user, call.text("id")))
            mapOf("updateMealGroupV1" to mapOf("success" to true))
        }
        Operations.register("DeleteMealGroupV1") { call ->
            val user = call.user()
            call.state.table("mealGroups").remove(own(call, user, call.text("mealGroupId")))
            mapOf("deleteMealGroupV1" to mapOf("success" to true))
        }
        Operations.register("RememberMealGroupV1") { call ->
            val user = call.user()
            val groups = call.state.table("mealGroups").filter { (it["memberIds"] as List<*>).contains(user["id"]) }
            if (groups.none { it["id"] == call.text("mealGroupId") }) throw GqlError(404, "No such meal group")
            groups.forEach { it["selected"] = it["id"] == call.text("mealGroupId") }
            mapOf("rememberMealGroupV1" to mapOf("success" to true))
        }
        Operations.register("PlanOrderRuleListV1") { call ->
            mapOf("planOrderRuleListV1" to HomeOperations.mealPlansOf(call.state, call.user()).map { plan ->
                val view = plan["view"] as Map<*, *>
                mapOf("businessType" to if ((view["restriction"] as? Map<*, *>)?.get("cafeteriaIds") != null) "DineIn" else "Takeaway",
                    "meal" to plan["mealType"], "name" to view["displayName"], "planId" to plan["id"], "planType" to "Meal", "rule" to view["orderRule"])
            })
        }
    }

    /**
     * The favourite dishes (REST, the legacy API's host path): all of the user's, by restaurant, and their changes. A
     * dish becomes a favourite only where a menu of the restaurant serves it; un-favouriting one drops it.
     */
    fun registerFavourites() {
        Routes.register("/v2.1/favourite/all") { request, state ->
            val user = state.userOfToken(request.getHeader("Authorization")) ?: return@register 401 to refused("Login expired, please log in again")
            200 to mapOf("success" to true, "message" to "", "data" to state.table("favourites").filter { it["userId"] == user["id"] }
                .groupBy { it["restaurantId"] }.map { (restaurantId, own) ->
                    mapOf("restaurantName" to state.row("restaurants", restaurantId)?.get("name"), "restaurantUniqueId" to restaurantId,
                        "favouriteDishes" to own.mapNotNull { state.row("dishes", it["dishId"]) }.map {
                            mapOf("dishName" to it["name"], "dishRevisionId" to it["revisionId"], "isFavourite" to true)
                        })
                })
        }
        Routes.register("/v2.1/favourite/update") { request, state ->
            val user = state.userOfToken(request.getHeader("Authorization")) ?: return@register 401 to refused("Login expired, please log in again")
            val body = request.body.clone().readUtf8()
            val details = if (body.trimStart().startsWith("{")) json.fromJson(body, Map::class.java)["details"]?.toString()
                else body.split('&').map { it.split('=', limit = 2) }.firstOrNull { it[0] == "details" }?.getOrNull(1)?.let { URLDecoder.decode(it, "UTF-8") }
            val changes = runCatching { json.fromJson(details, List::class.java) }.getOrNull() ?: return@register 400 to refused("No dishes to change")
            val favourites = state.table("favourites")
            for (restaurant in changes.map { it as Map<*, *> }) {
                val place = state.row("restaurants", restaurant["restaurantUniqueId"]) ?: return@register 404 to refused("No such restaurant")
                for (change in (restaurant["favouriteDishes"] as? List<*>).orEmpty().map { it as Map<*, *> }) {
                    val dish = state.table("dishes").firstOrNull { (it["revisionId"] as Number).toLong() == (change["dishRevisionId"] as? Number)?.toLong() }
                        ?: return@register 404 to refused("No such dish")
                    val served = (place["menus"] as List<*>).any { dish["id"] in ((it as Map<*, *>)["dishIds"] as List<*>) }
                    val own = { row: Row -> row["userId"] == user["id"] && row["restaurantId"] == place["id"] && row["dishId"] == dish["id"] }
                    if (change["fav"] != true) favourites.removeAll(own)
                    else if (!served) return@register 400 to refused("${place["name"]} does not serve ${dish["name"]}")
                    else if (favourites.none(own)) favourites += mutableMapOf<String, Any?>("userId" to user["id"], "restaurantId" to place["id"], "dishId" to dish["id"])
                }
            }
            log("FAVOURITES of ${user["id"]}: ${favourites.filter { it["userId"] == user["id"] }.map { it["dishId"] }}")
            200 to mapOf("success" to true, "message" to "")
        }
    }

    private fun refused(message: String) = mapOf("success" to false, "message" to message)

    /** The user's own group [id]; another's, or an unknown one, is refused. */
    private fun own(call: Call, user: Row, id: String): Row {
        val group = call.state.row("mealGroups", id) ?: throw GqlError(404, "No such meal group")
        if (group["ownerId"] != user["id"]) throw GqlError(403, "Only the group's owner may change it")
        return group
    }

    /** The group's name, meals and meal plans (all of them, "mealPlanIds") from the input: a name unused among the user's groups, known plans. */
    private fun fill(call: Call, user: Row, group: Row) {
        val name = call.text("name").trim()
        if (name.isEmpty()) throw GqlError(400, "Enter the group's name")
        if (call.state.table("mealGroups").any { it !== group && it["ownerId"] == user["id"] && it["name"] == name })
            throw GqlError(400, "You have a group named $name")
        val plans = (call.input["resources"] as? List<*>).orEmpty().map { (it as Map<*, *>)["resourceId"] }
            .map { call.state.row("mealPlans", it) ?: throw GqlError(404, "No such meal plan") }
        if (plans.isEmpty()) throw GqlError(400, "Choose a meal plan")
        group["name"] = name
        group["meals"] = call.input["meals"]
        group["mealPlanIds"] = plans.map { it["id"] }
        group.remove("mealPlanId")
    }
}
