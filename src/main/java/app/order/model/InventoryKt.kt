/*
 * Stock checks for Inventory, where a remainingStock of -1 means unlimited. Limited stock is
 * exceeded when a count goes above it and reached when the count equals or passes it.
 * isSatisfiedBy picks between the two checks by item kind, and fromProduct builds an Inventory
 * from a Leveled, falling back to UNLIMITED.
 */
package app.order.model

import app.cart.OrderItemKind
import app.model3.Leveled

val UNLIMITED = Inventory("0", -1)

fun Inventory.isSoldOut() = remainingStock == 0

fun Inventory.isLimited() = remainingStock != -1

fun Inventory.isExceededBy(count: Int) = isLimited() && count > remainingStock

/** The same checks in the call form the sku rules use. */
@JvmName("isInventorySoldOut")
fun isSoldOut(inventory: Inventory) = inventory.isSoldOut()

@JvmName("isInventoryExceededBy")
fun isExceededBy(inventory: Inventory, count: Int) = inventory.isExceededBy(count)

fun Inventory.isReachedBy(count: Int) = isLimited() && count >= remainingStock

/**
 * Products use the strict check and other kinds the inclusive one. With 3 in stock and a count of
 * 3, a Product gives false while any other kind gives true.
 */
fun Inventory.isSatisfiedBy(count: Int, checkScene: OrderItemKind) =
  if (checkScene == OrderItemKind.Product) isExceededBy(count) else isReachedBy(count)

/**
 * A null inventory reads "0", while UNLIMITED reads "-1".
 */
fun Inventory?.toCountString(): String = (this?.remainingStock ?: 0).toString()

fun fromProduct(product: Leveled?): Inventory =
  if (product == null) UNLIMITED else Inventory(product.id, product.remainingStock)
