// Not built: roles of this R8-merged class that implement library-internal types (see README "Left out").
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.buildSerialDescriptor
import kotlinx.serialization.internal.TripleSerializer
import kotlinx.serialization.builtins.serializer
            1 -> {
                val holder = captured as PolymorphicSerializer<*>
                val builder = p as ClassSerialDescriptorBuilder
                // The element order "type" then "value" fixes the element indices used when
                // encoding and decoding.
                builder.element("type", String.serializer().descriptor)
                val valueSerial = buildSerialDescriptor(
                    "kotlinx.serialization.Polymorphic<" + holder.baseClass.simpleName + ">",
                    SerialKind.CONTEXTUAL
                )
                builder.element("value", valueSerial)
                builder.annotations = emptyList()
                Unit
            }
            8 -> {
                val holder = captured as SerialDescriptor
                val index = p as Int
                "${holder.getElementName(index)}: ${holder.getElementDescriptor(index).serialName}"
            }
            9 -> {
                val serializer = captured as TripleSerializer<*, *, *>
                val builder = p as ClassSerialDescriptorBuilder
                // The element names and order match the three component serializers.
                builder.element("first", serializer.aSerializer.descriptor)
                builder.element("second", serializer.bSerializer.descriptor)
                builder.element("third", serializer.cSerializer.descriptor)
                Unit
            }
