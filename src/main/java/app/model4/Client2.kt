/*
 * Holds a client's id, test flag, localized names, remarks, optional setting and account state,
 * exposing id and setting through ClientFields.
 */
package app.model4

import app.model.contract.ClientFields
import app.request.AccountState

data class Client2(
  override val id: String,
  val isDeveloperTest: Boolean,
  val names: ArrayList<LocalizedName>,
  val remarks: ArrayList<Remark>,
  override val setting: ClientSetting?,
  val state: AccountState,
) : ClientFields {
  /**
   * Prints under the name Client instead of the class name.
   */
  override fun toString(): String =
    "Client(id=$id, isDeveloperTest=$isDeveloperTest, names=$names, remarks=$remarks, setting=$setting, state=$state)"
}
