/*
 * Effect carrying an order number and a message that may be null.
 */
package evvidor

data class Go2OrderDetailEffect(val orderNo: String, val message: String?) : ViewEffect
