// Not built: createUnionType, a copy of kotlin-reflect's type intersection scope factory (a library-internal role R8 merged
// into this file) that no code calls (see README "Left out").
package app.cart.detail

import app.ui6.filterValidEntries
import scopes.ChainedScope
import scopes.EmptyScope
import scopes.IntersectionScope
import scopes.Scope
import java.lang.reflect.Type

/**
 * Maps each type to its scope and drops invalid entries first. No valid scopes gives EmptyScope,
 * one is returned as is, and two or more are chained under message. For example, three valid types
 * give one IntersectionScope around a ChainedScope of three.
 */
fun createUnionType(types: Collection<Type>, message: String): Scope {
    val items = types.map { it.scope() }.filterValidEntries()
    val x = when (items.size) {
        0 -> EmptyScope
        1 -> items.first()
        else -> ChainedScope(message, items.toTypedArray())
    }
    // Only the chained case is wrapped, so a single scope or EmptyScope is never turned into an
    // intersection.
    return if (items.size > 1) IntersectionScope(x) else x
}
