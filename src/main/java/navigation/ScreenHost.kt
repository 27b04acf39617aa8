package navigation

/** The host the route switch (compose.ComposeRouteInvoker) hands its pages. */
class ScreenHost
