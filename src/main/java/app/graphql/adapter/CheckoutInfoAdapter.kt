/*
 * Maps a JSON object to SmartBuffetPayByOrderNoV1 and back. fromJson fills isArouseCheckout,
 * paymentSlip and userOrderNo by their index in FlexCheckoutInfoToJson. It then requires
 * isArouseCheckout and userOrderNo, while paymentSlip may be null or absent. toJson writes the
 * three fields in list order. Callers must already have the reader and writer inside the object.
 */
package app.graphql.adapter

import app.order3.BuilderHelpers
import app.order3.PaymentSlip2
import app.order3.SmartBuffetPayByOrderNoV1
import app.ui5.throwMissingField
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object CheckoutInfoAdapter : Adapter<SmartBuffetPayByOrderNoV1> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SmartBuffetPayByOrderNoV1 {
        var isArouseCheckout: Boolean? = null
        var paymentSlip: PaymentSlip2? = null
        var userOrderNo: String? = null
        while (true) {
            when (reader.selectName(FlexCheckoutInfoToJson)) {
                0 -> isArouseCheckout = BooleanAdapter.fromJson(reader, customScalarAdapters)
                1 -> paymentSlip = PaymentSignAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                2 -> userOrderNo = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // If both required fields are missing, the outer check fails first, so the error names
        // isArouseCheckout.
        isArouseCheckout?.let { _isArouseCheckout ->
            userOrderNo?.let { _userOrderNo ->
                return SmartBuffetPayByOrderNoV1(
                    isArouseCheckout = _isArouseCheckout,
                    paymentSlip = paymentSlip,
                    userOrderNo = _userOrderNo
                )
            }
            throwMissingField(reader, "userOrderNo")
        }
        throwMissingField(reader, "isArouseCheckout")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SmartBuffetPayByOrderNoV1) {
        writer.name("isArouseCheckout")
        val booleanAdapter = BooleanAdapter
        // No writer.name call comes before the paymentSlip value below; the name "paymentSlip" is
        // passed to this helper instead. So this helper call and the next line must stay together
        // and in this order.
        BuilderHelpers.writeBooleanAdapter(value.isArouseCheckout, booleanAdapter, writer, customScalarAdapters, "paymentSlip")
        PaymentSignAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.paymentSlip)
        writer.name("userOrderNo")
        StringAdapter.toJson(writer, customScalarAdapters, value.userOrderNo)
    }

    val FlexCheckoutInfoToJson = listOf(
        "isArouseCheckout",
        "paymentSlip",
        "userOrderNo"
    )
}
