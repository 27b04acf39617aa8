package app.order.detail2

/** Order detail effects with no data (StateFactory 0 and 1); the detail screen shows a fixed message for BaseChargeDetailFragment. */
object BillDetailFragment : OrderEffect

object BaseChargeDetailFragment : OrderEffect

/** Fixed-message effects of the order detail (the effect handler shows a string for each). */
object AddressRemark : OrderEffect

object ItemsSummaryItemAdapter : OrderEffect

/** The sheets the effect handler opens: ReloadOrderEffect the refresh sheet, ResetOrderEffect the clear sheet. */
object ReloadOrderEffect : OrderEffect

object ResetOrderEffect : OrderEffect

/** Open the gift sheet with the order's gift data. */
data class EvviDorEffect(val evviDorData: com.lorrara.android.data.EvviDorData) : OrderEffect

/** Effect carrying the restaurant whose cart the cancelled dine-in order's dishes went back to. */
data class DeleteAndRestoreRestaurantCartEffect(val restaurantId: String) : OrderEffect
