package support

/**
 * Takes the values that CommonUtils.closeAllFive hands it one by one. Its one caller tells no more of
 * what it did with them, so it keeps nothing.
 */
object RememberLastOrderAddress {
    @JvmStatic
    fun consume(value: Int) {
    }
}
