/*
 * Two internal helpers. One follows nullable descriptor wrappers down to a contextual descriptor
 * and returns its class, or null for any other descriptor. The other logs at DEBUG level that a
 * value's runtime type is not the expected class.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui6

import io.sentry.ILogger
import io.sentry.SentryLevel
import kotlin.reflect.KClass
import kotlinx.serialization.descriptors.ContextDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.internal.SerialDescriptorForNullable

// Follows nullable wrappers down to a contextual descriptor and returns its class
internal fun SerialDescriptor.unwrapSentryId(): KClass<out Any>? {
    return when (this) {
        is ContextDescriptor -> {
            kClass
        }
        is SerialDescriptorForNullable -> original.unwrapSentryId()
        else -> null
    }
}

internal fun logTypeMismatch(expectedType: Class<*>, value: Any?, logger: ILogger) {
    // A null value is named "Hint" in the message.
    val realTypeCanonicalName = if (value != null) value.javaClass.canonicalName else "Hint"
    logger.log(SentryLevel.DEBUG, "%s is not %s", realTypeCanonicalName, expectedType.canonicalName)
}
