package app.model4

import app.fragment.ClientSummaryBase

/**
 * 商家摘要
 *
 */
public data class ClientSummary(
  /**
   * 商家
   */
  public override val client: Client4?,
  /**
   * 商家帳號狀態
   */
  public val isLegacy: Boolean,
  /**
   * 商家名稱
   */
  public override val name: String,
  /**
   * 商家備註名稱
   */
  public val remark: String,
) : ClientSummaryBase
