/*
 * Groups a restaurant with its current and next menu calendars, its status info, a waiting-number
 * loop flag and an optional supervision setting, as a RestaurantListWithMenuCalendar value. Three
 * of the fields may be null. equals and hashCode both treat null as an ordinary value, and null
 * hashes to 0.
 */
package app.order3

import app.checkout.api.HashCombiner
import app.model3.MenuCalendarInfo
import app.model3.NextMenuCalendarInfo
import app.model3.RestaurantInfo
import app.model3.RestaurantListWithMenuCalendar
import app.model3.StatusSummaryInfo

class RestaurantListWithMenuCalendarUIV1(
    override val currentMenuCalendar: CurrentMenuCalendar2?,
    override val isLoopWaitingNumber: Boolean,
    override val nextMenuCalendar: NextMenuCalendar2?,
    override val restaurant: Restaurant3,
    override val statusInfo: StatusInfo4,
    val supervisionSetting: SupervisionSetting2?,
) : RestaurantListWithMenuCalendar {






    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RestaurantListWithMenuCalendarUIV1) return false

        if (currentMenuCalendar != other.currentMenuCalendar) return false
        if (isLoopWaitingNumber != other.isLoopWaitingNumber) return false
        if (nextMenuCalendar != other.nextMenuCalendar) return false
        if (restaurant != other.restaurant) return false
        if (statusInfo != other.statusInfo) return false
        if (supervisionSetting != other.supervisionSetting) return false

        return true
    }

    override fun hashCode(): Int {
        var result = currentMenuCalendar?.hashCode() ?: 0
        // combineBoolean already multiplies by 31 after adding the flag
        result = HashCombiner.hashWithFlag(result * 31, 31, isLoopWaitingNumber)
        // Each later step adds the next field's hash and multiplies by 31. A null nextMenuCalendar
        // adds 0, so this step reduces to result times 31.
        result = (result + (nextMenuCalendar?.hashCode() ?: 0)) * 31
        result = (restaurant.hashCode() + result) * 31
        result = (statusInfo.hashCode() + result) * 31
        // The last field is added without a multiplier, so a null supervisionSetting leaves result
        // unchanged.
        result = result + (supervisionSetting?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "RestaurantListWithMenuCalendarUIV1(currentMenuCalendar=$currentMenuCalendar, isLoopWaitingNumber=$isLoopWaitingNumber, nextMenuCalendar=$nextMenuCalendar, restaurant=$restaurant, statusInfo=$statusInfo, supervisionSetting=$supervisionSetting)"
    }
}
