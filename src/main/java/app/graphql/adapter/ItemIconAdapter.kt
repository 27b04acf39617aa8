/*
 * Converts a payment-method entry, MealPlanPaymentMethodsUi, between JSON and its model, and turns
 * the iconType string into a PaymentMethodIconType entry. fromJson handles each recognised index
 * with an if followed by continue. Any other result from selectName drops through to the
 * required-field checks and returns from inside the loop, so the loop ends only by return or by a
 * thrown error. toJson writes the enum back as its rawValue.
 */
package app.graphql.adapter

import api.input.PaymentMethodIconType
import app.order3.MealPlanPaymentMethodsUi
import app.ui5.ListUtils
import app.ui5.throwMissingField
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object ItemIconAdapter : Adapter<MealPlanPaymentMethodsUi> {
    private val RESPONSE_NAMES = ListUtils.listOf("iconType","isAvailable","name","subTitle")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): MealPlanPaymentMethodsUi {
        var iconType: PaymentMethodIconType? = null
        var isAvailable: Boolean? = null
        var name: String? = null
        var subTitle: String? = null

        while (true) {
            val __typename = reader.selectName(RESPONSE_NAMES)
            if (__typename == 0) {
                // The string is read directly, not through an adapter, so a JSON null here fails
                // at the non-null assertion before the missing-field check for iconType is
                // reached.
                val _rawValue = reader.nextString()!!
                // Raw values without a matching entry fall back to UNKNOWN__
                iconType = PaymentMethodIconType.entries.find { it.rawValue == _rawValue }
                    ?: PaymentMethodIconType.UNKNOWN__
                continue
            }
            if (__typename == 1) {
                isAvailable = BooleanAdapter.fromJson(reader, customScalarAdapters)
                continue
            }
            if (__typename == 2) {
                name = StringAdapter.fromJson(reader, customScalarAdapters)
                continue
            }
            if (__typename == 3) {
                subTitle = StringAdapter.fromJson(reader, customScalarAdapters)
                continue
            }
            // Reached only once selectName stops matching names. All four fields are required, and
            // the first absent one in this order is the one reported.
            if (iconType == null) {
                throwMissingField(reader, "iconType")
            }
            if (isAvailable == null) {
                throwMissingField(reader, "isAvailable")
            }
            if (name == null) {
                throwMissingField(reader, "name")
            }
            if (subTitle == null) {
                throwMissingField(reader, "subTitle")
            }
            return MealPlanPaymentMethodsUi(
                iconType = iconType,
                isAvailable = isAvailable,
                name = name,
                subTitle = subTitle
            )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: MealPlanPaymentMethodsUi
    ) {
        writer.name("iconType")
        // An icon read as UNKNOWN__ is written back with UNKNOWN__'s rawValue, not the string that
        // came in, so an unrecognised value does not survive a round trip.
        writer.value(value.iconType.rawValue)
        writer.name("isAvailable")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.isAvailable)
        writer.name("name")
        StringAdapter.toJson(writer, customScalarAdapters, value.name)
        writer.name("subTitle")
        StringAdapter.toJson(writer, customScalarAdapters, value.subTitle)
    }
}
