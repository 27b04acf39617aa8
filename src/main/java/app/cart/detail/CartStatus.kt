/*
 * Ranks cart error codes by their numeric value, where a lower value takes precedence and a tie
 * goes to the newer code. It also provides flag getters and helpers that turn plain collections
 * into kotlinx persistent ones. The checkPrecedence functions return a rule instead of changing
 * anything, so callers fold them over codes. updateIfHigherPriority writes into a map the caller
 * owns, keyed by item id.
 */
package app.cart.detail

import app.cart.CartRule
import app.cart.GroupErrorCode
import app.cart.ItemErrorCode
import app.cart.LimitInfo
import app.cart.OrderItemKind
import app.cart.PurchaseErrorCode
import kotlinx.collections.immutable.PersistentList
import kotlinx.collections.immutable.PersistentMap
import kotlinx.collections.immutable.persistentHashMapOf

/**
 * Builds a new rule only when this code's value is at most the current one: value 2 against 5
 * wins, while 5 against 2 keeps cartRule.
 */
internal fun PurchaseErrorCode.checkPrecedence(cartRule: CartRule, limitInfo: LimitInfo): CartRule =
    if (value <= cartRule.type.value) CartRule(this, limitInfo) else cartRule

internal fun GroupErrorCode.checkPrecedence(cartRule: CartRule, limitInfo: LimitInfo): CartRule =
    if (value <= cartRule.type.value) CartRule(this, limitInfo) else cartRule

internal fun ItemErrorCode.updateIfHigherPriority(
    conflicts: MutableMap<String, CartRule>,
    specItemId: String,
    limitInfo: LimitInfo,
) {
    // An item with no entry yet is compared as if it held ItemErrorCode.Unknown, so the first code
    // is stored only if its value does not exceed Unknown's.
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
 * A type value of Int.MAX_VALUE marks a rule that reports no conflict.
 */
internal val CartRule.hasPriorityConflict: Boolean
    get() = type.value != Int.MAX_VALUE

fun <T> persistentListOf(vararg items: T): PersistentList<T> = kotlinx.collections.immutable.persistentListOf<T>().addAll(items.asList())

fun <T> Iterable<T>.toPersistentList(): PersistentList<T> {
    // Input that is already persistent comes back as the same instance, and a builder is frozen
    // with build().
    if (this is PersistentList<T>) return this
    @Suppress("UNCHECKED_CAST")
    val list: PersistentList<T>? = if (this is PersistentList.Builder<T>) build() else null
    if (list != null) return list
    val empty = kotlinx.collections.immutable.persistentListOf<T>()
    // A Collection is added in one call, while any other Iterable is filled through a builder.
    if (this is Collection<T>) return empty.addAll(this)
    val builder = empty.builder()
    builder.addAll(this)
    return builder.build()
}

fun <K, V> Map<K, V>.toPersistentMap(): PersistentMap<K, V> {
    if (this is PersistentMap<K, V>) return this
    val map: PersistentMap<K, V>? = if (this is PersistentMap.Builder<K, V>) build() else null
    if (map != null) return map
    val empty = persistentHashMapOf<K, V>()
    return if (isEmpty()) empty else empty.builder().apply { putAll(this@toPersistentMap) }.build()
}
