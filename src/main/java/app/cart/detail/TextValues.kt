package app.cart.detail

/** A value as its one-line column shows it: the text up to its first line break. */
fun clippedText2(text: String): String = text.lineSequence().first()
