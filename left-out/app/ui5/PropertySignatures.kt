// Not built: kotlin-reflect's JVM property signature reader and Compose foundation's lazy-list scroll direction helpers (over its internal packed offset), merged by R8 under an app name; nothing in the app calls them. Moved verbatim; see README "Left out".
package app.ui5

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.lazy.LazyListState
import app.proto.JvmMethodSignature
import app.proto.JvmProtoBuf
import app.proto.JvmSignatureHelper
import app.proto.ProtoProperty
import app.text.NameResolverHolder
import app.text.TextSource

// Horizontal lists read the high 32 bits of the packed offset, vertical ones the low 32 bits.
internal fun getMainAxisOffset(state: LazyListState): Float {
    return if (state.layoutInfo().orientation == Orientation.Horizontal) {
        // Example: a packed value whose high 32 bits are 0x3F800000 reads as 1.0f here.
        Float.fromBits((state.packedOffset() shr 32).toInt())
    } else {
        Float.fromBits((state.packedOffset() and 4294967295L).toInt())
    }
}

public fun readPropertySignature(
    proto: ProtoProperty,
    nameResolver: TextSource,
    typeTable: NameResolverHolder,
    readGetter: Boolean = false,
    readSetter: Boolean = false,
    readSyntheticMethod: Boolean = true
): JvmMethodSignature? {
    // A property without a signature extension yields null before either flag is looked at.
    val signature = proto.getExtensionOrNull(JvmProtoBuf.propertySignature) ?: return null

    // The getter path wins, so when both flags are set the setter is never read.
    if (readGetter) {
        return JvmSignatureHelper.getFieldSignature(proto, nameResolver, typeTable, readSyntheticMethod)
            ?.let { toMemberSignature(it) }
    } else if (readSetter && signature.hasSyntheticMethod()) {
        val syntheticMethod = signature.syntheticMethod
        val name = nameResolver.getString(syntheticMethod.name)
        val descriptor = nameResolver.getString(syntheticMethod.desc)
        // The result is the name followed directly by the descriptor.
        return JvmMethodSignature(name + descriptor)
    }
    return null
}

internal fun LazyListState.isScrollingUp(delta: Float): Boolean {
    layoutInfo()
    val offset = if (isReversed()) -delta else delta
    // Zero and NaN both count as scrolling up, since neither is greater than 0.
    return !(offset > 0f)
}
