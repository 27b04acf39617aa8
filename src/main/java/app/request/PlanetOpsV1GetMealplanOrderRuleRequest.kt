package app.request

/**
 * Holds the one meal plan id that this order-rule request needs.
 */
data class PlanetOpsV1GetMealplanOrderRuleRequest(val mealplanId: String)
