package app.mealplan

/**
 * A dining event that carries valid cart item numbers and an optional cart version.
 */
data class SyncSelectedStateSuccessEffect(
    val fixValidCartItemNoList: List<String>,
    val cartVersion: String?,
) : DiningEvent
