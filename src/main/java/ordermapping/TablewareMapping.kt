package ordermapping

import api.input.TablewareType
import app.request.Tableware

/** The order page's tableware choice for the value the tableware page hands back (the inverse of the remember request's mapping). */
fun Tableware.toTablewareOption(): TablewareType = when (this) {
    Tableware.QuantityOfDishes -> TablewareType.QuantityOfDishes
    Tableware.None -> TablewareType.None
    Tableware.UNRECOGNIZED, Tableware.UNKNOWN__ -> TablewareType.UNKNOWN__
}
