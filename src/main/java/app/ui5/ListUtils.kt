package app.ui5

/**
 * List helpers the code calls under this name, from Java and Kotlin alike.
 */
object ListUtils {
    /** The failure of a counting loop whose count passed Int.MAX_VALUE (the stdlib's throwCountOverflow). */
    @JvmStatic
    fun m(): Nothing = throw ArithmeticException("Count overflow has happened.")

    /** The logger's class-name check: the name must not be null (Kotlin's parameter check throws). */
    @JvmStatic
    fun checkClassName(className: String) {}

    /** The last index of [list], -1 when it is empty. */
    @JvmStatic
    fun lastIndex(list: List<*>): Int = list.lastIndex

    @JvmStatic
    fun <T> listOf(vararg elements: T): List<T> = kotlin.collections.listOf(*elements)

    /** The enums build their GraphQL value list with this name. */
    @JvmStatic
    fun <T> register(vararg elements: T): List<T> = kotlin.collections.listOf(*elements)

    /** App Startup's initializers list their one dependency with this name. */
    @JvmStatic
    fun <T> singletonList(element: T): List<T> = java.util.Collections.singletonList(element)

    /** The navigation routes list their one argument with this name. */
    @JvmStatic
    fun <T> listOfSingle(element: T): List<T> = java.util.Collections.singletonList(element)

    /** The cart dish row collects its text views with this name. */
    @JvmStatic
    fun <T> toArrayList(elements: Array<out T>): ArrayList<T> = arrayListOf(*elements)
}
