package app.model3

/**
 * Only CountRange; MealPlanSource.limit() returns this type.
 */
interface CountLimit : CountRange {
    override val id: String
    override val max: Int
    override val min: Int
}
