@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui6

import android.annotation.SuppressLint
import android.view.View
import android.view.Window
import io.sentry.android.replay.w_2
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.NullableSerializer

/**
 * Returns this serializer if its descriptor is already nullable, otherwise wraps it once, so it is
 * never double-wrapped.
 */
internal fun <T : Any> KSerializer<T>.nonNullSerializer(): KSerializer<T?> {
    return if (descriptor.isNullable) {
        @Suppress("UNCHECKED_CAST")
        this as KSerializer<T?>
    } else {
        NullableSerializer(this)
    }
}

@SuppressLint("PrivateApi")
internal fun View.findWindow(): Window? {
    val phoneWindow = rootView
    return if (w_2.a.value?.isInstance(phoneWindow) == true) {
        w_2.b.value?.let { it.get(phoneWindow) as Window }
    } else {
        null
    }
}
