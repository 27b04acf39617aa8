package app.model3

/**
 * Inherits minCount, maxCount and getId from CountRange and adds nothing.
 */
interface HasSectionId : CountRange {
    override val id: String
    override val max: Int
    override val min: Int
}
