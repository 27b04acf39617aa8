package model

/** The menu mapper's name for a spec group's option. */
typealias SpecItem = app.order.model.SpecItemV1

/** The menu mapper's name for where a product was put on the menu (its calendar, section and their stock and limits). */
typealias ProductContext = app.order.model.ProductAttachInfo
