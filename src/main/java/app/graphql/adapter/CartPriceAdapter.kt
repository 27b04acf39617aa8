package app.graphql.adapter

import app.order3.MealPointSummary2
import app.order3.Summary4

public object CartPriceAdapter : F4.a_2<Summary4> {
  /**
   * The branch numbers in G are positions in this list, e.g. mealPointInfo is 5 and totalPrice is
   * 7. Inserting a name shifts every later index.
   */
  public val FIELD_NAMES: List<String> = listOf("actualPrice", "cartVersion", "isHiddenPrice",
      "isNeedSync", "itemsCount", "mealPointInfo", "originalIsHiddenPrice", "totalPrice")

  override fun G(reader: J4.f_2, customScalarAdapters: F4.j_2): Summary4 {
    var _actualPrice: String? = null
    var _cartVersion: String? = null
    var _isHiddenPrice: Boolean? = null
    var _isNeedSync: Boolean? = null
    var _itemsCount: Int? = null
    var _mealPointInfo: MealPointSummary2? = null
    var _originalIsHiddenPrice: Boolean? = null
    var _totalPrice: String? = null
    while (true) {
      when (reader.j0(FIELD_NAMES)) {
        0 -> _actualPrice = F4.c_2.a.G(reader, customScalarAdapters)
        1 -> _cartVersion = F4.c_2.a.G(reader, customScalarAdapters)
        2 -> _isHiddenPrice = F4.c_2.e.G(reader, customScalarAdapters)
        3 -> _isNeedSync = F4.c_2.e.G(reader, customScalarAdapters)
        4 -> _itemsCount = F4.c_2.b.G(reader, customScalarAdapters)
        // Only mealPointInfo is optional. It is read through the extra wrapper and skips the
        // checks after the loop, so Summary4 may receive null for it.
        5 -> _mealPointInfo =
            F4.c_2.a(F4.c_2.b(MealPointInfoAdapter)).G(reader, customScalarAdapters)
        6 -> _originalIsHiddenPrice =
            F4.c_2.e.G(reader, customScalarAdapters)
        7 -> _totalPrice = F4.c_2.a.G(reader, customScalarAdapters)
        else -> break
      }
    }
    // Every other field is required, and each absent one is passed by name to P4_2.b in list
    // order.
    val actualPrice_ = _actualPrice
    if (actualPrice_ == null) {
      app.ui5.P4_2.b(reader, "actualPrice")
    }
    val cartVersion_ = _cartVersion
    if (cartVersion_ == null) {
      app.ui5.P4_2.b(reader, "cartVersion")
    }
    val isHiddenPrice_ = _isHiddenPrice
    if (isHiddenPrice_ == null) {
      app.ui5.P4_2.b(reader, "isHiddenPrice")
    }
    val isNeedSync_ = _isNeedSync
    if (isNeedSync_ == null) {
      app.ui5.P4_2.b(reader, "isNeedSync")
    }
    val itemsCount_ = _itemsCount
    if (itemsCount_ == null) {
      app.ui5.P4_2.b(reader, "itemsCount")
    }
    val originalIsHiddenPrice_ = _originalIsHiddenPrice
    if (originalIsHiddenPrice_ == null) {
      app.ui5.P4_2.b(reader, "originalIsHiddenPrice")
    }
    val totalPrice_ = _totalPrice
    if (totalPrice_ == null) {
      app.ui5.P4_2.b(reader, "totalPrice")
    }
    return Summary4(actualPrice_, cartVersion_, isHiddenPrice_, isNeedSync_, itemsCount_,
        _mealPointInfo, originalIsHiddenPrice_, totalPrice_)
  }

  override fun u(
    writer: J4.g_2,
    customScalarAdapters: F4.j_2,
    `value`: Summary4,
  ) {
    writer.p0("actualPrice")
    F4.c_2.a.u(writer, customScalarAdapters, value.actualPrice)
    writer.p0("cartVersion")
    F4.c_2.a.u(writer, customScalarAdapters, value.cartVersion)
    writer.p0("isHiddenPrice")
    F4.c_2.e.u(writer, customScalarAdapters, value.isHiddenPrice)
    writer.p0("isNeedSync")
    F4.c_2.e.u(writer, customScalarAdapters, value.isNeedSync)
    writer.p0("itemsCount")
    F4.c_2.b.u(writer, customScalarAdapters, value.itemsCount)
    writer.p0("mealPointInfo")
    // This uses the same wrapper chain as the read of mealPointInfo in G.
    F4.c_2.a(F4.c_2.b(MealPointInfoAdapter)).u(writer, customScalarAdapters, value.mealPointInfo)
    writer.p0("originalIsHiddenPrice")
    F4.c_2.e.u(writer, customScalarAdapters, value.originalIsHiddenPrice)
    writer.p0("totalPrice")
    F4.c_2.a.u(writer, customScalarAdapters, value.totalPrice)
  }
}
