package app.meal

import app.order.model.MealPlanListWithDate
import com.lorrara.android.common.utils.LogUtils
import kotlinx.coroutines.flow.FlowCollector
import androidx.compose.runtime.State

class ItemVisibilityScroller(
     private val owner:CalendarViewModel,
     private val mealIndex:MealPlanListWithDate,
     private var idx:Int,
     private val lazyState:j0.w_2,
     private var requestMode:State<*>,
     private var responseData: State<*>
):FlowCollector<Any?> {
    /**
     * 根据缓存的订单和布局信息，执行滚动操作
     * 该函数从缓存中获取最新的 Scroll 请求，计算目标行号，并滚动到目标位置
     */
    private suspend fun ensureItemVisible(items: List<j0.p_2>) {
        // Early returns below keep the request, so a later visible-items change or another section
        // can still handle it.
        val toScrollOrders = owner.refreshOrderFlagRepository.scrollTarget.value ?: return
        // 1. 匹配日期：如果缓存的 Scroll 不属于当前 ItemVisibilityScroller (如旧事件)，忽略
        if (toScrollOrders.orderState != mealIndex.date) return
        // 2. 没有目标行号时忽略滚动
        val lastIndex = toScrollOrders.scrollIndex
        if (lastIndex == -1) return
        // 3. 计算目标行号
        val offset = (requestMode.value as Number).toInt()
        val visibleItems = (responseData.value as Number).toInt()
        val effectiveOffset = offset + lastIndex
        // Example: offset 2, scrollIndex 3, visible count 1, idx 4 gives row 10.
        val target = visibleItems + effectiveOffset + idx
        // 4. 在可见项中查找目标行
        val tagetOrder = items.find { it.a == target }
        val orderScroller = lazyState
        if (tagetOrder == null) {
            // 目标不在可见项中，直接滚动到该行
            orderScroller.l(target, 0)
        } else {
            // 目标可见：确保完整显示在视口内，否则滚动到位
            val ppHeight1 = tagetOrder.k
            val ppY1 = tagetOrder.j
            // Fully visible means the top is at or below 0 and the bottom does not pass j().m.
            val inHeight1 = if (ppY1 < 0 || ppY1 + ppHeight1 > orderScroller.j().m) {
                // 在视口之外,需要滚
                false
            } else {
                true
            }
            LogUtils.debug("LazyColumn Item ${tagetOrder.a} 完全可见: $inHeight1")
            if (ppY1 < 0) {
                orderScroller.l(target, 0)
            } else if (ppY1 + ppHeight1 > orderScroller.j().m) {
                // Scroll only by the overflow: y 900 plus height 300 against m 1000 scrolls 200.
                val fy = ppY1 + ppHeight1 - orderScroller.j().m
                d0.r1_2.f(orderScroller, fy.toFloat())
            }
        }
        // 5. 清除滚动状态：避免重复滚动
        owner.refreshOrderFlagRepository.scrollTarget.value = null
    }

    // 每次可见项列表变化时尝试滚动
    override suspend fun emit(value: Any?) {
        // value must be a List of j0.p_2, or the cast throws.
        ensureItemVisible(value as List<j0.p_2>)
    }
}
