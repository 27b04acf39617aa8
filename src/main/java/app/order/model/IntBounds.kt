package app.order.model

/**
 * Exposes a min and a max; no ordering between them is enforced here.
 */
interface IntBounds {
    val max: Int

    val min: Int
}
