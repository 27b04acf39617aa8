/*
 * Converts QrCheckData.ShowPageData to and from a JSON object with six keys. It builds one Moshi
 * adapter per value type in the constructor and reuses them on every call. fromJson reads each
 * value into a local and records in an int mask whether qrCodeType arrived. It then calls either
 * the plain constructor or a defaults constructor that it finds by reflection and caches for later
 * calls. toJson writes all six keys in a fixed order.
 */
package com.lorrara.android.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader.Options
import api.input.QrCodeType
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class QrCheckData_ShowPageDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<QrCheckData.ShowPageData>() {
    /**
     * selectName returns a key's position in this list, so the when branches in fromJson depend on
     * this order. A new key belongs at the end, or every branch index shifts.
     */
    private val options: Options = Options.of("view",
            "needLogin", "message", "cafeteria", "restaurant", "qrCodeType")

    /**
     * This adapter also reads and writes message, so replacing it changes both fields.
     */
    private val viewAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "view")

    private val needLoginAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
            emptySet(), "needLogin")

    private val cafeteriaAdapter: JsonAdapter<CafeteriaResult?> = moshi.adapter(CafeteriaResult::class.java,
            emptySet(), "cafeteria")

    private val restaurantAdapter: JsonAdapter<RestaurantResult?> = moshi.adapter(RestaurantResult::class.java,
            emptySet(), "restaurant")

    private val qrCodeTypeAdapter: JsonAdapter<QrCodeType> = moshi.adapter(QrCodeType::class.java,
            emptySet(), "qrCodeType")

    /**
     * Filled on the first fromJson call that needs the defaults constructor. Two threads may both
     * look it up, and either lookup stores the same constructor.
     */
    @Volatile
    private var constructorCache: Constructor<QrCheckData.ShowPageData>? = null
    override fun fromJson(reader: JsonReader): QrCheckData.ShowPageData {
        reader.beginObject()
        // Every bit starts set. Each bit matches a constructor parameter by position, and a set
        // bit asks the defaults constructor to supply that parameter's default. Only bit 5, for
        // qrCodeType, is ever cleared.
        var mask: Int = -1
        var view: String? = null
        var needLogin: Boolean? = null
        var message: String? = null
        var cafeteria: CafeteriaResult? = null
        var restaurant: RestaurantResult? = null
        var qrCodeType: QrCodeType? = null
        while (reader.hasNext()) {
            when(reader.selectName(this.options)) {
                0 -> {
                    view = this.viewAdapter.fromJson(reader).also {
                        // An explicit JSON null fails here, while an absent key is caught only
                        // after the loop, by missingProperty.
                        if (it == null) {
                            throw Util.unexpectedNull("view",
                                    "view", reader)
                        }
                    }
                }

                1 -> {
                    // needLogin, cafeteria and restaurant accept an explicit null, and they stay
                    // null when their key is absent.
                    needLogin = this.needLoginAdapter.fromJson(reader)
                }

                2 -> {
                    message = this.viewAdapter.fromJson(reader).also {
                        if (it == null) {
                            throw Util.unexpectedNull("message",
                                    "message", reader)
                        }
                    }
                }

                3 -> {
                    cafeteria = this.cafeteriaAdapter.fromJson(reader)
                }

                4 -> {
                    restaurant = this.restaurantAdapter.fromJson(reader)
                }

                5 -> {
                    qrCodeType = this.qrCodeTypeAdapter.fromJson(reader).also {
                        if (it == null) {
                            throw Util.unexpectedNull("qrCodeType",
                                    "qrCodeType", reader)
                        }
                    }
                    // Clears bit 5: -1 with 0x20 removed gives 0xffffffdf. A repeated key clears
                    // the same bit again, and the later value wins.
                    mask = mask and 0xffffffdfu.toInt()
                }

                -1 -> {
                    // An unknown key is skipped together with its whole value, so extra fields do
                    // not make parsing fail.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The mask equals this value only when qrCodeType was read. Its null check ran first, so
        // the cast below cannot fail.
        return if (mask == 0xffffffdfu.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            QrCheckData.ShowPageData(view = view ?: throw Util.missingProperty("view",
                    "view", reader),
                    needLogin = needLogin,
                    message = message ?: throw Util.missingProperty("message", "message", reader),
                    cafeteria = cafeteria,
                    restaurant = restaurant,
                    qrCodeType = qrCodeType as QrCodeType)
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<QrCheckData.ShowPageData> = this.constructorCache
                    ?: QrCheckData.ShowPageData::class.java.getDeclaredConstructor(String::class.java,
                            Boolean::class.javaObjectType, String::class.java, CafeteriaResult::class.java,
                            RestaurantResult::class.java, QrCodeType::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
                    ).also { this.constructorCache = it }
            // qrCodeType may still be null here. With bit 5 set in mask, the constructor ignores
            // it, and the trailing null fills the marker parameter.
            localConstructor.newInstance(view ?: throw Util.missingProperty("view",
                            "view", reader),
                    needLogin,
                    message ?: throw Util.missingProperty("message", "message", reader),
                    cafeteria,
                    restaurant,
                    qrCodeType,
                    mask,
                    null)
        }
    }

    override fun toJson(writer: JsonWriter, value: QrCheckData.ShowPageData?) {
        // Null values are refused; callers that need to write them wrap this adapter with
        // nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("view")
        this.viewAdapter.toJson(writer, value.view)
        writer.name("needLogin")
        // A null field is still named here; whether it appears in the output depends on the
        // writer's serializeNulls setting.
        this.needLoginAdapter.toJson(writer, value.needLogin)
        writer.name("message")
        this.viewAdapter.toJson(writer, value.message)
        writer.name("cafeteria")
        this.cafeteriaAdapter.toJson(writer, value.cafeteria)
        writer.name("restaurant")
        this.restaurantAdapter.toJson(writer, value.restaurant)
        writer.name("qrCodeType")
        this.qrCodeTypeAdapter.toJson(writer, value.qrCodeType)
        writer.endObject()
    }

    /**
     * Capacity 46 is the exact result length: 21 for the prefix, 24 for the type name and 1 for
     * the parenthesis.
     */
    override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(").append("QrCheckData.ShowPageData").append(')')
    }
}
