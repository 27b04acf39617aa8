package api.input

/**
 * A GraphQL enum of the schema; a raw value the app does not know reads as UNKNOWN__.
 */
enum class ChangeType(val rawValue: String) {
    HaveNew("HaveNew"),
    JoinItem("JoinItem"),
    MealPlan("MealPlan"),
    MealPointChanged("MealPointChanged"),
    MealPointInsufficient("MealPointInsufficient"),
    MenuSection("MenuSection"),
    MoveMenu("MoveMenu"),
    NameChanged("NameChanged"),
    OrderLevelLimitMax("OrderLevelLimitMax"),
    OrderLevelLimitMin("OrderLevelLimitMin"),
    PriceChanged("PriceChanged"),
    ProductLevelLimitMax("ProductLevelLimitMax"),
    ProductLevelLimitMin("ProductLevelLimitMin"),
    SoldOut("SoldOut"),
    UnderStock("UnderStock"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        fun safeValueOf(rawValue: String): ChangeType = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
