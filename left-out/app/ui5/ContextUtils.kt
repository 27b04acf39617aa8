// Not built: androidx.core's context for non-UI use (device and attribution contexts), kotlin-reflect's accessor-name prefix stripping, and resetState over a state holder and default state that exist nowhere, merged by R8 under an app name; nothing in the app calls them. Moved verbatim; see README "Left out".
package app.ui5

import android.content.Context
import android.os.Build
import app.compat.AttributionContexts
import app.compat.DeviceContexts
import app.status.DefaultState
import app.status.StateHolder
import app.text.TextString
import app.ui6.CaseUtils
import java.util.Objects

fun resetState(holder: StateHolder) {
    holder.state.value = DefaultState
}

/**
 * Returns the application context of [delegate], moved to the device of [delegate] (API 34+)
 * and given the attribution tag of [delegate] (API 30+) where these differ.
 *
 * @param delegate The context whose application context is returned.
 */
fun wrapWithAppLocale(delegate: Context): Context {
    // The result always starts from the application context, so it does not hold onto the delegate
    // itself.
    var context = delegate.applicationContext
    if (Build.VERSION.SDK_INT >= 34) {
        val deviceId = DeviceContexts.getDeviceId(delegate)
        // A device context is only created when the device ids differ.
        if (deviceId != DeviceContexts.getDeviceId(context)) {
            context = DeviceContexts.createDeviceContext(deviceId, context)
        }
    }
    if (Build.VERSION.SDK_INT >= 30) {
        val attributionTag = AttributionContexts.getAttributionTag(delegate)
        // Objects.equals treats two null tags as equal, so no attribution context is made then.
        if (!Objects.equals(attributionTag, AttributionContexts.getAttributionTag(context))) {
            return AttributionContexts.createAttributionContext(context, attributionTag)
        }
    }
    return context
}

/**
 * Removes the given [prefix] from the receiving [TextString]'s contents and returns the remainder as [TextString].
 * Returns `null` if the [TextString] is empty, its contents do not start with [prefix] followed by a character
 * that is not a lowercase ASCII letter, or the remainder is not valid.
 *
 * If [stripTo] is not null, the prefix is replaced by this string.
 * Otherwise, if [dropPrefix] is `false`, the receiver is returned unchanged.
 * Otherwise leading capitals of the remainder are lowered.
 */
fun TextString.stripPrefix(
    prefix: String,
    dropPrefix: Boolean = true,
    stripTo: String? = null,
): TextString? {
    if (isEmpty) return null
    val text = contents
    // A text that is only the prefix has no remainder, so it gives null.
    if (!text.startsWith(prefix) || text.length == prefix.length) return null
    // A lowercase letter after the prefix means the prefix is part of a longer word, as "is" in
    // "island".
    if (text[prefix.length] in 'a'..'z') return null
    // The remainder keeps its case here.
    if (stripTo != null) return TextString.of(stripTo + text.removePrefix(prefix))
    if (!dropPrefix) return this
    var remaining = text.removePrefix(prefix)
    if (remaining.isNotEmpty() && CaseUtils.isUpperCaseCharAt(0, remaining)) {
        if (remaining.length != 1 && CaseUtils.isUpperCaseCharAt(1, remaining)) {
            // A run of capitals: lower all of them but the one that starts the next word
            val firstNotUpper = remaining.indices.firstOrNull { !CaseUtils.isUpperCaseCharAt(it, remaining) }
            // "getURLValue" with prefix "get": remaining "URLValue", firstNotUpper 4, end 3,
            // giving "url" + "Value" = "urlValue". With no lowercase at all, "URL" becomes "url".
            remaining = if (firstNotUpper != null) {
                val end = firstNotUpper - 1
                CaseUtils.toLowerCase(remaining.substring(0, end)) + remaining.substring(end)
            } else {
                CaseUtils.toLowerCase(remaining)
            }
        } else {
            val first = remaining[0]
            // Only ASCII A to Z is lowered here, so "getFoo" gives "foo".
            if (first in 'A'..'Z') {
                remaining = first.lowercaseChar().toString() + remaining.substring(1)
            }
        }
    }
    return if (TextString.isValid(remaining)) TextString.of(remaining) else null
}
