/*
 * Holds queue call-number details: code, number, last call time, waiting count, enable flag and
 * loop-waiting flag.
 */
package app.order3

import app.model3.CallNumberSource

// 叫号信息
data class CallNumberInfo(
  override val code: String,
  override val latestCallTime: String,
  override val number: String,
  override val waitingNumber: Int,
  val enable: Boolean,
  override val isLoopWaitingNumber: Boolean,
): CallNumberSource {
  /**
   * Combines all six fields with multiplier 31, in alphabetical order rather than declaration
   * order. equals covers the same six properties, so equal instances still hash alike.
   */
  override fun hashCode(): Int {
    var result = code.hashCode()
    result = 31 * result + enable.hashCode()
    result = 31 * result + isLoopWaitingNumber.hashCode()
    result = 31 * result + latestCallTime.hashCode()
    result = 31 * result + number.hashCode()
    result = 31 * result + waitingNumber.hashCode()
    return result
  }

  /**
   * Prints fields alphabetically, matching the order used in hashCode.
   */
  override fun toString(): String =
    "CallNumberInfo(code=$code, enable=$enable, isLoopWaitingNumber=$isLoopWaitingNumber, " +
      "latestCallTime=$latestCallTime, number=$number, waitingNumber=$waitingNumber)"
}
