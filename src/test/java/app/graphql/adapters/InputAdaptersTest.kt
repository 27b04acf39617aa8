/*
 * Checks the GraphQL input adapters by writing input objects into plain maps with MapJsonWriter
 * and reading raw strings back with MapJsonReader. On the writing side, an Optional.Absent field
 * is dropped, while Optional.Present(null) is kept as an explicit null key. Nested inputs become
 * nested maps, and input lists become lists of maps. On the reading side, enum adapters map names
 * to constants and fall back to UNKNOWN__. The input-object adapters refuse to read and throw
 * IllegalStateException.
 */
package app.graphql.adapters

import api.input.AlternativePriceInput
import api.input.BizType
import api.input.CafeteriaCartBasicV1Input
import api.input.CallStatus
import api.input.CartBasicV1Input
import api.input.InventoryCountInput
import api.input.PageLocation
import api.input.PriceInfoInput
import api.input.PriceType
import api.input.SelectedPriceInfoInput
import api.input.TakeawayCartBasicV1Input
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.MapJsonReader
import com.apollographql.apollo.api.json.MapJsonWriter
import com.apollographql.apollo.api.obj
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

class InputAdaptersTest {
    /**
     * Wraps the adapter with obj() so it writes a whole object, runs it with no custom scalars and
     * returns the writer's root, which is a Map for an input object.
     */
    private fun write(adapter: CompositeAdapter, value: Any): Any? =
        MapJsonWriter().also { adapter.obj().toJson(it, CustomScalarAdapters.Empty, value) }.root()

    @Test
    fun cartBasicWritesPresentFieldsOnlyAndNestsTheBody() {
        // isHiddenPrice is Present(null) and restaurantId is Absent, so the expected map has an
        // isHiddenPrice key holding null and no restaurantId key at all.
        val cafeteria = CafeteriaCartBasicV1Input(
            cafeteriaId = "c1", cartVersion = "v2", isHiddenPrice = Optional.Present(null),
            mealPlanId = Optional.Present("m3"), restaurantId = Optional.Absent, targetTime = "t",
        )
        // The third argument is Absent, so only bizType and cafeteria are written, and the enum is
        // written by its name.
        val basic = CartBasicV1Input(BizType.Cafeteria, Optional.Present(cafeteria), Optional.Absent)
        assertEquals(
            mapOf(
                "bizType" to "Cafeteria",
                "cafeteria" to mapOf(
                    "cafeteriaId" to "c1", "cartVersion" to "v2", "isHiddenPrice" to null,
                    "mealPlanId" to "m3", "targetTime" to "t",
                ),
            ),
            write(CompositeAdapter.bizTypeFilterAdapter, basic),
        )
        // index 29 of GraphqlAdapter falls to its last branch, the takeaway cart
        val takeaway = TakeawayCartBasicV1Input("v", "c", Optional.Absent, Optional.Present("e"), Optional.Absent, "m", "o", "t")
        val json = MapJsonWriter().also { GraphqlAdapter.CartVersionAdapter.obj().toJson(it, CustomScalarAdapters.Empty, takeaway) }.root()
        // The eight arguments lose the two Absent ones (third and fifth), leaving six keys,
        // compared as a list in the written map's iteration order.
        assertEquals(listOf("cartVersion", "clientId", "endTime", "mealPlanId", "openTimeId", "targetTime"), (json as Map<*, *>).keys.toList())
    }

    @Test
    fun inventoryCountAlwaysWritesItsLimits() {
        // The same price type is used for the alternative and for the selection, so both are
        // written as the same enum name.
        val price = SelectedPriceInfoInput(PriceInfoInput(arrayListOf(AlternativePriceInput("vip", "18", PriceType.LorraraVIPPrice))), PriceType.LorraraVIPPrice)
        val json = write(CompositeAdapter.inventoryCountInputAdapter,
            InventoryCountInput(2, "i", Optional.Present(null), Optional.Present("l"), "n", "18", price)) as Map<*, *>
        assertEquals(null, json["inventoryId"])
        // A missing key also gives null from get, so only containsKey shows that Present(null) was
        // written and not dropped.
        assertEquals(true, json.containsKey("inventoryId"))
        assertEquals("l", json["limitId"])
        // The ArrayList of alternatives is written as a plain list of maps inside priceInfo.
        assertEquals(mapOf("priceInfo" to mapOf("alternatives" to listOf(mapOf("name" to "vip", "price" to "18", "type" to "LorraraVIPPrice"))),
            "selectedPriceType" to "LorraraVIPPrice"), json["selectedPriceInfo"])
    }

    @Test
    fun onlyEnumsReadBackAndUnknownValuesFallBack() {
        // A MapJsonReader over a bare string lets an adapter read one scalar value directly.
        fun read(adapter: com.apollographql.apollo.api.Adapter<Any>, raw: String) =
            adapter.fromJson(MapJsonReader(raw), CustomScalarAdapters.Empty)
        assertEquals(BizType.Takeaway, read(CompositeAdapter.bizTypeEnumAdapter, "Takeaway"))
        assertEquals(BizType.UNKNOWN__, read(CompositeAdapter.bizTypeEnumAdapter, "Drone"))
        assertEquals(PageLocation.Lorrara_Pay, read(GraphqlAdapter.PageLocationAdapter, "Lorrara_Pay"))
        // safeValueOf gives the same UNKNOWN__ fallback without going through an adapter.
        assertEquals(CallStatus.UNKNOWN__, CallStatus.safeValueOf("Ringing"))
        // Four input adapters from different holders must all refuse reading with the same
        // message.
        for (input in listOf(CompositeAdapter.ackInputAdapter, GraphQlTypeAdapter.cartAdapter, GraphqlAdapter.PageInputAdapter, IndexedGraphQlAdapter.pageInputAdapter)) {
            val e = assertThrows(IllegalStateException::class.java) { read(input, "x") }
            assertEquals("Input type used in output position", e.message)
        }
    }
}
