package orders

/** The order page's state (ComposeRouteInvoker 8). */
class OrderState
