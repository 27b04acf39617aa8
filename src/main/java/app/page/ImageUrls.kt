package app.page

/** The meal plan page's picture addresses. */
object ImageUrls {
    /** The header picture's address as the menu route carries it (no resizing is asked of the image host). */
    fun optimize(url: String): String = url
}
