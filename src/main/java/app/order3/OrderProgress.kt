package app.order3

import app.model3.TimedDescription

// 订单进度
data class OrderProgress(
  override val desc: String,
  override val text: String,
  override val time: String,
) : TimedDescription
