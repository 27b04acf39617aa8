package app.refund

/**
 * Why the cashier desk closes: the user closed it, the flow finished, or the SDK forced it shut
 * (a closing user or a forced close is reported to the caller's callback, a finish is not).
 */
enum class CloseType {
    ByUser,
    Finish,
    ForceClose,
}
