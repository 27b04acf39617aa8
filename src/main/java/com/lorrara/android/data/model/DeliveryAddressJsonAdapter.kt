package com.lorrara.android.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

/**
 * DeliveryAddressJsonAdapter 用于将 DeliveryAddress 对象与 JSON 进行序列化和反序列化。
 *
 * @property options 解析 JSON 键时使用的选项。
 * @property stringAdapter 使用 Moshi 反序列化字符串类型数据的适配器。
 */
class DeliveryAddressJsonAdapter(moshi: Moshi) : JsonAdapter<DeliveryAddress>() {
    /**
     * selectName returns the index of a matched name in this list, so the when branches 0, 1 and 2
     * depend on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "code", "name")
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "id")

    /**
     * 从 JSON 中解析 DeliveryAddress 对象。
     *
     * @param reader JsonReader 对象，用于读取 JSON 输入流
     * @return DeliveryAddress 对象
     * @throws JsonDataException 如果解析的 JSON 数据不符合 DeliveryAddress 类的约束
     */
    override fun fromJson(reader: JsonReader): DeliveryAddress {
        var id: String? = null
        var code: String? = null
        var name: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // A name not in options gives -1 and stays unread, which is why skipName must come
            // before skipValue.
            when (reader.selectName(options)) {
                // An explicit JSON null throws here. An absent key is caught only after endObject,
                // by missingProperty.
                0 -> id = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "id", "id", reader
                )
                1 -> code = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "code", "code", reader
                )
                2 -> name = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "name", "name", reader
                )
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return DeliveryAddress(
            id ?: throw missingProperty(
                "id", "id", reader
            ), code ?: throw missingProperty(
                "code", "code", reader
            ), name ?: throw missingProperty(
                "name", "name", reader
            )
        )
    }

    /**
     * 将 DeliveryAddress 对象序列化为 JSON。
     *
     * @param writer JSON 写入器
     * @param value DeliveryAddress 对象
     */
    override fun toJson(writer: JsonWriter, value: DeliveryAddress?) {
        // A null value is rejected rather than written as JSON null. Callers that need null output
        // must wrap this adapter with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("code")
        stringAdapter.toJson(writer, value.code)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.endObject()
    }

    /**
     * 返回此 JSON 适配器的字符串表示形式。
     *
     * @return JSON 适配器的字符串表示形式。
     */
    override fun toString(): String {
        return "GeneratedJsonAdapter(DeliveryAddress)"
    }
}
