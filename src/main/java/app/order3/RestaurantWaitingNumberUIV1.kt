/*
 * Holds a restaurant's waiting-number notice for display: the restaurant id, the text, a
 * NotificationType and whether the waiting number loops. Equality checks all four fields, and the
 * hash folds them in the same order.
 */
package app.order3

import api.input.NotificationType

class RestaurantWaitingNumberUIV1(
    val isLoopWaitingNumber:Boolean,
    val restaurantId:String,
    val text:String,
    val type:NotificationType) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RestaurantWaitingNumberUIV1) return false

        if (isLoopWaitingNumber != other.isLoopWaitingNumber) return false
        if (restaurantId != other.restaurantId) return false
        if (text != other.text) return false
        if (type != other.type) return false

        return true
    }

    override fun hashCode(): Int {
        // Boolean.hashCode gives 1231 for true and 1237 for false, and that value seeds the
        // 31-multiplier chain.
        var result = isLoopWaitingNumber.hashCode()
        result = 31 * result + restaurantId.hashCode()
        result = 31 * result + text.hashCode()
        result = 31 * result + type.hashCode()
        return result
    }

    override fun toString(): String {
        return "RestaurantWaitingNumberUIV1(isLoopWaitingNumber=$isLoopWaitingNumber, restaurantId=$restaurantId, text=$text, type=$type)"
    }
}
