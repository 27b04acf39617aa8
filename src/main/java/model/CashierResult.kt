package model

/** The cashier's answer for a payment page: its page info. */
data class CashierResult(val info: CashierInfo)

/** A payment page as the cashier sends it: the order, its price and tips, the payment method groups and the page's decorations. */
data class CashierInfo(
    val orderId: String,
    val sceneCode: String?,
    val locked: Boolean,
    val title: String,
    val price: String,
    val tips: String?,
    val status: String?,
    val header: CashierNote?,
    val footer: CashierNote?,
    val groups: List<MethodGroup>,
    val link: CashierLink,
    val banner: CashierBanner?,
)

/** A note above or below the page or a group. */
data class CashierNote(val text: String?)

/** A group of payment methods. */
data class MethodGroup(
    val id: String,
    val type: common.GroupType,
    val title: String,
    val header: CashierNote?,
    val footer: CashierNote?,
    val methods: List<PaymentMethod>,
)

/** One payment method of a group. */
data class PaymentMethod(val id: String, val name: String, val enabled: Boolean)

data class CashierLink(val text: String, val action: String)

data class CashierBanner(val image: String?, val action: String?)
