// Not built: kotlin-reflect's KCallable isAccessible/makeAccessible (over its internal asKCallableImpl) and Ktor logging's body copy to a channel (obfuscated channel helpers), merged by R8 under an app name; nothing in the app calls them. Moved verbatim; see README "Left out".
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui5

import channels.copyToBoth
import io.copy.ChannelContent
import io.ktor.http.content.OutgoingContent
import io.ktor.utils.io.ByteChannel
import io.ktor.utils.io.writeFully
import io.ktor.utils.io.writer
import java.lang.reflect.AccessibleObject
import kotlin.reflect.KCallable
import kotlin.reflect.KFunction
import kotlin.reflect.KMutableProperty
import kotlin.reflect.KProperty
import kotlin.reflect.jvm.internal.asKCallableImpl
import kotlin.reflect.jvm.javaConstructor
import kotlin.reflect.jvm.javaField
import kotlin.reflect.jvm.javaMethod
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import logging.ChannelBodyContent

/**
 * True only when every Java member that exists is accessible; a null member counts as accessible.
 * Elvis binds tighter than &&, so each `?: true` applies to its own term. KMutableProperty must be
 * tested before KProperty, and the accessor branches before KFunction, because the later types
 * also match them.
 */
fun KCallable<*>.isAccessible(): Boolean =
    when (this) {
        is KMutableProperty<*> -> {
            // If there is no backing field, this will be null
            javaField?.isAccessible ?: true &&
                getter.javaMethod?.isAccessible ?: true &&
                setter.javaMethod?.isAccessible ?: true
        }

        is KProperty<*> -> {
            // If there is no backing field, this will be null
            javaField?.isAccessible ?: true &&
                getter.javaMethod?.isAccessible ?: true
        }

        is KProperty.Getter<*> -> {
            // If there is no backing field, this will be null
            property.javaField?.isAccessible ?: true &&
                javaMethod?.isAccessible ?: true
        }

        is KMutableProperty.Setter<*> -> {
            // If there is no backing field, this will be null
            property.javaField?.isAccessible ?: true &&
                javaMethod?.isAccessible ?: true
        }

        is KFunction<*> -> {
            // defaultCaller comes from the internal reflection implementation, reached through the
            // file-level suppression. It covers the member used for calls that rely on default
            // arguments.
            javaMethod?.isAccessible ?: true &&
                (asKCallableImpl()?.defaultCaller?.member as? AccessibleObject)?.isAccessible ?: true &&
                javaConstructor?.isAccessible ?: true
        }

        else -> throw UnsupportedOperationException("Unknown callable: $this (${this::class.java})")
    }

/**
 * Writes the body into channel and returns what should stand in for the body afterwards.
 * Byte-array bodies are returned unchanged. Streamed bodies are also copied into a new channel and
 * wrapped in ChannelBodyContent. Any other type throws.
 */
suspend fun copyBodyToChannel(
    body: OutgoingContent,
    channel: ByteChannel,
): Any =
    when (body) {
        is OutgoingContent.ByteArrayContent -> {
            channel.writeFully(body.bytes())
            channel.i()
            body
        }
        is OutgoingContent.ReadChannelContent -> {
            // autoFlush is off.
            val responseChannel = ByteChannel(false)
            copyToBoth(body.readFrom(), channel, responseChannel)
            ChannelBodyContent(body, responseChannel)
        }
        is OutgoingContent.WriteChannelContent -> {
            val responseChannel = ByteChannel(false)
            // writeTo pushes into a channel rather than exposing one for reading, so a writer
            // coroutine turns it into the readable pipe.channel.
            val pipe = GlobalScope.writer(Dispatchers.Default) { body.writeTo(this.channel) }
            copyToBoth(pipe.channel, channel, responseChannel)
            ChannelBodyContent(body, responseChannel)
        }
        is ChannelContent -> {
            channel.i()
            body
        }
        else -> throw NoWhenBranchMatchedException()
    }

/**
 * Mirrors the branch order of isAccessible for the same subtype reasons. Members that are null are
 * skipped.
 */
fun KCallable<*>.makeAccessible() {
    when (this) {
        is KMutableProperty<*> -> {
            // If there is no backing field, this will be null
            javaField?.isAccessible = true
            getter.javaMethod?.isAccessible = true
            setter.javaMethod?.isAccessible = true
        }

        is KProperty<*> -> {
            // If there is no backing field, this will be null
            javaField?.isAccessible = true
            getter.javaMethod?.isAccessible = true
        }

        is KProperty.Getter<*> -> {
            // If there is no backing field, this will be null
            property.javaField?.isAccessible = true
            javaMethod?.isAccessible = true
        }

        is KMutableProperty.Setter<*> -> {
            // If there is no backing field, this will be null
            property.javaField?.isAccessible = true
            javaMethod?.isAccessible = true
        }

        is KFunction<*> -> {
            javaMethod?.isAccessible = true
            (asKCallableImpl()?.defaultCaller?.member as? AccessibleObject)?.isAccessible = true
            javaConstructor?.isAccessible = true
        }

        else -> throw UnsupportedOperationException("Unknown callable: $this (${this::class.java})")
    }
}
