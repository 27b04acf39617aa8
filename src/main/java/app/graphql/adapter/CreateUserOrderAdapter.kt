/*
 * Reads and writes CreateUserOrderData, a JSON object whose single required field,
 * createUserOrderV2, is a nested object handled by OrderIdentityAdapter2 through obj().
 */
package app.graphql.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import app.order3.CreateUserOrderData
import app.order3.CreateUserOrderV2
import app.ui5.throwMissingField
import com.apollographql.apollo.api.obj

object CreateUserOrderAdapter : Adapter<CreateUserOrderData> {
    private val FIELD_NAMES = listOf("createUserOrderV2")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateUserOrderData {
        var createUserOrderV2: CreateUserOrderV2? = null

        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> createUserOrderV2 = OrderIdentityAdapter2.obj().fromJson(reader, customScalarAdapters)

                else -> return CreateUserOrderData(
                    createUserOrderV2 = createUserOrderV2
                        ?: throwMissingField(reader, "createUserOrderV2")
                )
            }
        }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreateUserOrderData) {
        writer.name("createUserOrderV2")
        // There is no null case here: createUserOrderV2 is written as an object every time.
        OrderIdentityAdapter2.obj().toJson(writer, customScalarAdapters, value.createUserOrderV2)
    }
}
