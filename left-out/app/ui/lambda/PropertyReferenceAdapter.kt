// Not built: property references of library internals (ui-tooling clock, AndroidComposeView layout direction); only CompositionLambda (left out too) builds it.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.lambda

import androidx.compose.ui.platform.AndroidComposeView
import androidx.compose.ui.tooling.ComposeViewAdapter
import app.reference.ReferenceHolder
import androidx.compose.runtime.MutableState
import bg.c_2
import bg.i
import bg.j_2
import bg.r_2
import kotlin.jvm.internal.o_2
import kotlin.jvm.internal.x

// Bound property reference; kind selects which receiver property get() reads.
class PropertyReferenceAdapter(
    flags: Int,
    @JvmField val kind: Int,
    owner: Class<*>,
    boundReceiver: Any?,
    name: String,
    signature: String,
) : o_2(boundReceiver, owner, name, signature, flags), j_2 {
    /**
     * b() and c() forward to the reflected object and fail with ClassCastException if it is not a
     * j_2.
     */
    override fun b(): r_2 {
        return (reflected as j_2).b()
    }

    override fun c(): i {
        return (reflected as j_2).c()
    }

    public override fun computeReflected(): c_2 = x.a.e(this)

    /**
     * Kind 3 and any other unmatched value read the receiver as MutableState.
     */
    override fun get(): Any? {
        when (this.kind) {
            0 -> {
                return (receiver as ComposeViewAdapter).clock
            }
            1 -> {
                return (receiver as ReferenceHolder).referent
            }
            2 -> {
                return (receiver as AndroidComposeView).getLayoutDirection_2()
            }
            else -> {
                return (receiver as MutableState<*>).value
            }
        }
    }

    /**
     * Calling the reference is the same as reading the property through get().
     */
    override fun invoke(): Any? {
        return get()
    }
}
