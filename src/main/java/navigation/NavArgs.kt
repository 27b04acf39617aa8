package navigation

import app.util.encodeArg as encoded

/** A navigation argument as a route carries it (URL-encoded; a missing one as "null"). */
fun encodeArg(value: String?): String = value.encoded()
