/*
 * Holds extra account status: whether the account is frozen and when that ends, whether a password
 * reset is needed, and play and serial identifiers.
 */
package app.order3

// 用户账户状态附加信息
data class AccountStatusExtra(
  val isAccountFrozen: Boolean,
  val leftFrozenTimestamp: String,
  val needResetPassword: Boolean,
  val playOauthClientId: String,
  val playUniqueId: String,
  val userSerialNo: String
) {
  /**
   * Output is labelled "Extra", not with the class name.
   */
  override fun toString(): String =
    "Extra(isAccountFrozen=$isAccountFrozen, leftFrozenTimestamp=$leftFrozenTimestamp, " +
      "needResetPassword=$needResetPassword, playOauthClientId=$playOauthClientId, " +
      "playUniqueId=$playUniqueId, userSerialNo=$userSerialNo)"
}
