@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package T1

import androidx.compose.ui.Modifier
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutScope

/**
 * ConstraintLayout compose's ConstraintLayoutScope under its R8 name (R8 package T1 = androidx.constraintlayout.compose),
 * with the R8 names of the members the compiled-form constraint contents call: b helpersHashCode, f() reset(),
 * e() createRefs() (whose b is the scope again), d() createRef(). R8 made Modifier.constrainAs static (h_2.b(modifier,
 * ref, block)); a typealias can't carry that, so its callers call constrainAs in their scope.
 */
typealias h_2 = ConstraintLayoutScope

val ConstraintLayoutScope.b: Int get() = helpersHashCode
fun ConstraintLayoutScope.f() = reset()
fun ConstraintLayoutScope.e() = References(this)
fun ConstraintLayoutScope.d(): ConstrainedLayoutReference = createRef()

/** The scope's createRefs() result as R8 left it: [b] is the scope that hands out the references. */
class References(@JvmField val b: ConstraintLayoutScope)
