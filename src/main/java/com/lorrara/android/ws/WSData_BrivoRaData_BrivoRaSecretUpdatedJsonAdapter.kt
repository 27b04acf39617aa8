/*
 * Reads and writes WSData.BrivoRaData.BrivoRaSecretUpdated as a JSON object with three string
 * keys, using Moshi's streaming reader and writer. fromJson() clears one bit of an int mask for
 * each key it reads. When all three keys arrived, it calls the primary constructor. Otherwise it
 * passes the mask to a defaults constructor, which is found by reflection once and then kept in
 * constructorRef. toJson() writes the same keys in the same order.
 */
package com.lorrara.android.ws

import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class WSData_BrivoRaData_BrivoRaSecretUpdatedJsonAdapter(
    moshi: Moshi
) : JsonAdapter<WSData.BrivoRaData.BrivoRaSecretUpdated>() {
    /**
     * Branch numbers in fromJson() follow this order of names; reordering one without the other stores
     * values in the wrong property.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("businessID", "title", "content")

    /**
     * One non-null String adapter comes from moshi once and is reused for all three properties, in
     * both directions.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "businessID")

    /**
     * Volatile so that a constructor cached by one thread is seen by others; a race between
     * threads only repeats the reflective lookup.
     */
    @Volatile
    private var constructorRef: Constructor<WSData.BrivoRaData.BrivoRaSecretUpdated>? = null

    override fun fromJson(reader: JsonReader): WSData.BrivoRaData.BrivoRaSecretUpdated {
        reader.beginObject()
        var businessID: String? = null
        var title: String? = null
        var content: String? = null
        // Each property read clears its bit; bits left set mark properties that take their defaults.
        var mask = -1
        // Keys may come in any order. A repeated key overwrites the earlier value, and a key not
        // in options selects -1, so its name and value are skipped.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null for this non-null property fails at once instead of
                    // falling back to a default.
                    businessID = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("businessID", "businessID", reader)
                    mask = mask and 0x00000001.inv()
                }
                1 -> {
                    title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
                    mask = mask and 0x00000002.inv()
                }
                2 -> {
                    content = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("content", "content", reader)
                    mask = mask and 0x00000004.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // With bits 0 to 2 cleared, -1 and not 7 gives -8, so the primary constructor runs and the
        // casts cannot meet a null. If content were absent, bit 2 would stay set, the mask would
        // be -4 and the else branch would run.
        return if (mask == -8) {
            WSData.BrivoRaData.BrivoRaSecretUpdated(
                businessID = businessID as String,
                title = title as String,
                content = content as String,
            )
        } else {
            // Synthetic defaults constructor: the mask and a marker follow the properties.
            val constructor = this.constructorRef ?: run {
                val ctor = WSData.BrivoRaData.BrivoRaSecretUpdated::class.java
                    .getDeclaredConstructor(
                        String::class.java, String::class.java, String::class.java,
                        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
                    )
                this.constructorRef = ctor
                ctor
            }
            // The mask tells the Kotlin defaults constructor which arguments to replace with their
            // defaults, and the trailing null fills the marker slot.
            constructor.newInstance(businessID, title, content, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: WSData.BrivoRaData.BrivoRaSecretUpdated?) {
        val value_: WSData.BrivoRaData.BrivoRaSecretUpdated = value
            ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        // Keys are written under the same names as options, so the output reads back through fromJson().
        writer.beginObject()
        writer.name("businessID")
        stringAdapter.toJson(writer, value_.businessID)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("content")
        stringAdapter.toJson(writer, value_.content)
        writer.endObject()
    }

    override fun toString(): String =
        buildString(67) { append("GeneratedJsonAdapter(WSData.BrivoRaData.BrivoRaSecretUpdated)") }
}
