package settings

import app.settings.TextUtils2

/** [value] encoded for a route or URL; null encodes as "null". */
fun urlEncode(value: String?): String = TextUtils2.urlEncode(value.toString())
