package app.order3

import app.model3.ColorItem
import app.model3.TextItem

// 标题颜色
data class SubTitle(
  override val color: Color4,
  override val text: String
) : TextItem, ColorItem
