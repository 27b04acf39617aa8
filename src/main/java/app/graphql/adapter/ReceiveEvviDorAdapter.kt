/*
 * Reads and writes TakeawayReceiveGiftUserOrderV1Data, which holds a single nested result object
 * decoded by SuccessResultAdapter8. fromJson loops until selectName gives a result other than 0
 * and then requires the field, and toJson writes that one key.
 */
package app.graphql.adapter

import app.order3.TakeawayReceiveGiftResult
import app.order3.TakeawayReceiveGiftUserOrderV1Data
import app.ui5.throwMissingField
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

internal object ReceiveEvviDorAdapter : Adapter<TakeawayReceiveGiftUserOrderV1Data> {
    private val RESPONSE_NAMES: List<String> = listOf("takeawayReceiveGiftUserOrderV1")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TakeawayReceiveGiftUserOrderV1Data {
            var takeawayReceiveGiftUserOrderV1: TakeawayReceiveGiftResult? = null
            // The loop label lets break exit the while from inside when; it behaves the same as
            // the unlabelled break in the sibling adapters.
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> takeawayReceiveGiftUserOrderV1 = SuccessResultAdapter8.obj().fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // If the only listed key never appears, throwMissingField is called with that key's
            // name.
            return TakeawayReceiveGiftUserOrderV1Data(
                takeawayReceiveGiftUserOrderV1 = takeawayReceiveGiftUserOrderV1 ?: throwMissingField(reader, "takeawayReceiveGiftUserOrderV1")
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TakeawayReceiveGiftUserOrderV1Data) {
            writer.name("takeawayReceiveGiftUserOrderV1")
            SuccessResultAdapter8.obj().toJson(writer, customScalarAdapters, value.takeawayReceiveGiftUserOrderV1)
        }
    }
