package app.request

/**
 * Holds the one cafeteria id that this order-rules list request needs.
 */
data class PlanetOpsV1ListCafeteriaOrderRulesRequest(val cafeteriaId: String)
