package app.order3

import java.util.ArrayList

/**
 * Phone entries are untyped and may be null, and headImage may be absent.
 */
data class MerchantInfo(
  val address: String,
  val headImage: HeadImage3?,
  val id: String,
  val location: Location6,
  val name: String,
  val phone: List<String>,
  val qualification: Qualification
) {
  /** The map detail mapping's names (StateMapperFunction 22): the place, the head images by size; the query asks for no online ordering or labels. */
  val coordinate: Location6 get() = location
  val headImages: Map<String, Any> get() = headImage?.cdnImages.orEmpty().associate { it.key to it.value }
  val onlineOrdering: app.order.model.OnlineOrdering get() = app.order.model.OnlineOrdering("", emptyList())
  val labels: app.order.model.MapLabels? get() = null
}
