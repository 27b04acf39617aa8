package app.order.detail2

/** Order detail effects with no data (StateFactory 0 and 1); the detail screen shows a fixed message for BaseChargeDetailFragment. */
object BillDetailFragment : OrderEffect

object BaseChargeDetailFragment : OrderEffect
