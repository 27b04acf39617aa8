/*
 * Scrolls a lazy list so that a pending selected position from the view model's repository is
 * shown in full. As a flow collector it runs on each emitted list of visible items. It reads the
 * pending request and ignores it when its date differs from this section's date or its index is
 * -1. Otherwise it computes the target row, scrolls only as far as needed, and then clears the
 * request.
 */
package app.meal

import app.order.model.MealPlanListWithDate
import com.lorrara.android.common.utils.LogUtils
import kotlinx.coroutines.flow.FlowCollector
import androidx.compose.foundation.gestures.scrollBy
import androidx.compose.foundation.lazy.LazyListItemInfo
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.State

class ItemVisibilityScroller(
     private val owner:CalendarViewModel,
     private val mealIndex:MealPlanListWithDate,
     private var idx:Int,
     private val lazyState:LazyListState,
     private var requestMode:State<*>,
     private var responseData: State<*>
):FlowCollector<Any?> {
    /**
     * 根据缓存的订单和布局信息，执行滚动操作
     * 该函数从缓存中获取最新的 Scroll 请求，计算目标行号，并滚动到目标位置
     */
    suspend fun ensureItemVisible(items: List<LazyListItemInfo>) {
        // The request is cleared only after a scroll attempt, so the early returns leave it
        // pending for a later emission.
        val toScrollOrders = owner.repository._selectedPosition.value ?: return
        // 1. 匹配日期：如果缓存的 Scroll 不属于当前 ItemVisibilityScroller (如旧事件)，忽略
        if (toScrollOrders.date != mealIndex.date) return
        // 2. 没有目标行号时忽略滚动
        val lastIndex = toScrollOrders.index
        if (lastIndex == -1) return
        // 3. 计算目标行号
        val offset = (requestMode.value as Number).toInt()
        val visibleItems = (responseData.value as Number).toInt()
        val effectiveOffset = offset + lastIndex
        // requestMode 2, responseData 1, request index 3 and idx 4 give row 10; both states must
        // hold a Number or the cast throws.
        val target = visibleItems + effectiveOffset + idx
        // 4. 在可见项中查找目标行
        val tagetOrder = items.find { it.index == target }
        val orderScroller = lazyState
        if (tagetOrder == null) {
            // 目标不在可见项中，直接滚动到该行
            orderScroller.scrollToItem(target, 0)
        } else {
            // 目标可见：确保完整显示在视口内，否则滚动到位
            val ppHeight1 = tagetOrder.size
            val ppY1 = tagetOrder.offset
            // Fully visible means the top is at or below 0 and the bottom does not pass the viewport end offset.
            val inHeight1 = if (ppY1 < 0 || ppY1 + ppHeight1 > orderScroller.layoutInfo.viewportEndOffset) {
                // 在视口之外,需要滚
                false
            } else {
                true
            }
            LogUtils.debug("LazyColumn Item ${tagetOrder.index} 完全可见: $inHeight1")
            if (ppY1 < 0) {
                orderScroller.scrollToItem(target, 0)
            } else if (ppY1 + ppHeight1 > orderScroller.layoutInfo.viewportEndOffset) {
                // fy is the overflow past the viewport end: offset 900, size 200 and end 1000
                // scroll by 100, which lines up the item's bottom with the viewport end.
                val fy = ppY1 + ppHeight1 - orderScroller.layoutInfo.viewportEndOffset
                orderScroller.scrollBy(fy.toFloat())
            }
        }
        // 5. 清除滚动状态：避免重复滚动
        owner.repository._selectedPosition.value = null
    }

    // 每次可见项列表变化时尝试滚动
    override suspend fun emit(value: Any?) {
        // value must be a List of LazyListItemInfo, or the cast throws.
        ensureItemVisible(value as List<LazyListItemInfo>)
    }
}
