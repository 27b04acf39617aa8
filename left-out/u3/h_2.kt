// Not built: Coil's Size under an obfuscated name (coil.size.Size is the real class); see README "Left out".
package u3

import app.cart.detail.d4_2

data class h_2(
  @JvmField val a: d4_2,
  @JvmField val b: d4_2
) {
  override fun toString(): String = "Size(width=$a, height=$b)"

  companion object {
    /**
     * Shared instance with both sides set to b_2.a.
     */
    @JvmField
    val c = h_2(b_2.a, b_2.a)
  }
}
