/*
 * One member listed under a client: user and client ids, name, email, account version and optional
 * extra data.
 */
package app.model4

import app.request.AccountVersion

public data class ClientMemberList(
  public val accountVersion: AccountVersion,
  /**
   * 商家 ID
   */
  public val clientId: String,
  public val email: String,
  public val extra: Extra2?,
  /**
   * User ID
   */
  public val id: String,
  public val name: String,
)
