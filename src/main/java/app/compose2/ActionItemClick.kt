package app.compose2

import app.aftersales.AfterSalesViewModel2
import app.aftersales.RefreshEvent
import app.meal.CalendarViewModel
import app.order.model.AftersaleFormWrapper

/**
 * A list row's tap (ComposeItemLambda). Kind 6: a calendar notice bar is kept among the client
 * notices seen; kind 8: a restaurant of the after-sales form loads its order detail.
 */
class ActionItemClick(private val viewModel: Any, private val item: Any?, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            6 -> (viewModel as CalendarViewModel).clientNotice.add(item!!)
            else -> (viewModel as AfterSalesViewModel2).dispatch(RefreshEvent((item as AftersaleFormWrapper).restaurantId))
        }
    }
}
