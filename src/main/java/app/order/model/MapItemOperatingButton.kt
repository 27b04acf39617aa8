/*
 * Pairs an operating button type with an optional menu calendar id, and compares, hashes and
 * prints the button by both fields.
 */
package app.order.model

import api.input.ConsumptionMapItemOperatingButtonType

class MapItemOperatingButton(
    val buttonType: ConsumptionMapItemOperatingButtonType,
    val menuCalendarId: String?
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MapItemOperatingButton) return false
        if (this.buttonType != other.buttonType) return false
        if (this.menuCalendarId != other.menuCalendarId) return false
        return true
    }

    override fun hashCode(): Int {
        // Example: with no calendar id the null id adds 0, so the hash is just buttonType's hash
        // times 31.
        return (this.buttonType.hashCode() * 31) + (this.menuCalendarId?.hashCode() ?: 0)
    }

    override fun toString(): String = "MapItemOperatingButton(buttonType=" + this.buttonType + ", menuCalendarId=" + this.menuCalendarId + ")"
}
