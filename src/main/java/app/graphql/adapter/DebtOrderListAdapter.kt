/*
 * Reads and writes UserDebtOrderList, whose only member is the required list under
 * "userDebtOrderUIListV1". Each element is a DebtOrder handled by OrderItemAdapter2, with obj()
 * supplying the object braces and list() the array.
 */
package app.graphql.adapter

import app.order3.UserDebtOrderList
import app.ui5.ListUtils
import app.ui5.throwMissingField
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.obj
import app.order3.OrderItem
import app.order3.DebtOrder

object DebtOrderListAdapter: Adapter<UserDebtOrderList> {
val RESPONSE_NAMES: List<String> = ListUtils.listOf("userDebtOrderUIListV1")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      UserDebtOrderList {
    var userDebtOrderUIListV1: List<DebtOrder>? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // The whole array is consumed in one call. An empty array gives an empty list, which
        // passes the null check below.
        0 -> userDebtOrderUIListV1 = OrderItemAdapter2.obj().list().fromJson(reader,
            customScalarAdapters)
        else -> break
      }
    }
    if (userDebtOrderUIListV1 == null) {
      throwMissingField(reader, "userDebtOrderUIListV1")
    }
    // The list is passed positionally as the constructor's only argument.
    return UserDebtOrderList(
      userDebtOrderUIListV1,
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UserDebtOrderList) {
    writer.name("userDebtOrderUIListV1")
    OrderItemAdapter2.obj().list().toJson(writer, customScalarAdapters,
        value.userDebtOrderUIListV1)
  }
}
