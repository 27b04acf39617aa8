package app.model4

import app.fragment.ClientBase
import app.request.AccountState

/**
 * 商家
 *
 */
public data class Client4(
  public override val id: String,
  public val isDeveloperTest: Boolean,
  /**
   * 一般帳號可以看到的名稱
   *
   * 員工綁定時名稱
   */
  public val names: ArrayList<LocalizedName2>,
  /**
   * 一般帳號自行綁定名稱
   */
  public val remarks: ArrayList<Remark2>,
  public override val setting: ClientSetting2?,
  public val state: AccountState,
) : ClientBase
