package data

import app.order.model.UIOrderProduct
import kotlinx.collections.immutable.ImmutableList

/** The products one order section lists. */
typealias ItemList = ImmutableList<UIOrderProduct>
