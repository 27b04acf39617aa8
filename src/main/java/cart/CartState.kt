package cart

/** The cart section's state (ComposeRouteInvoker 11). */
class CartState

/** A cart item section's state (ComposeRouteInvoker 12). */
class CartItemState
