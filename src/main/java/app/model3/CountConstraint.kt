package app.model3

/**
 * Reaches CountRange twice, also through IdentifiedItem; implementers supply one minCount,
 * maxCount and getId.
 */
interface CountConstraint : CountRange, IdentifiedItem {
    override val max: Int
    override val min: Int
    override val id: String
}
