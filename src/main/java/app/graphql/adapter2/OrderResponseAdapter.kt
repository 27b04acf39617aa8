/*
 * Converts a takeaway order object between JSON and TakeawayOrderList across 24 fields: nine plain
 * strings, five enums carried as raw strings, seven nested objects that may be null and three
 * lists of nested objects. fromJson reads each field into its own local, then builds the order and
 * throws missingField for any required field that never appeared. toJson writes every field in the
 * same alphabetical order as FIELD_NAMES and uses the same nested adapter for each field that
 * fromJson uses, so any change to one direction has to be mirrored in the other.
 */
package app.graphql.adapter2

import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import app.model4.AdditionalPriceList
import app.request.CurrencyCode
import app.model4.DeliveryAddress2
import app.model4.DeliveryDestination
import app.model4.TablewareList
import app.model4.MealPlan
import app.model4.MemberCreator
import app.model4.OrderRestaurantList2
import app.model4.Owner2
import app.model4.PriceInfo
import app.model4.DiscountPriceList
import app.model4.TakeawayOrderList
import app.request.OrderStatus
import app.request.OrderType
import api.input.PayStatus
import app.request.UserOrderModelVersion
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object OrderResponseAdapter : Adapter<TakeawayOrderList> {
  /**
   * Each name's position is the index that selectName returns and that a when branch below
   * handles, so inserting or reordering a name means renumbering every later branch; orderStatus,
   * for example, sits at 14 and targetTime at 23.
   */
  private val FIELD_NAMES = listOf("additionalPriceList", "clientId", "clientName", "clientOrderNo", "creator", "currency", "deliveryAddress", "deliveryDestination", "discountPriceList", "feedbackId", "mealPlan", "modelVersion", "orderNo", "orderRestaurants", "orderStatus", "orderTime", "orderType", "owner", "payDueTime", "payStatus", "priceInfo", "remark", "tablewareList", "targetTime")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TakeawayOrderList {
    // Every local starts as null so the build step can tell a field that never appeared from one
    // that did.
    var _additionalPriceList: List<AdditionalPriceList>? = null
    var clientId: String? = null
    var clientName: String? = null
    var clientOrderNo: String? = null
    var creator: MemberCreator? = null
    var currency: CurrencyCode? = null
    var deliveryAddress: DeliveryAddress2? = null
    var deliveryDestination: DeliveryDestination? = null
    var _discountPriceList: List<DiscountPriceList>? = null
    var feedbackId: String? = null
    var mealPlan: MealPlan? = null
    var modelVersion: UserOrderModelVersion? = null
    var orderNo: String? = null
    var orderRestaurants: OrderRestaurantList2? = null
    var orderStatus: OrderStatus? = null
    var orderTime: String? = null
    var orderType: OrderType? = null
    var _owner: Owner2? = null
    var payDueTime: String? = null
    var payStatus: PayStatus? = null
    var priceInfo: PriceInfo? = null
    var remark: String? = null
    var _tablewareList: List<TablewareList>? = null
    var targetTime: String? = null

    // Each recognised name is routed to its branch by index, and any result outside 0 to 23 ends
    // the loop; if a name appears twice, the later value simply overwrites the earlier one.
    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        // The three list fields use obj().list() with no nullable(), so a JSON null there is not
        // accepted as an empty or absent list.
        0 -> _additionalPriceList = CartItemAdapter.obj().list().fromJson(reader, customScalarAdapters)
        1 -> clientId = StringAdapter.fromJson(reader, customScalarAdapters)
        2 -> clientName = StringAdapter.fromJson(reader, customScalarAdapters)
        3 -> clientOrderNo = StringAdapter.fromJson(reader, customScalarAdapters)
        // creator and owner use different adapters, MemberInfoAdapter and MemberInfoAdapter3, and
        // toJson keeps the same pairing, which must be preserved when either side changes.
        4 -> creator = MemberInfoAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        // Enums are decoded by comparing the raw string with each entry's rawValue. An unmatched
        // value such as "X" yields CurrencyCode.UNKNOWN__ instead of an error, while the !! throws
        // if nextString yields null; the same pattern repeats for modelVersion, orderStatus,
        // orderType and payStatus.
        5 -> currency = reader.nextString()!!.let { rawValue -> CurrencyCode.entries.firstOrNull { it.rawValue == rawValue } ?: CurrencyCode.UNKNOWN__ }
        6 -> deliveryAddress = SegmentListAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        7 -> deliveryDestination = StorageUnitListAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        8 -> _discountPriceList = ProductAdapter.obj().list().fromJson(reader, customScalarAdapters)
        9 -> feedbackId = StringAdapter.fromJson(reader, customScalarAdapters)
        10 -> mealPlan = MealItemAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        11 -> modelVersion = reader.nextString()!!.let { rawValue -> UserOrderModelVersion.entries.firstOrNull { it.rawValue == rawValue } ?: UserOrderModelVersion.UNKNOWN__ }
        12 -> orderNo = StringAdapter.fromJson(reader, customScalarAdapters)
        13 -> orderRestaurants = OrderRestaurantListAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        14 -> orderStatus = reader.nextString()!!.let { rawValue -> OrderStatus.entries.firstOrNull { it.rawValue == rawValue } ?: OrderStatus.UNKNOWN__ }
        15 -> orderTime = StringAdapter.fromJson(reader, customScalarAdapters)
        16 -> orderType = reader.nextString()!!.let { rawValue -> OrderType.entries.firstOrNull { it.rawValue == rawValue } ?: OrderType.UNKNOWN__ }
        17 -> _owner = MemberInfoAdapter3.obj().nullable().fromJson(reader, customScalarAdapters)
        18 -> payDueTime = StringAdapter.fromJson(reader, customScalarAdapters)
        // PayStatus comes from a different package than the other enums but is decoded in the same
        // way, with UNKNOWN__ as the fallback.
        19 -> payStatus = reader.nextString()!!.let { rawValue -> PayStatus.entries.firstOrNull { it.rawValue == rawValue } ?: PayStatus.UNKNOWN__ }
        20 -> priceInfo = PriceAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        21 -> remark = StringAdapter.fromJson(reader, customScalarAdapters)
        22 -> _tablewareList = KindAdapter.obj().list().fromJson(reader, customScalarAdapters)
        23 -> targetTime = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // The required checks run in argument order, so a payload lacking both clientId and remark
    // fails on clientId first, with missingField given that name. The three lists are copied into
    // new ArrayList instances, and the seven nullable objects (creator, deliveryAddress,
    // deliveryDestination, mealPlan, orderRestaurants, owner, priceInfo) pass through even when
    // null.
    @Suppress("UNCHECKED_CAST")
    return TakeawayOrderList(
      additionalPriceList = ArrayList(_additionalPriceList ?: throw missingField(reader, "additionalPriceList")),
      clientId = clientId ?: throw missingField(reader, "clientId"),
      clientName = clientName ?: throw missingField(reader, "clientName"),
      clientOrderNo = clientOrderNo ?: throw missingField(reader, "clientOrderNo"),
      creator = creator,
      currency = currency ?: throw missingField(reader, "currency"),
      deliveryAddress = deliveryAddress,
      deliveryDestination = deliveryDestination,
      discountPriceList = ArrayList(_discountPriceList ?: throw missingField(reader, "discountPriceList")),
      feedbackId = feedbackId ?: throw missingField(reader, "feedbackId"),
      mealPlan = mealPlan,
      modelVersion = modelVersion ?: throw missingField(reader, "modelVersion"),
      orderNo = orderNo ?: throw missingField(reader, "orderNo"),
      orderRestaurants = orderRestaurants,
      orderStatus = orderStatus ?: throw missingField(reader, "orderStatus"),
      orderTime = orderTime ?: throw missingField(reader, "orderTime"),
      orderType = orderType ?: throw missingField(reader, "orderType"),
      owner = _owner,
      payDueTime = payDueTime ?: throw missingField(reader, "payDueTime"),
      payStatus = payStatus ?: throw missingField(reader, "payStatus"),
      priceInfo = priceInfo,
      remark = remark ?: throw missingField(reader, "remark"),
      tablewareList = ArrayList(_tablewareList ?: throw missingField(reader, "tablewareList")),
      targetTime = targetTime ?: throw missingField(reader, "targetTime"),
    )
  }

  /**
   * Writes all 24 names every time, and a null nested object becomes a JSON null instead of being
   * skipped. Each enum is written as its rawValue, so a value read as UNKNOWN__ is written back as
   * UNKNOWN__'s own rawValue, not as the string that was originally received.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TakeawayOrderList) {
    writer.name("additionalPriceList")
    CartItemAdapter.obj().list().toJson(writer, customScalarAdapters, (value.additionalPriceList as List<AdditionalPriceList>))
    writer.name("clientId")
    StringAdapter.toJson(writer, customScalarAdapters, value.clientId)
    writer.name("clientName")
    StringAdapter.toJson(writer, customScalarAdapters, value.clientName)
    writer.name("clientOrderNo")
    StringAdapter.toJson(writer, customScalarAdapters, value.clientOrderNo)
    writer.name("creator")
    // This pairs creator with MemberInfoAdapter, matching fromJson, while owner below uses
    // MemberInfoAdapter3.
    MemberInfoAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.creator)
    writer.name("currency")
    writer.value(value.currency.rawValue)
    writer.name("deliveryAddress")
    SegmentListAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.deliveryAddress)
    writer.name("deliveryDestination")
    StorageUnitListAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.deliveryDestination)
    writer.name("discountPriceList")
    ProductAdapter.obj().list().toJson(writer, customScalarAdapters, (value.discountPriceList as List<DiscountPriceList>))
    writer.name("feedbackId")
    StringAdapter.toJson(writer, customScalarAdapters, value.feedbackId)
    writer.name("mealPlan")
    MealItemAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.mealPlan)
    writer.name("modelVersion")
    writer.value(value.modelVersion.rawValue)
    writer.name("orderNo")
    StringAdapter.toJson(writer, customScalarAdapters, value.orderNo)
    writer.name("orderRestaurants")
    OrderRestaurantListAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.orderRestaurants)
    writer.name("orderStatus")
    writer.value(value.orderStatus.rawValue)
    writer.name("orderTime")
    StringAdapter.toJson(writer, customScalarAdapters, value.orderTime)
    writer.name("orderType")
    writer.value(value.orderType.rawValue)
    writer.name("owner")
    MemberInfoAdapter3.obj().nullable().toJson(writer, customScalarAdapters, value.owner)
    writer.name("payDueTime")
    StringAdapter.toJson(writer, customScalarAdapters, value.payDueTime)
    writer.name("payStatus")
    writer.value(value.payStatus.rawValue)
    writer.name("priceInfo")
    PriceAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.priceInfo)
    writer.name("remark")
    StringAdapter.toJson(writer, customScalarAdapters, value.remark)
    writer.name("tablewareList")
    // tablewareList goes through KindAdapter here, just as it does in fromJson, so both sides must
    // change together.
    KindAdapter.obj().list().toJson(writer, customScalarAdapters, (value.tablewareList as List<TablewareList>))
    writer.name("targetTime")
    StringAdapter.toJson(writer, customScalarAdapters, value.targetTime)
  }
}
