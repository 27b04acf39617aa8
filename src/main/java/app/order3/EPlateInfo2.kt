/*
 * Carries one ePlateId; @JvmField exposes it to Java as a public field without a getter.
 */
package app.order3

data class EPlateInfo2(
    @JvmField val ePlateId: String
) {
    override fun toString(): String = "EPlateInfo(ePlateId=$ePlateId)"
}
