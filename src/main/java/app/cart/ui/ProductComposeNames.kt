package app.cart.ui

import app.order.model.Product
import app.order.model.SpecGroup
import app.order.model.SpecItemV1
import com.lorrara.android.data.model.MealPoint

// ProductComposeKt's names for the menu models' fields.

internal val Product.tags get() = ingredients
internal val Product.notice get() = quantityDesc
internal val Product.showImageHeader get() = showProductImage
internal val Product.imageUrl get() = imageMap
internal val SpecGroup.specId get() = id
internal val SpecItemV1.itemId get() = id
internal val MealPoint.point get() = total

/** The add button gives way to a placeholder while the count picker has nothing to pick. */
internal fun PickerState.tryDelete(): Boolean = count == 0
