/*
 * Holds an after-sale reason's id, display name and remark text.
 */
package app.order.model

data class AftersaleReason(
    val id: String,
    val name: String,
    val remark: String
)
