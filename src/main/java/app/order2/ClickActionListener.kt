/*
 * Routes clicks from several screens to a reload method chosen by kind. target is cast to the
 * matching type, so pairing a kind with the wrong target type throws ClassCastException. Kind 0
 * clears recommendations and re-requests the tab's dishes for the order's target time. Kind 1
 * reloads restaurants, kind 2 reloads the restaurant detail, and kind 3 hides the empty view and
 * reloads order rules. Other kinds do nothing.
 */
package app.order2

import android.view.View
import app.animation2.TaggedDispatcher
import app.di.BaseFragment2
import app.face.ui.OrderRuleFragment
import app.listener.BaseClickListener
import com.lorrara.android.common.api.requests.LorraraRequest

class ClickActionListener(val target: BaseFragment2, val kind: Int) : BaseClickListener() {

    override fun onViewClick(view: View) {
        when (kind) {
            0x0 -> {
                (target as RecommendationFragment).apply {
                    val uniqueId = orderModel.tabUniqueId
                    val fetchTargetTimeString = orderModel.fetchTargetTimeString()
                    requestActivityCleanup()
                    recommendations = null
                    addTask(LorraraRequest.requestDishesOnTab(uniqueId, fetchTargetTimeString,
                            TaggedDispatcher(this@apply, 0x7)))
                }
            }
            0x1 -> {
                (target as RestaurantListFragment).requestRestaurants()
            }
            0x2 -> {
                (target as RestaurantMenuFragment).loadRestaurantDetail()
            }
            0x3 -> {
                (target as OrderRuleFragment).run {
                    // 隐藏空白视图
                    emptyView?.setVisibility(View.GONE)
                    // 重新请求数据
                    loadOrderRules()
                }
            }
        }

    }
}
