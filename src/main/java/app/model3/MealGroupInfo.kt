package app.model3

import api.input.MealGroupResourceType

/**
 * isRequired() is primitive; items() is a raw List whose elements need casts.
 */
interface MealGroupInfo {
    val isAllowEdit: Boolean
    val subName: String
    val meals: List<*>
    val id: String
    val name: String
    val type: MealGroupResourceType
}
