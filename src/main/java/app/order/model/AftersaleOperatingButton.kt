/*
 * Pairs an after-sale button's label text with its AftersaleButtonType.
 */
package app.order.model

import api.input.AftersaleButtonType

data class AftersaleOperatingButton(
    val text: String,
    val type: AftersaleButtonType
)
