// Not built: the Kotlin compiler's value-class test over its type descriptors (org.jetbrains.kotlin), merged by R8
// into app/cart/detail/PaymentScreens.kt; nothing in the app calls it. Moved verbatim from that file; see README
// "Left out".
package app.cart.detail

import org.jetbrains.kotlin.builtins.StandardNames
import org.jetbrains.kotlin.descriptors.ClassDescriptor
import org.jetbrains.kotlin.descriptors.TypeParameterDescriptor
import org.jetbrains.kotlin.resolve.descriptorUtil.fqNameSafe
import org.jetbrains.kotlin.resolve.isInlineClass
import org.jetbrains.kotlin.resolve.isValueClass
import org.jetbrains.kotlin.resolve.needsMfvcFlattening
import org.jetbrains.kotlin.types.KotlinType
import org.jetbrains.kotlin.types.typeUtil.representativeUpperBound

/**
 * True for inline value classes other than Result, or for types needing MFVC flattening. A type
 * parameter is judged by recursing on its representative upper bound.
 */
fun isValueClassType(x: KotlinType): Boolean {
    val classifierDescriptor = x.constructor.declarationDescriptor
    if (classifierDescriptor == null ||
        (
            (
                !classifierDescriptor.isInlineClass() ||
                    !classifierDescriptor.isValueClass() ||
                    (classifierDescriptor as ClassDescriptor).fqNameSafe == StandardNames.RESULT_FQ_NAME
                ) &&
                !x.needsMfvcFlattening()
            )
    ) {
        val classifier = x.constructor.declarationDescriptor
        if (classifier !is TypeParameterDescriptor ||
            !isValueClassType(classifier.representativeUpperBound)
        ) {
            return false
        }
    }
    return true
}

