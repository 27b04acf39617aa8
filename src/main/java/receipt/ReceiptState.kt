package receipt

/** The receipt state the route switch hands its page (ComposeRouteInvoker else). */
class ReceiptState
