// Not built: relativeToPackage, kotlin-reflect's FqName.tail (over its FqNameUnsafe, under obfuscated names) as R8
// merged it into app/ui6/PermissionHelpers.kt; nothing in the app calls it (see README "Left out"). hasPermission stays.
package app.ui6

/**
 * Returns this name relative to [prefix]: the root name when both are equal, and this name unchanged
 * when [prefix] is the root or does not enclose it.
 */
fun Ng.c_2.relativeToPackage(prefix: Ng.c_2): Ng.c_2 {
    val name = a
    val prefixName = prefix.a
    if (this != prefix && !prefixName.c()) {
        val nameText = name.a
        val prefixText = prefixName.a
        // Requiring a '.' right after the prefix keeps "a.bc" from counting as inside "a.b".
        if (!nameText.startsWith(prefixText) || nameText[prefixText.length] != '.') {
            return this
        }
    }
    if (!prefixName.c()) {
        if (this == prefix) {
            return Ng.c_2.c
        }
        // Drops the prefix and its dot, so "a.b.C" under "a.b" becomes "C".
        return Ng.c_2(name.a.substring(prefixName.a.length + 1))
    }
    return this
}

