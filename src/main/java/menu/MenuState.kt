package menu

/** The menu state the route switch hands its page (ComposeRouteInvoker 16). */
class MenuState
