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
)
