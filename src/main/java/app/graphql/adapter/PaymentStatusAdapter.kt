/*
 * Converts payment method information, two flags and a list of methods, between JSON and
 * PaymentMethodInfo. The methods array is decoded per element by IconItemAdapter3 through
 * obj().list(), and the flags use BooleanAdapter. fromJson accepts keys in any order and builds
 * the result once the loop ends.
 */
package app.graphql.adapter

import app.order3.PaymentMethodUi
import app.order3.PaymentMethodInfo
import app.ui5.throwMissingField
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.obj

internal object PaymentStatusAdapter : Adapter<PaymentMethodInfo> {
    private val RESPONSE_NAMES: List<String> = listOf("isDisplay", "isSuccess", "methods")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PaymentMethodInfo {
            var isDisplay: Boolean? = null
            var isSuccess: Boolean? = null
            var methods: List<PaymentMethodUi>? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> {
                        isDisplay = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    }
                    1 -> {
                        isSuccess = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    }
                    2 -> {
                        // An empty array yields an empty list and is not reported as missing.
                        methods = IconItemAdapter3.obj().list().fromJson(reader, customScalarAdapters)
                    }
                    else -> break
                }
            }
            // Arguments are positional, so they must follow PaymentMethodInfo's parameter order;
            // isDisplay and isSuccess are both Booleans, so swapping them would compile and
            // silently exchange the flags.
            return PaymentMethodInfo(
                isDisplay ?: throwMissingField(reader, "isDisplay"),
                isSuccess ?: throwMissingField(reader, "isSuccess"),
                methods ?: throwMissingField(reader, "methods")
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PaymentMethodInfo) {
            writer.name("isDisplay")
            BooleanAdapter.toJson(writer, customScalarAdapters, value.isDisplay)
            writer.name("isSuccess")
            BooleanAdapter.toJson(writer, customScalarAdapters, value.isSuccess)
            writer.name("methods")
            // toJson writes the three names with no surrounding braces; the caller's obj() wrapper
            // supplies them.
            IconItemAdapter3.obj().list().toJson(writer, customScalarAdapters, value.methods)
        }
    }
