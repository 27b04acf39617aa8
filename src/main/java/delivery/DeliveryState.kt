package delivery

/** The delivery state the route switch hands its page (ComposeRouteInvoker 13). */
class DeliveryState
