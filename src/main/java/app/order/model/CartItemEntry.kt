package app.order.model

/** One labelled value row of a cart card (ComposeItemLambda 2): its name and the value shown at its end. */
data class CartItemEntry(val name: String, val value: String)
