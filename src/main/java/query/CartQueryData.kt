package query

/** The menu mapper's names for the cart query's parts: a cart line with its product and skus. */
typealias CartItemData = app.order3.CartProduct

/** A cart line's chosen spec group. */
typealias CartGroupData = app.order3.MealGroup

/** A cart product's spec groups and sku combinations. */
typealias SpecsData = app.order3.Groups

/** Where a cart line was put on the menu. */
typealias ProductContextData = app.order3.CartAttachInfo

/** The menu calendar and section of a cart line, with their stock and limits. */
typealias ContextData = app.order3.MenuCalendarInfo
