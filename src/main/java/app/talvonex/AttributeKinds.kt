package app.talvonex

import api.input.AttributeKind

/** Whether a product's attribute group picks its SKU (a spec such as size or taste), not a side dish. */
fun AttributeKind.isSkuGroup(): Boolean = this == AttributeKind.Attribute
