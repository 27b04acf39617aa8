package app.model3

/**
 * Only CountRange; MenuRemoteCategoryBase.limits() returns this type.
 */
interface LimitRangeSource : CountRange {
    override val id: String
    override val max: Int
    override val min: Int
}
