package app.graphql.adapter

import F4.a_2
import F4.c_2
import F4.j_2
import J4.f_2
import J4.g_2
import api.input.DisplayType
import api.input.OrderType
import app.order3.CountProduct
import app.order3.OrderList
import app.order3.Status3
import app.ui5.ListUtils
import app.ui5.throwMissingField

internal object OrderDetailAdapter4 : a_2<OrderList> {
    /**
     * There are eleven names, indexed 0 to 10 in this order, and the branch numbers below must
     * stay in step with them; for example, status is 8.
     */
    val RESPONSE_NAMES = ListUtils.namesOf("displayName", "displayType", "orderNo", "orderTime", "orderType", "priceText", "productInfos", "productTotalCountText", "status", "targetTime", "timeText")

    override fun G(
        reader: f_2,
        customScalarAdapters: j_2,
    ): OrderList {
        var _displayName: String? = null
        var _displayType: DisplayType? = null
        var _orderNo: String? = null
        var _orderTime: String? = null
        var _orderType: OrderType? = null
        var _priceText: String? = null
        var _productInfos: List<CountProduct>? = null
        var _productTotalCountText: String? = null
        var _status: Status3? = null
        var _targetTime: String? = null
        var _timeText: String? = null
        while (true) {
            when (reader.j0(RESPONSE_NAMES)) {
                0 -> _displayName = c_2.a.G(reader, customScalarAdapters)
                1 -> {
                    // This is a non-null read: the !! throws NullPointerException if the reader
                    // returns null.
                    val __typename = reader.u()!!
                    // Values not found in DisplayType fall back to UNKNOWN__, so an unrecognised
                    // server value decodes instead of failing.
                    _displayType = DisplayType.entries.find { it.rawValue == __typename } ?: DisplayType.UNKNOWN__
                }

                2 -> _orderNo = c_2.a.G(reader, customScalarAdapters)
                // orderTime and targetTime are kept as raw strings with no parsing or format
                // check, and they are written back unchanged through writer.G.
                3 -> _orderTime = reader.u()!!
                4 -> {
                    val __typename = reader.u()!!
                    // This uses the same fallback as displayType: unrecognised order types become
                    // UNKNOWN__.
                    _orderType = OrderType.entries.find { it.rawValue == __typename } ?: OrderType.UNKNOWN__
                }

                5 -> _priceText = c_2.g.G(reader, customScalarAdapters)
                6 -> {
                    // Elements are decoded while hasNext is true. An empty list yields an empty,
                    // non-null list, which passes the required check.
                    val __list0 = mutableListOf<CountProduct>()
                    reader.o()
                    while (reader.hasNext()) {
                        __list0.add(c_2.b(CountProductAdapter).G(reader, customScalarAdapters))
                    }
                    reader.n()
                    _productInfos = __list0
                }

                7 -> _productTotalCountText = c_2.g.G(reader, customScalarAdapters)
                8 -> _status = c_2.b(ColorTextAdapter3).G(reader, customScalarAdapters)
                9 -> _targetTime = reader.u()!!
                10 -> _timeText = c_2.a.G(reader, customScalarAdapters)
                else -> break
            }
        }
        // priceText and productTotalCountText are the only optional fields; every other absent key
        // throws.
        return OrderList(
            _displayName = _displayName ?: throwMissingField(reader, "displayName"),
            _displayType = _displayType ?: throwMissingField(reader, "displayType"),
            _orderNo = _orderNo ?: throwMissingField(reader, "orderNo"),
            _orderTime = _orderTime ?: throwMissingField(reader, "orderTime"),
            _orderType = _orderType ?: throwMissingField(reader, "orderType"),
            _priceText = _priceText,
            _productInfos = _productInfos ?: throwMissingField(reader, "productInfos"),
            _productTotalCountText = _productTotalCountText,
            _status = _status ?: throwMissingField(reader, "status"),
            _targetTime = _targetTime ?: throwMissingField(reader, "targetTime"),
            _timeText = _timeText ?: throwMissingField(reader, "timeText"),
        )
    }

    override fun u(
        writer: g_2,
        customScalarAdapters: j_2,
        value: OrderList,
    ) {
        writer.p0("displayName")
        c_2.a.u(writer, customScalarAdapters, value._displayName)
        writer.p0("displayType")
        // Enums are written by rawValue. The unrecognised string behind an UNKNOWN__ is not kept,
        // so it cannot be written back.
        writer.G(value._displayType.rawValue)
        writer.p0("orderNo")
        c_2.a.u(writer, customScalarAdapters, value._orderNo)
        writer.p0("orderTime")
        writer.G(value._orderTime)
        writer.p0("orderType")
        writer.G(value._orderType.rawValue)
        writer.p0("priceText")
        c_2.g.u(writer, customScalarAdapters, value._priceText)
        writer.p0("productInfos")
        writer.o()
        for (item_1 in value._productInfos) {
            c_2.b(CountProductAdapter).u(writer, customScalarAdapters, item_1)
        }
        writer.n()
        writer.p0("productTotalCountText")
        c_2.g.u(writer, customScalarAdapters, value._productTotalCountText)
        writer.p0("status")
        c_2.b(ColorTextAdapter3).u(writer, customScalarAdapters, value._status)
        writer.p0("targetTime")
        writer.G(value._targetTime)
        writer.p0("timeText")
        c_2.a.u(writer, customScalarAdapters, value._timeText)
    }
}
