/*
 * Extra account flags and identifiers for a user, with the timestamp and serial number kept as
 * strings.
 */
package app.model4

public data class Extra3(
  public val isAccountFrozen: Boolean,
  public val leftFrozenTimestamp: String,
  public val needResetPassword: Boolean,
  public val playOauthClientId: String,
  public val playUniqueId: String,
  /**
   * 9 碼流水號
   */
  public val userSerialNo: String,
)
