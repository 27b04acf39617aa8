package app.talvonex

import api.input.OrderType

/** isTakeaway as a property of the order type. */
val OrderType.isTakeaway: Boolean get() = isTakeaway(this)
