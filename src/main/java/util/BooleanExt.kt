package util

/** A nullable flag's value, or [default]'s when it is null. */
object BooleanExt {
    @JvmStatic
    fun orDefault(value: Boolean?, default: () -> Boolean): Boolean = value ?: default()
}
