package app.model3

/**
 * Single String value; TextWithValue.color() returns this type.
 */
interface ColorValued {
    val value: String
}
