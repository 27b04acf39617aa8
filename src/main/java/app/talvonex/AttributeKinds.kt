package app.talvonex

import api.input.AttributeKind

/** Whether a spec group is an attribute (SKU) group, whose items are picked once each, not side dishes with counts. */
fun isSku(kind: AttributeKind): Boolean = kind == AttributeKind.Attribute

/** [isSku] as the cart mapper asks it of a group's kind. */
fun AttributeKind.isSkuGroup(): Boolean = isSku(this)

/** [isSku] as the cart checks read it of a spec group's kind. */
val AttributeKind.isSku: Boolean @JvmName("isSkuKind") get() = isSku(this)
