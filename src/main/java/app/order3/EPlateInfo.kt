/*
 * Holds one plate identifier, exposed to Java as a plain public field.
 */
package app.order3

data class EPlateInfo(
    @JvmField val ePlateId: String,
)
