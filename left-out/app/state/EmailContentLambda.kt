// Not built: Compose saveable's listSaver/Saver lambdas; nothing in the app builds it.
package app.state

import saveable.SaveScope

/**
 * Wraps either a one-argument or a two-argument function as a two-argument function. The public
 * constructor that is used sets kind, and invoke relies on kind to cast delegate back correctly.
 */
public class EmailContentLambda private constructor(
    public final val kind: Int,
    public final val delegate: Any
) : Function2<Any?, Any?, Any?> {
    public constructor(function: Function1<*, *>) : this(kind = 0, delegate = function) {
    }

    public constructor(function: Function2<*, *, *>) : this(kind = 1, delegate = function) {
    }

    public override operator fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            0 -> {
                // The second argument must be Unit, or the cast throws. The delegate's own return
                // value is dropped.
                p2 as Unit
                (delegate as Function1<Any?, Any?>).invoke(p1)
                return Unit
            }

            else -> {
                val scope = p1 as SaveScope
                // The delegate builds the list of values to save from the scope and the incoming
                // value.
                val elements = (delegate as Function2<Any?, Any?, Any?>).invoke(scope, p2) as List<*>
                val size = elements.size
                for (index in 0 until size) {
                    val element = elements[index]
                    if (element != null) {
                        val registry = scope.registry
                        // Each non-null element must pass the registry's canBeSaved check. When
                        // the scope has no registry, no element is checked.
                        if (registry != null && !registry.canBeSaved(element)) {
                            throw IllegalArgumentException("item can't be saved")
                        }
                    }
                }
                // An empty list yields null; otherwise a new ArrayList copy of the elements is
                // returned.
                return if (!elements.isEmpty()) ArrayList(elements) else null
            }
        }
    }
}
