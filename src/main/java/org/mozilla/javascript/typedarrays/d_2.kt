package org.mozilla.javascript.typedarrays

import io.reactivex.functions.BiFunction

/**
 * R8-merged app class (the package is the build's, not Rhino's); kind selects the role. Written
 * here: kind 19, the zip of the account page's two answers into one Pair (account info, real
 * names) for AccountInfoConsumer. The other kinds (TaggedCallback's sources 16 and 17, the image
 * analyzer 29, CardController's mode) belong to their callers' owners, who add them here.
 */
class d_2(@JvmField val kind: Int) : BiFunction<Any, Any, Any> {
    override fun apply(first: Any, second: Any): Any = when (kind) {
        19 -> Pair(first, second)
        else -> throw UnsupportedOperationException("d_2 kind $kind")
    }
}
