/*
 * A cart event holding the same remember flag and remark pair that updateProductRemark takes.
 */
package app.mealplan

data class RememberRemarkEvent(
    val rememberRemark: Boolean,
    val beforeRemark: String?,
    val afterRemark: String?,
) : CartEvent
