package app.ui.common

import app.settings.TextUtils2

/** The text cut as TextUtils2.truncate cuts it (a product name in an order's one-line summary, as OrderUi shows it). */
fun String.truncate(): String = TextUtils2.truncate(this)
