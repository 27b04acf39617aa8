/*
 * Maps QRData.ShowPageData to and from a six-member JSON object, with one String adapter serving
 * both view and message. While reading, the bitmask mask0 records whether qrCodeType was present.
 * If it was, the primary constructor is called directly. If not, a defaults constructor is found
 * by reflection, cached in constructorRef on first use and called so that the class's own default
 * for qrCodeType applies. view and message are required, while needLogin, cafeteria and restaurant
 * accept null or absence.
 */
package com.lorrara.android.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import api.input.QrCodeType as DominoMetaV2QrCodeType
import java.lang.reflect.Constructor

/**
 * [JsonAdapter] for QRData.ShowPageData.
 */
class QRData_ShowPageDataJsonAdapter(moshi: Moshi) : JsonAdapter<QRData.ShowPageData>() {

    private val options: JsonReader.Options = JsonReader.Options.of("view", "needLogin", "message", "cafeteria", "restaurant", "qrCodeType")

    private val viewAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "view")

    /**
     * javaObjectType selects the boxed Boolean, so needLogin can hold a JSON null instead of being
     * forced to a primitive.
     */
    private val needLoginAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "needLogin")

    private val cafeteriaAdapter: JsonAdapter<CafeteriaResult?> = moshi.adapter(CafeteriaResult::class.java, emptySet(), "cafeteria")

    private val restaurantAdapter: JsonAdapter<RestaurantResult?> = moshi.adapter(RestaurantResult::class.java, emptySet(), "restaurant")

    private val qrCodeTypeAdapter: JsonAdapter<DominoMetaV2QrCodeType> = moshi.adapter(DominoMetaV2QrCodeType::class.java, emptySet(), "qrCodeType")

    @Volatile
    private var constructorRef: Constructor<QRData.ShowPageData>? = null

    override fun fromJson(reader: JsonReader): QRData.ShowPageData {
        reader.beginObject()
        var view: String? = null
        // Bit 5 stays set while qrCodeType is absent, so its default value is used
        var mask0 = -1
        var needLogin: Boolean? = null
        var message: String? = null
        var cafeteria: CafeteriaResult? = null
        var restaurant: RestaurantResult? = null
        var qrCodeType: DominoMetaV2QrCodeType? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> view = viewAdapter.fromJson(reader) ?: throw Util.unexpectedNull("view", "view", reader)
                // Nullable members treat an explicit null and a missing key alike and leave the
                // local as null.
                1 -> needLogin = needLoginAdapter.fromJson(reader)
                2 -> message = viewAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message", "message", reader)
                3 -> cafeteria = cafeteriaAdapter.fromJson(reader)
                4 -> restaurant = restaurantAdapter.fromJson(reader)
                5 -> {
                    qrCodeType = qrCodeTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("qrCodeType", "qrCodeType", reader)
                    // Clearing bit 5 turns -1 into (1 shl 5).inv(), which is -33, the value
                    // checked after the loop.
                    mask0 = mask0 and (1 shl 5).inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: an object with view, message and qrCodeType leaves mask0 at -33 and takes this
        // direct branch; leaving out qrCodeType keeps mask0 at -1 and takes the reflective branch.
        if (mask0 == (1 shl 5).inv()) {
            // The cast cannot fail here, because reaching this branch means case 5 assigned a
            // non-null qrCodeType.
            return QRData.ShowPageData(
                view = view ?: throw Util.missingProperty("view", "view", reader),
                needLogin = needLogin,
                message = message ?: throw Util.missingProperty("message", "message", reader),
                cafeteria = cafeteria,
                restaurant = restaurant,
                qrCodeType = qrCodeType as DominoMetaV2QrCodeType
            )
        } else {
            // Use the synthetic defaults constructor so the missing qrCodeType gets its default
            val localConstructor: Constructor<QRData.ShowPageData> = this.constructorRef
                ?: QRData.ShowPageData::class.java.getDeclaredConstructor(
                    String::class.java,
                    Boolean::class.javaObjectType,
                    String::class.java,
                    CafeteriaResult::class.java,
                    RestaurantResult::class.java,
                    DominoMetaV2QrCodeType::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // The trailing arguments are the mask, whose bit 5 is set so the default replaces the
            // null qrCodeType, and null for the marker parameter; required members are still
            // checked before the call.
            return localConstructor.newInstance(
                view ?: throw Util.missingProperty("view", "view", reader),
                needLogin,
                message ?: throw Util.missingProperty("message", "message", reader),
                cafeteria,
                restaurant,
                qrCodeType,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: QRData.ShowPageData?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        // Members are always written in the fixed order view, needLogin, message, cafeteria,
        // restaurant, qrCodeType, which matches the options list.
        writer.beginObject()
        writer.name("view")
        viewAdapter.toJson(writer, value.view)
        writer.name("needLogin")
        needLoginAdapter.toJson(writer, value.needLogin)
        writer.name("message")
        viewAdapter.toJson(writer, value.message)
        writer.name("cafeteria")
        cafeteriaAdapter.toJson(writer, value.cafeteria)
        writer.name("restaurant")
        restaurantAdapter.toJson(writer, value.restaurant)
        writer.name("qrCodeType")
        qrCodeTypeAdapter.toJson(writer, value.qrCodeType)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(QRData.ShowPageData)"
}
