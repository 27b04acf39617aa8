package app.compat

import app.cart.detail.formatYuan

/** Prices as the after-sales form's button shows them: [flags] as formatYuan takes them, [priceInCents] in fen. */
object PriceFormatter {
    @JvmStatic fun format(flags: Int, priceInCents: Long): String = flags.formatYuan(priceInCents)
}
