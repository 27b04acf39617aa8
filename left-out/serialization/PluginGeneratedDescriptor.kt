// Not built: a copy of kotlinx.serialization's internal enum descriptor that the app never builds (see README "Left out").
package serialization

import descriptors.EnumKind
import descriptors.TypeDescriptor

import iterables.DescriptorIterable

import naming.ElementNameIterator

import app.ui5.ReflectionUtils

import support.DescriptorKind

/**
 * Describes an enum type whose kind is fixed to EnumKind.INSTANCE. Its element descriptors sit in
 * a Lazy that elementDescriptor reads.
 */
class PluginGeneratedDescriptor(
    serialName: String,
    elementsCount: Int,
) : PluginGeneratedSerialDescriptor(serialName, null, elementsCount) {
    val descriptorKind: EnumKind = EnumKind.INSTANCE

    val elementDescriptors: Lazy<Any> =
        ReflectionUtils.createLazy(CallbackDispatcher(elementsCount, serialName, this, 0))

    override fun kind(): DescriptorKind {
        return descriptorKind
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        // Equal only to another TypeDescriptor of the enum kind with the same serial name, after
        // which the cached element names are compared.
        if (other !is TypeDescriptor || other.kind() !== EnumKind.INSTANCE || name != other.serialName()) {
            return false
        }
        return DescriptorUtils.cachedNames(this) == DescriptorUtils.cachedNames(other)
    }

    override fun hashCode(): Int {
        val result: Int = name.hashCode()
        val names = ElementNameIterator(this)
        var namesHash = 1
        while (names.hasNext()) {
            val elementName = names.next() as String?
            namesHash = namesHash * 31 + (elementName?.hashCode() ?: 0)
        }
        return result * 31 + namesHash
    }

    override fun elementDescriptor(index: Int): TypeDescriptor {
        // There is no bounds check here, so an index out of range throws from the array access.
        return (elementDescriptors.value as Array<TypeDescriptor>)[index]
    }

    override fun toString(): String {
        // Joins DescriptorIterable's items with ", " inside "name(" and ")".
        return DescriptorIterable(this, 2).joinToString(", ", name + "(", ")")
    }
}
