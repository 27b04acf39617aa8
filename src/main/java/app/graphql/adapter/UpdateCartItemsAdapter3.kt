/*
 * Unwraps the result of the "updateCartItemsNameAndPriceV1" field into
 * CartItemsNameAndPriceUpdate, whose payload holds the nested object, and writes it back under the
 * same name. The nested object is read and written by ItemsSummaryAdapter6 wrapped in obj(), which
 * opens and closes that object.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import app.order3.CartItemsNameAndPriceUpdate
import app.order3.UpdateCartItemsNameAndPriceV1
import app.ui5.ListUtils
import app.ui5.throwMissingField
import com.apollographql.apollo.api.obj

object UpdateCartItemsAdapter3: Adapter<CartItemsNameAndPriceUpdate>
{
    val RESPONSE_NAMES = ListUtils.listOf(
        "updateCartItemsNameAndPriceV1"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CartItemsNameAndPriceUpdate
    {
        var _updateCartItemsNameAndPriceV1: UpdateCartItemsNameAndPriceV1? = null

        lop@while (true)
        {
            val code = reader.selectName(RESPONSE_NAMES)
            when (code)
            {
                0 -> _updateCartItemsNameAndPriceV1 = ItemsSummaryAdapter6.obj().fromJson(reader, customScalarAdapters)
                else -> break@lop
            }
        }

        // The JSON name and the Kotlin property differ: the field is read from
        // "updateCartItemsNameAndPriceV1" but stored as payload, so renaming either side means
        // changing both methods.
        if (_updateCartItemsNameAndPriceV1 == null) throwMissingField(reader, "updateCartItemsNameAndPriceV1")

        return CartItemsNameAndPriceUpdate(
            payload = _updateCartItemsNameAndPriceV1
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CartItemsNameAndPriceUpdate) {

        writer.name("updateCartItemsNameAndPriceV1")
        ItemsSummaryAdapter6.obj().toJson(writer, customScalarAdapters, value.payload)
    }
}
