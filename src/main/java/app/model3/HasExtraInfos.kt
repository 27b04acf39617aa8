package app.model3

/**
 * Adds nothing to HasPaymentInfos; DishInfo.extraInfos() hands out this type.
 */
interface HasExtraInfos : HasPaymentInfos {
    override val extraInfos: List<*>?
    override val infos: List<*>
}
