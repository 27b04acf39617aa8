package invoice

/** The invoice state the route switch hands its page (ComposeRouteInvoker 26). */
class InvoiceState
