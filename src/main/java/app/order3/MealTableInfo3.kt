/*
 * Table id and name pair, printed as MealTableInfo.
 */
package app.order3

data class MealTableInfo3(val id: String, val name: String) {
    override fun toString(): String = "MealTableInfo(id=$id, name=$name)"
}
