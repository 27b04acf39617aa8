/*
 * Reads and writes WSMessage as a JSON object with the keys seq, type, subType, data, ver and
 * kind, for use by Moshi. fromJson walks the object's names through the options table and stores
 * each value in a local. For each of subType, data, ver and kind that it sees, it also clears a
 * bit in mask0. At the end it calls WSMessage's primary constructor, or, when some of those four
 * were absent, a constructor found by reflection that takes the mask so WSMessage fills in their
 * defaults. toJson writes all six keys in a fixed order.
 */
package com.lorrara.android.ws

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class WSMessageJsonAdapter(moshi: Moshi) : JsonAdapter<WSMessage>() {
    /**
     * The order here fixes the indexes that selectName returns in fromJson, so adding or moving a
     * name means updating the when branches to match.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("seq", "type", "subType", "data", "ver", "kind")
    private val seqAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaObjectType, emptySet(), "seq")
    private val typeAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "type")
    private val subTypeAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaObjectType, emptySet(), "subType")
    /**
     * typeAdapter is shared by type, ver and kind, while seq and subType use boxed types so they
     * can hold null.
     */
    private val dataAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "data")

    /**
     * Filled on the first message that lacks a defaulted field; volatile so other threads see the
     * stored constructor, and a race only repeats the same lookup.
     */
    @Volatile
    private var cachedConstructor: Constructor<WSMessage>? = null

    override fun fromJson(reader: JsonReader): WSMessage {
        reader.beginObject()
        var seq: Long? = null
        var type: Int? = null
        var subType: Int? = null
        var data: String? = null
        var version: Int = 0
        var kind: Int = 0
        // Starts with every bit set; reading a defaulted field clears its bit (subType 4, data 8,
        // ver 16, kind 32).
        var mask0 = -1

        while (true) {
            if (!reader.hasNext()) {
                reader.endObject()
                // -61 means every parameter with a default value was read, so the primary constructor is used
                if (!(mask0 == -61)) {
                    val localConstructor = cachedConstructor ?: run {
                        // The parameter list is the six fields, the mask as an extra int and the
                        // marker type; it must match WSMessage's constructor exactly or
                        // getDeclaredConstructor throws.
                        val constructor = WSMessage::class.java.getDeclaredConstructor(Long::class.javaObjectType, Integer.TYPE, Int::class.javaObjectType, String::class.java, Integer.TYPE, Integer.TYPE, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER)
                        cachedConstructor = constructor
                        constructor
                    }

                    // type has no default, so a message without it fails here on both paths.
                    val finalType = type ?: throw Util.missingProperty("type", "type", reader)
                    // Example: {"type":3,"data":"x"} clears only bit 8, so mask0 is -9 and
                    // subType, ver and kind take WSMessage's defaults.
                    return localConstructor.newInstance(seq, finalType, subType, data, version, kind, mask0, null)
                } else {
                    val finalType = type ?: throw Util.missingProperty("type", "type", reader)
                    return WSMessage(seq, finalType, subType, data!!, version, kind)
                }
            }
            // selectName returns -1 for a name not in options, and that name and its value are
            // skipped, so unknown keys do not stop parsing.
            when (reader.selectName(options)) {
                0 -> seq = seqAdapter.fromJson(reader)
                // An explicit null for type, data, ver or kind is rejected, while seq and subType
                // accept null.
                1 -> type = typeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
                2 -> { subType = subTypeAdapter.fromJson(reader); mask0 = mask0 and 4.inv() }
                3 -> { data = dataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "data", reader); mask0 = mask0 and 8.inv() }
                4 -> { version = typeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ver", "ver", reader); mask0 = mask0 and 16.inv() }
                5 -> { kind = typeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("kind", "kind", reader); mask0 = mask0 and 32.inv() }
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
    }

    override fun toJson(writer: JsonWriter, wSMessage: WSMessage?) {
        if (wSMessage == null) {
            // A null message is refused; writing a nullable value needs this adapter wrapped with
            // nullSafe.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("seq")
        seqAdapter.toJson(writer, wSMessage.seq)
        writer.name("type")
        typeAdapter.toJson(writer, wSMessage.type)
        writer.name("subType")
        subTypeAdapter.toJson(writer, wSMessage.subType)
        writer.name("data")
        dataAdapter.toJson(writer, wSMessage.data)
        writer.name("ver")
        typeAdapter.toJson(writer, wSMessage.ver)
        writer.name("kind")
        typeAdapter.toJson(writer, wSMessage.kind)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(WSMessage)"
    }
}
