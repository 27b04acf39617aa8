// Not built: kotlin-reflect's deserialized type parameter; nothing in the app uses it.
package app.descriptors

import annotations.AnnotationDefaults
import annotations.Annotations
import builtins.BuiltInsUtils
import components.DeserializationComponents
import declarations.DeclarationDescriptor
import declarations.SourceElement
import deserialization.DeserializationContext
import metadata.NameResolver
import metadata.TypeTable
import naming.NameResolvers
import proto.ProtoTypeParameter
import proto.ProtoVariance
import shared.ProtoTypeTables
import typeparams.TypeParameterBase
import types.Variance
import typing.TypeDeserializer

/**
 * Type parameter built from a proto entry: the name, variance and reified flag come from
 * parameter. The casts need context to hold DeserializationComponents, a DeclarationDescriptor, a
 * NameResolver and a TypeTable, or they throw ClassCastException.
 */
class LazyTypeParameter(
    val context: DeserializationContext,
    val parameter: ProtoTypeParameter,
    index: Int,
) : TypeParameterBase(
    (context.components as DeserializationComponents).storageManager,
    context.containingDeclaration as DeclarationDescriptor,
    AnnotationDefaults.EMPTY,
    NameResolvers.nameOf(context.nameResolver as NameResolver, parameter.name),
    varianceOf(parameter.variance),
    parameter.reified,
    index,
    SourceElement.NO_SOURCE
) {
    /**
     * The loader call sits in a lambda handed to LazyAnnotations and is not run here.
     * getAnnotations returns this object instead of the empty annotations given to the base class.
     */
    val lazyAnnotations: LazyAnnotations =
        LazyAnnotations((context.components as DeserializationComponents).storageManager) {
            (context.components as DeserializationComponents).annotationLoader
                .loadTypeParameterAnnotations(parameter, context.nameResolver as NameResolver)
        }

    override fun computeUpperBounds(): List<Any?> {
        // An empty bound list is treated like no bounds, because takeIf turns it into null.
        val bounds =
            ProtoTypeTables.upperBounds(parameter, context.typeTable as TypeTable).takeIf { it.isNotEmpty() } ?: run {
                // No declared bounds: fall back to the built-in default bound
                val builtIn = BuiltInsUtils.builtInsOf(this)
                // This return leaves computeUpperBounds straight from the inline run, so the
                // result is a one-element list and the mapping below is skipped.
                return listOf(builtIn.defaultBound())
            }
        val typeDeserializer = context.typeDeserializer as TypeDeserializer
        // Example: two declared bounds give a two-element list, one deserialized type per proto
        // entry, in the same order.
        return bounds.map { typeDeserializer.deserialize(it) }
    }

    override fun getAnnotations(): Annotations = lazyAnnotations

    companion object {
        private fun varianceOf(variance: ProtoVariance): Variance {
            // The when has no else branch, so a new ProtoVariance constant stops this from
            // compiling until it is mapped.
            return when (variance) {
                ProtoVariance.IN -> Variance.IN_VARIANCE
                ProtoVariance.OUT -> Variance.OUT_VARIANCE
                ProtoVariance.INV -> Variance.INVARIANT
            }
        }
    }
}
