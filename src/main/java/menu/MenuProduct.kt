package menu

/** The menu mapper's name for a product as the menu served it (a changed cart line's original product). */
typealias MenuProduct = app.order3.OriginalProduct
