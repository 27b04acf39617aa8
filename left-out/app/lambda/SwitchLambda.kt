// Not built: roles of this R8-merged class that implement library-internal types (see README "Left out").
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.buildSerialDescriptor
import kotlinx.serialization.internal.TripleSerializer
import kotlinx.serialization.builtins.serializer
import app.codec.UrlCodec
            /**
             * Dispatches on an integer case number, and each branch casts a captured object and
             * the parameter p to the types it needs. Cases 1 and 9 add elements to a class
             * descriptor builder, case 8 formats one element of a descriptor as text, and case 5
             * appends one URL-encoded byte to a string builder. If the types passed in do not
             * match the case, the cast throws a ClassCastException.
             */
            1 -> {
                val holder = captured as PolymorphicSerializer<*>
                val builder = p as ClassSerialDescriptorBuilder
                builder.element("type", String.serializer().descriptor)
                // The value element is contextual and is named after the base class's simple name,
                // so its concrete shape is chosen at runtime.
                val valueSerial = buildSerialDescriptor(
                    "kotlinx.serialization.Polymorphic<" + holder.baseClass.simpleName + ">",
                    SerialKind.CONTEXTUAL
                )
                builder.element("value", valueSerial)
                builder.annotations = emptyList()
                Unit
            }
            8 -> {
                // Builds text such as "name: kotlin.String" for the element at the given index.
                val holder = captured as SerialDescriptor
                val index = p as Int
                "${holder.getElementName(index)}: ${holder.getElementDescriptor(index).serialName}"
            }
            9 -> {
                val serializer = captured as TripleSerializer<*, *, *>
                val builder = p as ClassSerialDescriptorBuilder
                builder.element("first", serializer.aSerializer.descriptor)
                builder.element("second", serializer.bSerializer.descriptor)
                builder.element("third", serializer.cSerializer.descriptor)
                Unit
            }
            5 -> {
                val sb = captured as StringBuilder
                val byte = p as Byte
                // A space becomes %20, any byte found in neither UrlCodec set is percent-encoded,
                // and every other byte is appended as its char.
                if (byte == 32.toByte()) {
                    sb.append("%20")
                } else {
                    if (!UrlCodec.alphabet.contains(byte) && !UrlCodec.symbols.contains(byte)) {
                        sb.append(UrlCodec.percentEncode(byte))
                    } else {
                        sb.append(byte.toInt().toChar())
                    }
                }
                Unit
            }
