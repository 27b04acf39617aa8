// Not built: library code merged under an app name (a string segment wrapper and Compose's text-selection boundary snapping); nothing in the app calls it; see README "Left out".
package app.cart.detail

/** Wraps this string in a [We.h_2]. */
fun String.toStringSegment(): We.h_2 = We.h_2(this)

/**
 * Returns [text.style.L_2.a] for offset [l] when the line-map value at [l] equals that of a neighbouring
 * offset, and [text.style.L_2.i] otherwise or when the text is empty.
 */
fun text.style.L_2.resolveBoundary(l: Int): H1.j_2 {
    val text = a
    val map = b
    if (text.a.b.isNotEmpty()) {
        val lineBefore = map.d(l)
        // Neighbour checks are skipped at offset 0 and at the text end, so map.d is never asked
        // for -1 or length + 1.
        val cursorAtWrapBefore = l != 0 && map.d(l - 1) == lineBefore
        val cursorAtWrapAfter = l != text.a.b.length && map.d(l + 1) == lineBefore
        val shouldSnap = cursorAtWrapBefore || cursorAtWrapAfter
        if (shouldSnap) return a(l)
    }
    return i(l)
}
