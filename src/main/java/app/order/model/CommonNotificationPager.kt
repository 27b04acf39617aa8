/*
 * Pairs an offset id with a notification list; equality and hashing use both, comparing list
 * elements in order by their own equals.
 */
package app.order.model

class CommonNotificationPager(
    val offsetId: String,
    val notificationList: List<*>
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CommonNotificationPager) return false
        return this.offsetId == other.offsetId && this.notificationList == other.notificationList
    }

    override fun hashCode(): Int {
        // The result is 31 times the offset hash plus the list hash.
        val result = 31 * offsetId.hashCode()
        return result + notificationList.hashCode()
    }

    override fun toString(): String {
        return "CommonNotificationPager(offsetId=$offsetId, notificationList=$notificationList)"
    }
}
