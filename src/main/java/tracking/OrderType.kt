package tracking

/** The order type under the name the pay page's tracking call (MultiCaseLambda 14) names it. */
typealias OrderType = api.input.OrderType
