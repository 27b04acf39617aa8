/*
 * Returns the value of the first Content-Type header, matching the name without regard to case, or
 * null if there is none.
 */
package app.ui5

import app.network3.HttpHeader
import java.util.ArrayList

internal fun findContentType(list: ArrayList<HttpHeader>): String? {
    val header = list.firstOrNull {
        it.name.equals("Content-Type", true)
    }
    return header?.value
}
