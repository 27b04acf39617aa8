package app.order.model

/**
 * The spec groups' item type under its shorter name; the cart callbacks hand the same items on as
 * SpecItemV1.
 */
typealias SpecItem = SpecItemV1
