// Not built: kotlinx.serialization's UIntArray serializer; the app uses the real library.
@file:OptIn(ExperimentalUnsignedTypes::class)

package serialization

import core.ValueSerializer

import encoding.CompositeDecoder
import encoding.CompositeEncoder

import app.ui6.CompositeEncoderImpl

/**
 * Encodes UIntArray values as a run of Int elements, and rebuilds them through an IntArrayBuilder
 * while decoding. INSTANCE pairs it with UIntElementSerializer.
 */
class IntArraySerializer(elementSerializer: ValueSerializer) : PrimitiveArrayBase(elementSerializer) {
    companion object {
        @JvmField
        val INSTANCE = IntArraySerializer(UIntElementSerializer.INSTANCE)
    }

    override fun empty(): Any {
        return UIntArray(0)
    }

    override fun size(collectionSize: Any?): Int {
        val storage = collectionSize as UIntArray
        return storage.size
    }

    // The builder takes over the array's backing storage without copying it.
    override fun toBuilder(toBuilder: Any?): Any {
        val storage = (toBuilder as UIntArray).asIntArray()
        val builder = IntArrayBuilder()
        builder.buffer = storage
        // Setting position to the full size makes decoded elements append after the existing ones.
        builder.position = storage.size
        builder.ensureCapacity(10)
        return builder
    }

    override fun writeContent(compositeEncoder: CompositeEncoder, content: Any?, size: Int) {
        val storage = content as UIntArray
        // Only the first size elements are written, each reinterpreted by toInt, so 4294967295u
        // goes out as -1.
        for (i in 0 until size) {
            (compositeEncoder as CompositeEncoderImpl).encodeInlineElement(descriptor, i).encodeInt(storage[i].toInt())
        }
    }

    override fun writeElement(decoder: CompositeDecoder, checkIndex: Int, builder: Any?) {
        val arrayBuilder = builder as IntArrayBuilder
        val value = decoder.decodeInlineElement(descriptor, checkIndex).decodeInt()
        // ensureRoom runs before the store at buffer[position]. The post-increment writes the
        // value there and then moves position on by one.
        SaverState.ensureRoom(arrayBuilder)
        arrayBuilder.buffer[arrayBuilder.position++] = value
    }
}
