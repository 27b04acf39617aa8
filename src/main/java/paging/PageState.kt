package paging

/** The paging state the route switch hands its page (ComposeRouteInvoker 28). */
class PageState
