package app.ui6

import java.util.Locale

/**
 * The value of [values] for the app's current language (its keys are language codes), else the first
 * value; empty when there is none.
 */
fun resolveLocalized(values: Map<*, *>): String =
    (values[Locale.getDefault().language] ?: values.values.firstOrNull())?.toString().orEmpty()
