/*
 * Holds a remark's default text plus flags for whether remarks are enabled and required.
 */
package app.order.model

data class AddressRemarkConfig(
    val defaultRemark: String,
    val isEnableRemark: Boolean,
    val isRequiredRemark: Boolean,
)
