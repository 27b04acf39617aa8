package app.model3

/**
 * Reaches CountRange three ways; being both stock types lets ConstraintInfo.value() return it.
 */
interface MenuRemoteOptionValue : CountRange, MenuRemoteStockValue, CountLimitRange {
    override val max: Int
    override val min: Int
    override val id: String
}
