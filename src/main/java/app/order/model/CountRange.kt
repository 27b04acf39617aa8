package app.order.model

/**
 * The bounds of a product's limit strategy; OrderLimitKt's IntBounds rules apply to it.
 */
interface CountRange : IntBounds
