package app.cart.detail

import app.cart.CartRule
import app.cart.GroupErrorCode
import app.cart.ItemErrorCode
import app.cart.LimitInfo
import app.cart.OrderItemKind
import app.cart.PurchaseErrorCode

/**
 * Lower value wins; with <=, an equal code replaces the current rule, so the last checked wins
 * ties.
 */
internal fun PurchaseErrorCode.checkPrecedence(cartRule: CartRule, limitInfo: LimitInfo?): CartRule =
    if (value <= cartRule.type.value) CartRule(this, limitInfo) else cartRule

internal fun GroupErrorCode.checkPrecedence(cartRule: CartRule, limitInfo: LimitInfo?): CartRule =
    if (value <= cartRule.type.value) CartRule(this, limitInfo) else cartRule

internal fun ItemErrorCode.updateIfHigherPriority(
    conflicts: LinkedHashMap<String, CartRule>,
    specItemId: String,
    limitInfo: LimitInfo?,
) {
    // A spec item with no entry yet is compared as if it held ItemErrorCode.Unknown.
    val type = (conflicts[specItemId] ?: CartRule(ItemErrorCode.Unknown, LimitInfo())).type
    if (value <= type.value) {
        conflicts[specItemId] = CartRule(this, limitInfo)
    }
}

internal val OrderItemKind.hasCart: Boolean
    get() = this == OrderItemKind.Cart

internal val OrderItemKind.hasMenu: Boolean
    get() = this == OrderItemKind.Menu

/**
 * Int.MAX_VALUE marks a rule that carries no conflict.
 */
internal val CartRule.hasPriorityConflict: Boolean
    get() = type.value != Int.MAX_VALUE

fun persistentListOf(vararg items: Any?): uh.a_2<Any?> = uh.g_2.b.f(items.asList())

fun <T> Iterable<T>.toPersistentList(): th.b_2<T> {
    // Inputs already of these types come back unchanged; other collections are copied in one call,
    // other iterables through a builder.
    if (this is th.b_2<T>) return this
    if (this is uh.a_2<T>) return this
    @Suppress("UNCHECKED_CAST")
    val list: uh.a_2<T>? = if (this is th.c_2<T>) (this as uh.d_2<T>).g() else null
    if (list != null) return list
    val empty = uh.g_2.b
    if (this is Collection<T>) return empty.f(this)
    val builder = empty.g()
    builder.addAll(this)
    return builder.g()
}

fun <K, V> Map<K, V>.toPersistentMap(): th.e_2<K, V> {
    if (this is th.e_2<K, V>) return this
    val map: th.e_2<K, V>? = if (this is th.d_2<K, V>) build() else null
    if (map != null) return map
    @Suppress("UNCHECKED_CAST")
    val empty = wh.c_2.d as wh.c_2<K, V>
    // An empty map yields the shared empty instance rather than a new copy.
    return if (isEmpty()) empty else wh.d_2(empty).apply { putAll(this@toPersistentMap) }.build()
}
