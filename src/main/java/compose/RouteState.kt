package compose

/** The route page's state (ComposeRouteInvoker 0). */
class RouteState
