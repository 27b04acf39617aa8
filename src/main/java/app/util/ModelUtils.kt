package app.util

/** Checks on the GraphQL enums of the order models. */
object ModelUtils {
    /** False for a value the app does not know (the generated UNKNOWN__ constant) and for null. */
    @JvmStatic
    fun isKnown(value: Enum<*>?): Boolean = value != null && value.name != "UNKNOWN__"
}
