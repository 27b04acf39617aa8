/*
 * Adapts a serializer to nullable values: one whose descriptor is already nullable is cast and
 * returned as is, and any other is wrapped in NullableSerializer.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui6

import android.annotation.SuppressLint
import android.view.View
import android.view.Window
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.NullableSerializer

internal fun <T : Any> KSerializer<T>.nonNullSerializer(): KSerializer<T?> {
    return if (descriptor.isNullable) {
        @Suppress("UNCHECKED_CAST")
        this as KSerializer<T?>
    } else {
        NullableSerializer(this)
    }
}

