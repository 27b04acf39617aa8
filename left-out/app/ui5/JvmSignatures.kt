// Not built: kotlin-reflect's JVM signature mapping and Guava's Preconditions index messages under an app name; only the left-out ImmutableList calls it (see README "Left out").
package app.ui5

import builtins.BuiltInNames
import builtins.BuiltIns
import kotlin.reflect.jvm.internal.impl.descriptors.CallableDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import descriptors.ConstructorDescriptor
import descriptors.FunctionDescriptor
import jvmtypes.TypeMappingMode
import members.PropertyAccessorDescriptor
import members.SimpleFunctionDescriptor
import kotlin.reflect.jvm.internal.impl.resolve.DescriptorUtils
import typefactory.JvmTypeFactory
import types.isNullableType

/**
 * Builds JVM method descriptor strings from Kotlin descriptors and checks index arguments.
 * Failures are reported with Preconditions-style messages.
 */
object JvmSignatures {
    // Flag bit 2 adds the member name, flag bit 1 adds the return type.
    fun FunctionDescriptor.toDescriptor(i: Int): String= StringBuilder().apply {
        if (i and 2 != 0) {
            append(
                when(this@toDescriptor) {
                    is ConstructorDescriptor -> "<init>"
                    else -> this@toDescriptor.name.asString()
                }
            )
        }

        append("(")

        // The extension receiver is mapped before the value parameters, so it becomes the first
        // parameter in the descriptor.
        extensionReceiverParameter?.let { parameter ->
            append(TypeMappers.mapType(parameter.type, TypeMappingMode.DEFAULT, JvmTypeFactory.DEFAULT))
        }

        valueParameters.forEach { parameter ->
            append(TypeMappers.mapType(parameter.type, TypeMappingMode.DEFAULT, JvmTypeFactory.DEFAULT))
        }

        append(")")

        if (i and 1 != 0) {
            // A constructor always ends with V. For other functions, a non-nullable Unit return
            // also becomes V, unless the function is a property accessor. Every other return type
            // is mapped, including nullable Unit. A null returnType fails at the !!.
            if (this@toDescriptor !is ConstructorDescriptor) {
                if (!BuiltIns.isConstructedFrom(this@toDescriptor.returnType!!, BuiltInNames.unit) || this@toDescriptor.returnType!!.isNullableType() || this@toDescriptor is PropertyAccessorDescriptor) {
                    append(TypeMappers.mapType(this@toDescriptor.returnType!!, TypeMappingMode.DEFAULT, JvmTypeFactory.DEFAULT))
                } else {
                    append("V")
                }
            } else append("V")
        }
    }.toString()


    /**
     * Returns null in three cases: local declarations, members whose container is not a class or
     * is a class with a special name, and callables whose original is not a simple function, such
     * as constructors or properties.
     */
    fun jvmNameOf(descriptor: CallableDescriptor): String? {
        if (DescriptorUtils.isLocal(descriptor)) {
            return null
        }

        val parent = (descriptor.containingDeclaration as? ClassDescriptor)?.takeUnless { it.name.isSpecial } ?: return null

        val function = (descriptor.original as? SimpleFunctionDescriptor) ?: return null

        return parent.buildMemberSignature(function.toDescriptor(3))
    }


    /**
     * Accepts 0 <= index < size. A negative index is reported before size is checked, so index -1
     * with size -5 gets the "must not be negative" message.
     */
    fun checkElementIndex(index: Int, size: Int) {
        if (index in 0..<size) {
            // in range
        } else {
            if (index < 0) {
                throw IndexOutOfBoundsException(formatMessage("%s (%s) must not be negative", "index", index))
            }
            // Reached only when index >= 0 and index is outside the range. A negative size then
            // throws IllegalArgumentException instead of IndexOutOfBoundsException.
            require(size >= 0) { "negative size: ${size}" }
            throw IndexOutOfBoundsException(
                formatMessage(
                    "%s (%s) must be less than size (%s)",
                    "index",
                    index,
                    size
                )
            )
        }
    }

    /**
     * Accepts 0 <= start <= end <= size. The message names the first failing check: start outside
     * [0, size], then end outside [0, size], then order. For example, start 2, end 1 and size 5
     * gives the "must not be less than start index" message.
     */
    fun checkRangeIndices(startIndex: Int, endIndex: Int, size: Int) {
        if (startIndex < 0 || endIndex < startIndex || endIndex > size) {
            throw IndexOutOfBoundsException(
                if (startIndex < 0 || startIndex > size) indexMessage(
                    startIndex,
                    size,
                    "start index"
                )
                else if (endIndex < 0 || endIndex > size) indexMessage(
                    endIndex,
                    size,
                    "end index"
                )
                else formatMessage(
                    "end index (%s) must not be less than start index (%s)", endIndex,
                    startIndex
                )
            )
        }
    }

    fun checkState(message: String, value: Boolean) {
        // Throws IllegalStateException carrying message when value is false. Note that the message
        // comes first in the argument order, unlike check.
        check(value) { message }
    }

    /**
     * A negative value is reported before a negative size. A negative size throws instead of
     * returning a message, so callers get IllegalArgumentException.
     */
    fun indexMessage(startIndex: Int, size: Int, desc: String): String {
        return when {
            startIndex < 0 -> formatMessage("%s (%s) must not be negative", desc, startIndex)
            size < 0 -> throw IllegalArgumentException("negative size: ${size}")
            else -> formatMessage("%s (%s) must not be greater than size (%s)", desc, startIndex, size)
        }
    }
}
