package app.model3


/**
 * MenuRemoteContainer narrows rules() to MenuRemoteExtended, a subtype. The two versions of the
 * menu calendar record (MenuCalendarInfo, MenuCalendarInfo2) narrow the four object members to
 * their own inventory and limit types.
 */
interface MenuRemoteRulesSource {
    val mealPlanInventoryInfo: Any
    val mealPlanLimitStrategy: Any
    val menuCalendarId: String
    val menuSectionId: String
    val menuSectionInventoryInfo: Any
    val menuSectionLimitStrategy: Any
    val menuSectionName: String
}
