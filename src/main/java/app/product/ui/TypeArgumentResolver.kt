package app.product.ui

import androidx.compose.runtime.MutableState

/**
 * Kinds 0 and 1 are click callbacks that use target as a Function1 and source as a state (kotlin-reflect's type
 * argument lookup, merged in as a further kind, is in left-out/).
 */
class TypeArgumentResolver(
    @JvmField val target: Any?,
    @JvmField val index: Int,
    @JvmField val source: Any?,
    @JvmField val kind: Int
) : Function0<Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                (target as Function1<Any?, Any?>).invoke(false)
                if (index == 1) {
                    (source as MutableState<Any?>).value = true
                }
                return Unit
            }

            else -> {
                val onClick = target as Function1<Any?, Any?>
                val checked = true
                onClick.invoke(checked)
                if (index == 0) {
                    (source as MutableState<Any?>).value = checked
                }
                return Unit
            }
        }
    }
}
