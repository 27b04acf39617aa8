// Not built: kotlinx-metadata's flags property reference under an app name; nothing in the app uses it; see README "Left out".
package app.flags

import kotlin.jvm.internal.MutablePropertyReference1Impl

class FlagsPropertyReference(
  owner: Class<*>,
  name: String,
  signature: String,
  flags: Int
) : MutablePropertyReference1Impl(owner, name, signature, flags) {
  /**
   * Accepts any Number and truncates it with toInt; other receivers or values throw
   * ClassCastException.
   */
  override fun set(receiver: Any?, value: Any?) {
    (receiver as FlagsHolder).flags = (value as Number).toInt()
  }

  override fun get(receiver: Any?): Int = (receiver as FlagsHolder).flags

  companion object {
    /**
     * Exposed as a static field, shared by all callers.
     */
    @JvmField
    val flagsProperty = FlagsPropertyReference(
      FlagsHolder::class.java,
      "flags",
      "getFlags\$kotlin_metadata()I",
      0
    )
  }
}
