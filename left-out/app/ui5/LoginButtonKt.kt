// Not built: checkElementIndex, checkPositionIndexes and badPositionIndex of app/ui5/LoginButtonKt.kt, a copy of
// Guava's Preconditions (library code, merged by R8 into the file) that nothing in the app calls; they name
// ConfirmDialogs.formatTemplate, which exists nowhere. Moved verbatim; see README "Left out".
package app.ui5

import app.ui6.HashUtils

fun checkElementIndex(i1: Int, i2: Int) {
    if (i1 < 0 || i1 >= i2) {
        val s = if (i1 < 0) {
            ConfirmDialogs.formatTemplate("%s (%s) must not be negative", "index", i1)
        } else {
            if (i2 < 0) {
                throw IllegalArgumentException(HashUtils.concat(i2, "negative size: "))
            } else {
                ConfirmDialogs.formatTemplate("%s (%s) must be less than size (%s)", "index", i1, i2)
            }
        }
        throw IndexOutOfBoundsException(s)
    }
}

fun checkPositionIndexes(i1: Int, i2: Int, i3: Int) {
    if (i1 < 0 || i2 < i1 || i2 > i3) {
        throw IndexOutOfBoundsException(

            if (i1 < 0 || i1 > i3) {
                badPositionIndex(i1, i3, "start index")
            } else {
                if (i2 < 0 || i2 > i3) badPositionIndex(i2, i3, "end index") else ConfirmDialogs.formatTemplate(
                    "end index (%s) must not be less than start index (%s)",
                    i2,
                    i1
                )
            }
        )
    }
}

fun badPositionIndex(i1: Int, i2: Int, s: String): String {
    return if (i1 < 0) {
        ConfirmDialogs.formatTemplate("%s (%s) must not be negative", s, i1)
    } else if (i2 >= 0) {
        ConfirmDialogs.formatTemplate("%s (%s) must not be greater than size (%s)", s, i1, i2)
    } else {
        throw IllegalArgumentException(HashUtils.concat(i2, "negative size: "))
    }
}
