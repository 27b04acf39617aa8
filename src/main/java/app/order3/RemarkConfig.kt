/*
 * Remark settings: a default remark text and whether remarks are enabled or required.
 */
package app.order3

data class RemarkConfig(
    val defaultRemark: String,
    val isEnableRemark: Boolean,
    val isRequiredRemark: Boolean
)
