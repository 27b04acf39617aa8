/*
 * Holds one queue call-number record: a code, the latest call time, the current number, the count
 * waiting, and two flags. Only enable is not part of CallNumberSource. All six fields take part in
 * equals and hashCode.
 */
package app.order3

import app.model3.CallNumberSource

class CallNumberInfo2(
  override val code: String,
  override val latestCallTime: String,
  override val number: String,
  override val waitingNumber: Int,
  val enable: Boolean,
  override val isLoopWaitingNumber: Boolean,
) : CallNumberSource {




  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is CallNumberInfo2) return false
    if (code != other.code) return false
    if (enable != other.enable) return false
    if (isLoopWaitingNumber != other.isLoopWaitingNumber) return false
    if (latestCallTime != other.latestCallTime) return false
    if (number != other.number) return false
    if (waitingNumber != other.waitingNumber) return false
    return true
  }


  /**
   * Fields are folded in the same order that equals checks them. Boolean hashes are distinct fixed
   * constants, so two records that differ only in enable still get different hashes.
   */
  override fun hashCode(): Int {
    var __result = code.hashCode()
    __result = 31 * __result + enable.hashCode()
    __result = 31 * __result + isLoopWaitingNumber.hashCode()
    __result = 31 * __result + latestCallTime.hashCode()
    __result = 31 * __result + number.hashCode()
    __result = 31 * __result + waitingNumber.hashCode()
    return __result
  }

  override fun toString(): String =
      "CallNumberInfo(code=$code, enable=$enable, isLoopWaitingNumber=$isLoopWaitingNumber, latestCallTime=$latestCallTime, number=$number, waitingNumber=$waitingNumber)"
}
