/*
 * Wraps one e-plate id, which @JvmField exposes to Java as a plain field.
 */
package app.order3

data class EPlateInfo4(
  @JvmField val ePlateId: String,
) {
  override fun toString(): String = "EPlateInfo(ePlateId=$ePlateId)"
}
