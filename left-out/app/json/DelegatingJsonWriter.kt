// Not built: Apollo's upload-collecting JSON writer (library internals); nothing in the app builds it.
package app.json

import json.JsonElement
import com.apollographql.apollo.api.json.JsonWriter

import java.io.IOException

/**
 * A JsonWriter that delegates to another JsonWriter.
 */
class DelegatingJsonWriter(@JvmField val delegate: JsonWriter) : JsonWriter {
    /**
     * LinkedHashMap keeps its entries in insertion order.
     */
    @JvmField
    val values = LinkedHashMap<String, Any?>()

    /**
     * Every write forwards to the delegate and returns this, not the delegate's result, so chained
     * calls keep going through this wrapper.
     */
    override fun writeDouble(value: Double): JsonWriter {
        delegate.writeDouble(value)
        return this
    }

    override fun writeString(value: String): JsonWriter {
        delegate.writeString(value)
        return this
    }

    override fun writeJsonValue(value: JsonElement): JsonWriter {
        delegate.writeJsonValue(value)
        return this
    }

    override fun writeBoolean(value: Boolean): JsonWriter {
        delegate.writeBoolean(value)
        return this
    }

    /**
     * Any IOException from the delegate's close propagates unchanged to the caller.
     */
    @Throws(IOException::class)
    override fun close() {
        delegate.close()
    }

    override fun beginArray(): JsonWriter {
        delegate.beginArray()
        return this
    }

    override fun endArray(): JsonWriter {
        delegate.endArray()
        return this
    }

    override fun writeNull(): JsonWriter {
        delegate.writeNull()
        return this
    }

    override fun beginObject(): JsonWriter {
        delegate.beginObject()
        return this
    }

    override fun endObject(): JsonWriter {
        delegate.endObject()
        return this
    }

    /**
     * A null name is passed to the delegate as is.
     */
    override fun writeName(name: String?): JsonWriter {
        delegate.writeName(name)
        return this
    }

    override fun writeLong(value: Long): JsonWriter {
        delegate.writeLong(value)
        return this
    }

    override fun writeInt(value: Int): JsonWriter {
        delegate.writeInt(value)
        return this
    }
}
