// Not built: kotlin-reflect's raw-type projection; nothing in the app uses it.
package types

import Ug.e_2
import app.delegate.DelegatingHolder
import eh.G_2
import eh.P_2
import eh.Z_2
import eh.c0_2
import eh.x
import kg.U_2

object TypeFlexibilityUtils {

    @JvmStatic
    fun computeFlexibleType(
        typeParameter: U_2,
        typeAttr: JavaTypeAttributes,
        typeParameterUpperBoundEraser: DelegatingHolder,
        defaultProjection: x
    ): P_2 {
        // Only raw attributes keep their flexibility; all others become INFLEXIBLE, so the
        // lower-bound branch is reached only for raw input.
        val effectiveAttr = if (!typeAttr.isRaw) {
            typeAttr.withFlexibility(TypeFlexibility.INFLEXIBLE)
        } else {
            typeAttr
        }
        return when (effectiveAttr.flexibility) {
            TypeFlexibility.FLEXIBLE_LOWER_BOUND -> {
                G_2(defaultProjection, c0_2.INVARIANT)
            }
            TypeFlexibility.FLEXIBLE_UPPER_BOUND,
            TypeFlexibility.INFLEXIBLE -> {
                // When the variance taken from the type parameter disallows out position, the
                // result is an invariant projection of a type built from the parameter.
                if (!typeParameter.H().allowsOutPosition) {
                    G_2(e_2.e(typeParameter).n(), c0_2.INVARIANT)
                } else {
                    val params = defaultProjection.R().parameters
                    // Otherwise a default type with parameters is projected with out variance, and
                    // one without parameters is handed to Z_2.k with the effective attributes.
                    if (params.isNotEmpty()) {
                        G_2(defaultProjection, c0_2.OUT_VARIANCE)
                    } else {
                        Z_2.k(typeParameter, effectiveAttr)
                    }
                }
            }
        }
    }
}
