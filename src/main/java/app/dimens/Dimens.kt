package app.dimens

import androidx.compose.ui.unit.dp

/** Fixed sizes of the balance page's cards (app.ui5.RechargeComponents). */
object Dimens {
    /** A recharge/refund card with its icon stacked above the label (the 56dp row card plus the icon). */
    val OptionCardHeight = 80.dp

    /** The balance card's least height: its title and amount lines with their margins. */
    val BalanceCardMinHeight = 96.dp
}
