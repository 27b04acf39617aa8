package app.text

/** A text as a page shows it: none is empty, and surrounding blanks are dropped. */
fun formatDisplayText(text: String?): String = text?.trim().orEmpty()
