/*
 * Converts an after-sale order detail between JSON and UserOrderAftersaleUIDetailV1. fromJson
 * fills one local per name; nested objects go to RestaurantInfoAdapter, TextTypeAdapter and
 * NotificationPromptAdapter4, and the products and progress arrays are read element by element
 * with OrderItemAdapter and MessageAdapter. It then checks every field except operatingButton.
 * toJson writes the same six names in the same order using the same adapters.
 */
package app.graphql.adapter

import app.order3.AftersaleInfo4
import app.order3.OperatingButton4
import app.order3.PromptInfo3
import app.order3.UserOrderAftersaleUIDetailV1
import app.ui5.ListUtils
import app.ui5.throwMissingField
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.StringAdapter
import app.order3.Product7
import app.order3.Progress

/**
 * Maps the after-sale detail object to UserOrderAftersaleUIDetailV1 and back. Neither method
 * opens or closes the JSON object, so the caller must position the reader or writer inside it.
 */
object OrderDetailAdapter : Adapter<UserOrderAftersaleUIDetailV1> {
    /**
     * The index of each name is the branch number in fromJson, so "products" at 3 and "progress"
     * at 4 must stay in step with the branches.
     */
    val RESPONSE_NAMES = ListUtils.listOf(
        "aftersaleInfo", "id", "operatingButton", "products", "progress", "promptInfo"
    )

    override fun fromJson(
        reader: JsonReader, customScalarAdapters: CustomScalarAdapters
    ): UserOrderAftersaleUIDetailV1 {
        // All locals start null; a repeated name overwrites the earlier value.
        var aftersaleInfo: AftersaleInfo4? = null
        var id: String? = null
        var operatingButton: OperatingButton4? = null
        var products: ArrayList<Product7>? = null
        var progress: ArrayList<Progress>? = null
        var promptInfo: PromptInfo3? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> aftersaleInfo =
                    RestaurantInfoAdapter.obj().fromJson(reader, customScalarAdapters)

                1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                // nullable() lets a JSON null through as a null OperatingButton4, and this field
                // is left out of the required checks below.
                2 -> operatingButton =
                    TextTypeAdapter.obj().nullable().fromJson(reader, customScalarAdapters)

                3 -> {
                    // The element adapter is fetched once before the loop. Unlike DishAdapter,
                    // this branch opens the array itself with beginArray, so the endArray below
                    // must stay paired with it.
                    val elementAdapter = OrderItemAdapter.obj()
                    reader.beginArray()
                    val list = ArrayList<Product7>()
                    // One element is added per array entry in order; an empty array yields an
                    // empty list, which passes the null check.
                    while (reader.hasNext()) {
                        list.add(
                            elementAdapter.fromJson(reader, customScalarAdapters)
                        )
                    }
                    reader.endArray()
                    products = list
                }

                4 -> {
                    val elementAdapter = MessageAdapter.obj()
                    reader.beginArray()
                    val list = ArrayList<Progress>()
                    while (reader.hasNext()) {
                        list.add(
                            elementAdapter.fromJson(reader, customScalarAdapters)
                        )
                    }
                    reader.endArray()
                    progress = list
                }

                5 -> promptInfo =
                    NotificationPromptAdapter4.obj().fromJson(reader, customScalarAdapters)

                else -> {
                    // The checks run in RESPONSE_NAMES order and skip operatingButton, which is
                    // the only field allowed to stay null.
                    aftersaleInfo ?: throwMissingField(reader, "aftersaleInfo")
                    id ?: throwMissingField(reader, "id")
                    products ?: throwMissingField(reader, "products")
                    progress ?: throwMissingField(reader, "progress")
                    promptInfo ?: throwMissingField(reader, "promptInfo")
                    return UserOrderAftersaleUIDetailV1(
                        aftersaleInfo, id, operatingButton, products, progress, promptInfo
                    )
                }
            }
        }
    }

    override fun toJson(
        writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: UserOrderAftersaleUIDetailV1
    ) {
        writer.name("aftersaleInfo").also {
            RestaurantInfoAdapter.obj().toJson(
                writer, customScalarAdapters, value.aftersaleInfo
            )
        }
        writer.name("id").also { StringAdapter.toJson(writer, customScalarAdapters, value.id) }
        writer.name("operatingButton").also {
            // When operatingButton is null, the nullable wrapper writes a JSON null after the
            // name.
            TextTypeAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.operatingButton)
        }
        // An empty products list is written as an empty array, matching what fromJson accepts.
        writer.name("products").also {
            val elementAdapter =
                OrderItemAdapter.obj()
            writer.beginArray()
            for (item in value.products) {
                elementAdapter.toJson(writer, customScalarAdapters, item)
            }
            writer.endArray()
        }
        // progress is written with MessageAdapter, the same element adapter used to read it.
        writer.name("progress").also {
            val elementAdapter =
                MessageAdapter.obj()
            writer.beginArray()
            for (item in value.progress) {
                elementAdapter.toJson(writer, customScalarAdapters, item)
            }
            writer.endArray()
        }
        writer.name("promptInfo").also {
            NotificationPromptAdapter4.obj().toJson(
                writer, customScalarAdapters, value.promptInfo
            )
        }
    }
}
