// Not built: a kotlin-reflect internal that R8 merged into app/ui5/ComponentHelpers.kt (see README "Left out"): its
// type-usage to Java type attributes helper, under obfuscated names; nothing in the app calls it.
package app.ui5

import app.attributes.TypeAttributes
import app.descriptors.ParameterDescriptor
import app.usage.UsageKind

fun UsageKind.toTypeAttributes(
    option: Boolean = false,
    extraOption: Boolean = false,
    parameter: ParameterDescriptor? = null
): TypeAttributes {
    // The parameter is wrapped in a one-element set, or null when none is given.
    val parameters = if (parameter != null) asSet(parameter) else null
    // extraOption is passed before option, the reverse of this function's parameter order.
    return TypeAttributes(this, extraOption, option, parameters, 34)
}
