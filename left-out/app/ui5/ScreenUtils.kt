// Not built: kotlin-reflect's descriptor helpers (value-parameter copy, parent static scope lookup), library code merged by R8 into app/ui5/ScreenUtils.kt; nothing in the app calls them.
package app.ui5

import kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns
import kotlin.reflect.jvm.internal.impl.descriptors.CallableDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ValueParameterDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.impl.ValueParameterDescriptorImpl
import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaStaticClassScope
import kotlin.reflect.jvm.internal.impl.resolve.DescriptorUtils
import kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.module
import kotlin.reflect.jvm.internal.impl.types.KotlinType

fun copyValueParameters(
    newValueParameterTypes: ArrayList<KotlinType>,
    oldValueParameters: Collection<ValueParameterDescriptor>,
    newOwner: CallableDescriptor
): ArrayList<ValueParameterDescriptor> {
    newValueParameterTypes.size
    oldValueParameters.size
    // Pairs by position. zip stops at the shorter list, so surplus types or old parameters are
    // dropped.
    val pairs = newValueParameterTypes.zip(oldValueParameters)
    val result = ArrayList<ValueParameterDescriptor>(pairs.size)
    for ((newType, oldParameter) in pairs) {
        // Only old vararg parameters get an element type, and it is taken from the new array type.
        val varargElementType =
            if (oldParameter.varargElementType != null) newOwner.module.builtIns.getArrayElementType(newType) else null
        // Index, name, annotations, default-value and inline flags come from the old parameter.
        // Owner and type are new.
        result.add(
            ValueParameterDescriptorImpl(
                newOwner,
                null,
                oldParameter.index,
                oldParameter.annotations,
                oldParameter.name,
                newType,
                oldParameter.declaresDefaultValue(),
                oldParameter.isCrossinline,
                oldParameter.isNoinline,
                varargElementType,
                oldParameter.source
            )
        )
    }
    return result
}

fun ClassDescriptor.findParentStaticScope(): LazyJavaStaticClassScope? {
    // nearest supertype other than Any that is a class or an enum class
    var superClass: ClassDescriptor? = null
    for (supertype in defaultType.constructor.supertypes) {
        if (KotlinBuiltIns.isAnyOrNullableAny(supertype)) {
            continue
        }
        val descriptor = supertype.constructor.declarationDescriptor
        // Interfaces are skipped, so a class with only Any and interface supertypes yields null.
        if (DescriptorUtils.isClass(descriptor) || DescriptorUtils.isEnumClass(descriptor)) {
            superClass = descriptor as ClassDescriptor
            break
        }
    }
    if (superClass == null) {
        return null
    }
    val staticScope = superClass.staticScope as? LazyJavaStaticClassScope
    // Walks up one superclass at a time until one has a Java static scope.
    return staticScope ?: superClass.findParentStaticScope()
}
