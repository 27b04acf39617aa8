package app.ui.common

/** The text cut to [maxLength] characters with an ellipsis when longer (a product name in an order's one-line summary). */
fun String.truncate(maxLength: Int = 10): String = if (length <= maxLength) this else take(maxLength) + "…"
