package app.ui6

/** The emptiness checks the product rules and the order status list call; a null list counts as empty. */
object ListChecker {
    @JvmStatic
    fun isEmpty(list: Collection<*>?): Boolean = list.isNullOrEmpty()

    @JvmStatic
    fun isNotEmpty(list: Collection<*>?): Boolean = !list.isNullOrEmpty()
}
