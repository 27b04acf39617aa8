// Not built: kotlin-reflect's visibility filters; nothing in the app uses it.
package types

import Ug.e_2
import eh.B_2
import kg.d_2
import kg.f_2
import kg.q_2

class VisibilityFilter : (Any) -> Any? {
    private val kind: Int
    private val descriptor: f_2

    /**
     * Kind 0 keeps only refiner as descriptor; the other three arguments are not stored.
     */
    constructor(refiner: f_2, typeParameter: RawTypeContext, javaType: B_2, attr: JavaTypeAttributes) {
        kind = 0
        descriptor = refiner
    }

    constructor(descriptor: f_2) {
        kind = 1
        this.descriptor = descriptor
    }

    override fun invoke(refiner: Any): Any? {
        return when (kind) {
            // Kind 0 casts its argument, calls e_2.f on the descriptor and always returns null.
            0 -> {
                (refiner as fh.f_2)
                e_2.f(descriptor)
                return null
            }
            else -> {
                val decl = refiner as d_2
                val vis = decl.visibility
                var result = false
                // Kind 1 returns true only when q_2.e rejects the declaration's visibility and
                // q_2.c returns null for the declaration and descriptor; otherwise it returns
                // false.
                if (!q_2.e(vis)) {
                    if (q_2.c(q_2.l, decl, (descriptor)) == null) {
                        result = true
                    }
                }
                return result
            }
        }
    }
}
