package app.model3

/**
 * Only CountRange; MenuRemoteTag narrows it further to CountLimitRange.
 */
interface MenuRemoteStockValue : CountRange {
    override val max: Int
    override val min: Int
    override val id: String
}
