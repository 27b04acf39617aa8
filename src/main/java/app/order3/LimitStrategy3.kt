/*
 * Holds an option id with its maximum and minimum selection counts.
 */
package app.order3

import app.model3.CountRange
import app.model3.LimitRangeSource

//购物车——组合套餐——套餐限定选项
data class LimitStrategy3(
    override val id: String,//id
    override val max: Int,//最大选择数量
    override val min: Int//最小选择数量
) : CountRange, LimitRangeSource {
    /**
     * Labels the output LimitStrategy, for example LimitStrategy(id=x, max=3, min=0).
     */
    override fun toString(): String {
        return "LimitStrategy(id=$id, max=$max, min=$min)"
    }
}
