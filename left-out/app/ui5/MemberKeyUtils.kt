// Not built: kotlin-reflect's member signature and Guava's Objects.equal under app names; callers use com.google.common.base.Objects.equal (see README "Left out").
package app.ui5

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import mapping.JvmClassIds
import naming.InternalNames
import rendering.RenderOptions
import resolve.ClassIdUtils

/**
 * Gives "<internal class name>.<jvmDescriptor>". A class with a mapped JVM name uses it; others
 * fall back to the rendered descriptor.
 */
fun buildMemberSignature(classDescriptor: ClassDescriptor, jvmDescriptor: String): String {
    val prefix = JvmClassIds.prefix
    val jvmInternalName = JvmClassIds.lookupRange(ClassIdUtils.classIdOf(classDescriptor).classId)
    val classInternalName = if (jvmInternalName != null) {
        InternalNames.toInternalName(jvmInternalName)
    } else {
        val renderOptions = RenderOptions.DEFAULT
        DescriptorRenderer.render(classDescriptor, renderOptions)
    }
    return "$classInternalName.$jvmDescriptor"
}

fun equalsNullSafe(a: Any?, b: Any?): Boolean {
    // The identity check makes two nulls equal; otherwise equals runs only on a non-null a.
    return if (a === b) true else a != null && a == b
}
