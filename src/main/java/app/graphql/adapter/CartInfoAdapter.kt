/*
 * Maps a cart item JSON object to Item3 and back, handing each nested object to its own adapter
 * wrapped with obj() and, for the one optional field, with nullable(). fromJson collects the eight
 * fields into nullable locals as the reader walks the object, so key order does not matter, and
 * then requires every field except mealPointInfo. toJson writes the fields in the order of
 * RESPONSE_NAMES inside an object the caller opens.
 */
package app.graphql.adapter

import app.order3.BarCodeQuantityPair
import app.order3.Item3
import app.order3.LimitStrategy5
import app.order3.MealPointPriceInfo
import app.order3.PriceInfo3
import app.order3.StockInfo
import app.ui5.throwMissingField
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import app.order3.OrderSummary

internal object CartInfoAdapter : Adapter<Item3> {
    /**
     * Index i in this list selects branch i of the when, so adding a field means a name here, a
     * branch, a constructor argument and a toJson pair.
     */
    private val RESPONSE_NAMES: List<String> = listOf("affectedItems", "extra", "id", "inventoryInfo", "isDisabled", "limitStrategy", "mealPointInfo", "priceInfo")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Item3 {
            var affectedItems: List<String>? = null
            var extra: BarCodeQuantityPair? = null
            var id: String? = null
            var inventoryInfo: StockInfo? = null
            var isDisabled: Boolean? = null
            var limitStrategy: LimitStrategy5? = null
            var mealPointInfo: MealPointPriceInfo? = null
            var priceInfo: PriceInfo3? = null
            while (true) {
                // A key that appears twice keeps its later value, because each branch just
                // reassigns its local. For {"id":"a","isDisabled":false,...} selectName yields 2,
                // then 4, and so on, until a result outside 0 to 7 falls into else and ends the
                // loop.
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> {
                        // StringAdapter.list() reads an array of strings; an empty array still
                        // counts as present.
                        affectedItems = StringAdapter.list().fromJson(reader, customScalarAdapters)
                    }
                    1 -> {
                        extra = SkuBarCodeAdapter.obj().fromJson(reader, customScalarAdapters)
                    }
                    2 -> {
                        id = StringAdapter.fromJson(reader, customScalarAdapters)
                    }
                    3 -> {
                        inventoryInfo = ProductStockV2Adapter2.obj().fromJson(reader, customScalarAdapters)
                    }
                    4 -> {
                        isDisabled = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    }
                    5 -> {
                        limitStrategy = IdRangeAdapter4.obj().fromJson(reader, customScalarAdapters)
                    }
                    6 -> {
                        // nullable() lets a JSON null through, so this field may be null or absent
                        // without failing.
                        mealPointInfo = MealPointPricesAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                    }
                    7 -> {
                        priceInfo = SecondAlternativesAdapter.obj().fromJson(reader, customScalarAdapters)
                    }
                    else -> break
                }
            }
            // Every field other than mealPointInfo goes to throwMissingField with its name when
            // its key never appeared.
            return Item3(
                affectedItems = affectedItems ?: throwMissingField(reader, "affectedItems"),
                extra = extra ?: throwMissingField(reader, "extra"),
                id = id ?: throwMissingField(reader, "id"),
                inventoryInfo = inventoryInfo ?: throwMissingField(reader, "inventoryInfo"),
                isDisabled = isDisabled ?: throwMissingField(reader, "isDisabled"),
                limitStrategy = limitStrategy ?: throwMissingField(reader, "limitStrategy"),
                mealPointInfo = mealPointInfo,
                priceInfo = priceInfo ?: throwMissingField(reader, "priceInfo")
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Item3) {
            writer.name("affectedItems")
            StringAdapter.list().toJson(writer, customScalarAdapters, value.affectedItems)
            writer.name("extra")
            SkuBarCodeAdapter.obj().toJson(writer, customScalarAdapters, value.extra)
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("inventoryInfo")
            ProductStockV2Adapter2.obj().toJson(writer, customScalarAdapters, value.inventoryInfo)
            writer.name("isDisabled")
            BooleanAdapter.toJson(writer, customScalarAdapters, value.isDisabled)
            writer.name("limitStrategy")
            IdRangeAdapter4.obj().toJson(writer, customScalarAdapters, value.limitStrategy)
            writer.name("mealPointInfo")
            // The key is written even when the value is null, so the output always holds all eight
            // names.
            MealPointPricesAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.mealPointInfo)
            writer.name("priceInfo")
            SecondAlternativesAdapter.obj().toJson(writer, customScalarAdapters, value.priceInfo)
        }
    }
