package app.model3

/**
 * Only Leveled; MenuRemoteCategoryBase.stocked() returns this type.
 */
interface Stocked : Leveled {
    override val id: String
    override val remainingStock: Int
}
