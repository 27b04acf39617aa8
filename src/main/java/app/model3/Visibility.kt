package app.model3

/**
 * An enum implementing this type gets name() from Enum directly.
 */
interface Visibility {
    val isVisible: Boolean
}
