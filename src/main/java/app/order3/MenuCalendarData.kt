package app.order3

/**
 * Only toString is replaced; equals, hashCode and copy stay the generated data-class ones.
 */
data class MenuCalendarData(
    val menuCalendarUIDetailWithRecommendV1: MenuCalendarUIDetail,
) : F4.u_2 {
    // Printed under the operation's Data type name.
    override fun toString(): String = "Data(menuCalendarUIDetailWithRecommendV1=$menuCalendarUIDetailWithRecommendV1)"
}
