package app.order3

import api.input.ItemType
import api.input.OperatingStatus
import app.model3.StatusSummaryInfo
import app.model3.TypedText

// 状态信息
data class StatusInfo(
  override val operatingStatus: OperatingStatus,
  override val text: String,
  override val type: ItemType
) : TypedText, StatusSummaryInfo
