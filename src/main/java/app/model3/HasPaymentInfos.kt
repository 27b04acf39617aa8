package app.model3

/**
 * payments() and methods() are separate raw Lists.
 */
interface HasPaymentInfos {
    val extraInfos: List<*>?
    val infos: List<*>
}
