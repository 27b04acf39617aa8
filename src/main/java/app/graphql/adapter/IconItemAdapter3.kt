/*
 * Maps a payment-method JSON object to PaymentMethodUi and back, with the icon type turned into
 * the PaymentMethodIconType enum. fromJson collects the four fields in any order, then requires
 * every one of them; toJson writes them in the order of RESPONSE_NAMES inside an object the caller
 * opens.
 */
package app.graphql.adapter

import api.input.PaymentMethodIconType
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import app.order3.PaymentMethodUi
import app.ui5.ListUtils
import app.ui5.throwMissingField
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.StringAdapter

object IconItemAdapter3: Adapter<PaymentMethodUi>
{
    val RESPONSE_NAMES = ListUtils.listOf("iconType", "isAvailable", "name", "subTitle")


    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PaymentMethodUi
    {
        var _iconType: PaymentMethodIconType? = null
        var _isAvailable: Boolean? = null
        var _name: String? = null
        var _subTitle: String? = null

        while (true)
        {
            // selectName skips names not in RESPONSE_NAMES and returns -1 once the object has no
            // more names, which lands in the else branch.
            when (reader.selectName(RESPONSE_NAMES))
            {
                // An icon string that matches no rawValue becomes UNKNOWN__ rather than failing,
                // so values this enum does not list still parse; a null still fails at the !!.
                0 -> {
                    val __iconType = reader.nextString()!!
                    _iconType = PaymentMethodIconType.entries.firstOrNull {
                        it.rawValue == __iconType
                    } ?: PaymentMethodIconType.UNKNOWN__
                }
                1 -> _isAvailable = BooleanAdapter.fromJson(reader, customScalarAdapters)
                2 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
                3 -> _subTitle = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        if (_iconType == null) throwMissingField(reader, "iconType")
        if (_isAvailable == null) throwMissingField(reader, "isAvailable")
        if (_name == null) throwMissingField(reader, "name")
        if (_subTitle == null) throwMissingField(reader, "subTitle")

        return PaymentMethodUi(
            iconType = _iconType,
            isAvailable = _isAvailable,
            name = _name,
            subTitle = _subTitle
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PaymentMethodUi) {
        // Only the enum is kept, so an icon string read as UNKNOWN__ is written back as
        // UNKNOWN__'s rawValue, not the string that was received.
        writer.name("iconType")
        writer.value(value.iconType.rawValue)
        writer.name("isAvailable")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.isAvailable)
        writer.name("name")
        StringAdapter.toJson(writer, customScalarAdapters, value.name)
        writer.name("subTitle")
        StringAdapter.toJson(writer, customScalarAdapters, value.subTitle)
    }
}
