package aftersale

/** The user confirmed cancelling the after-sale (the detail page's close dialog). */
object BaseChargeDetailFragment : RefreshEventType
