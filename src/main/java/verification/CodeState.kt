package verification

/** The code page's state (ComposeRouteInvoker 20). */
class CodeState

/** The verify page's state (ComposeRouteInvoker 21). */
class VerifyState
