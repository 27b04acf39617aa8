package style

/** The style a ticket is drawn in (ComposeRouteInvoker 27). */
class StyleSpec
