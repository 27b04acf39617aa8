package components

/** Hands out the registered service of a type. */
interface CardController {
    fun <T> get(type: Class<T>): T
}
