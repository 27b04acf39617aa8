package app.ui6

/**
 * String building steps shared under one name.
 */
object HashUtils {
    @JvmStatic
    fun concat(vararg parts: String): String = parts.joinToString("")
}
