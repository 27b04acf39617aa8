/*
 * Casts the argument to N_2 and passes animState.velocityValue.floatValue to its A method; every
 * kind, including values other than 0 and 1, takes this same path.
 */
package app.checkout.ui

import U0.N_2
import app.ui4.X0_2
import kotlin.jvm.functions.Function1

public class GraphicsLayerLambda(@JvmField val animState: X0_2, @JvmField val kind: Int) :
    Function1<Any?, Unit> {
    public override fun invoke(p1: Any?): Unit = when (kind) {
        0 -> {
            // An argument that is not an N_2 throws ClassCastException here, whatever the kind.
            val layerScope = p1 as N_2

            layerScope.A(animState.velocityValue.floatValue)
        }

        1 -> {
            val layerScope = p1 as N_2

            layerScope.A(animState.velocityValue.floatValue)
        }

        else -> {
            val layerScope = p1 as N_2

            layerScope.A(animState.velocityValue.floatValue)
        }
    }
}
