package app.functions

/** A meal reminder's switch was turned (id the meal plan, time the minutes before it). */
fun interface CheckedChangeHandler {
    fun onCheckedChange(id: String, time: Int, checked: Boolean)
}
