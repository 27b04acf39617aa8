package app.graphql.adapter

import app.order3.CartItemInput
import app.order3.Summary4
import app.order3.UpdateCartItemsV1
import app.ui5.throwMissingField

object ItemsSummaryAdapter : F4.a_2<UpdateCartItemsV1> {
  val RESPONSE_NAMES: List<String> = listOf("itemsSummary","summary")


  override fun G(reader: J4.f_2, customScalarAdapters: F4.j_2): UpdateCartItemsV1 {
    var itemsSummary: ArrayList<CartItemInput>? = null
    var summary: Summary4? = null
    loop@ while (true) {
      when (reader.j0(RESPONSE_NAMES)) {
        // itemsSummary is created only when the key appears: an empty array gives an empty list,
        // an absent key fails the check below.
        0 -> {
          val _adapter = F4.c_2.b(CartItemInputAdapter)
          reader.o()
          itemsSummary = ArrayList<CartItemInput>()
          while (reader.hasNext()) {
            itemsSummary.add(_adapter.G(reader, customScalarAdapters))
          }
          reader.n()
        }
        // summary goes through CartPriceAdapter for both reading and writing.
        1 -> summary = F4.c_2.b(CartPriceAdapter).G(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    if (itemsSummary == null) throwMissingField(reader, "itemsSummary")
    if (summary == null) throwMissingField(reader, "summary")
    return UpdateCartItemsV1(itemsSummary as ArrayList<CartItemInput>
						 ,summary)}

  override fun u(
    writer: J4.g_2,
    customScalarAdapters: F4.j_2,
    value: UpdateCartItemsV1,
  ) {
    writer.p0("itemsSummary")
    // Items are written in list order inside one array.
    writer.o()
    for (item_itemsSummary in value.itemsSummary) {
      F4.c_2.b(CartItemInputAdapter).u(writer, customScalarAdapters, item_itemsSummary)
    }
    writer.n()
    writer.p0("summary")
    F4.c_2.b(CartPriceAdapter).u(writer, customScalarAdapters, value.summary)
  }
}
