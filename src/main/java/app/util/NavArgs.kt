package app.util

import android.net.Uri

/** A navigation argument as it goes in a route: URL-encoded, a missing one as the text "null" (read back as absent). */
fun String?.encodeArg(): String = Uri.encode(this ?: "null")
