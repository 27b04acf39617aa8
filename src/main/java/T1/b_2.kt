package T1

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

/**
 * ConstraintLayout compose's ConstrainScope under its R8 name (R8 package T1 = androidx.constraintlayout.compose),
 * with the R8 names of the members the constraint blocks read: c parent, d start, f end; a reference's c start,
 * e end (as the checkout toast's blocks).
 */
typealias b_2 = ConstrainScope

val ConstrainScope.c: ConstrainedLayoutReference get() = parent
val ConstrainScope.d get() = start
val ConstrainScope.f get() = end
val ConstrainedLayoutReference.c get() = start
val ConstrainedLayoutReference.e get() = end
