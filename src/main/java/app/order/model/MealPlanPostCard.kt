/*
 * Carries a selected day, the dated meal plan lists and a flat position, with hand-written hashing
 * and text output.
 */
package app.order.model

data class MealPlanPostCard(
    val selectDay: String,
    val allData: List<MealPlanListWithDate>,
    val flatPosition: Int
) {
    // allData 在前参与哈希与字符串输出
    override fun hashCode(): Int {
        // These are the same three fields the generated equals compares, so equal cards still hash
        // equally.
        var result = allData.hashCode()
        result = 31 * result + selectDay.hashCode()
        result = 31 * result + flatPosition
        return result
    }

    override fun toString(): String =
        "MealPlanPostCard(allData=$allData, selectDay=$selectDay, flatPosition=$flatPosition)"
}
