package shop

/** The shop section's state (ComposeRouteInvoker 10). */
class ShopState

/** A shop item under a list header (ComposeRouteInvoker 2). */
class ShopItem
