package app.order.model

/** Where a menu list's items come from (app.menu.ItemState keeps it); nothing reads its fields. */
class ItemSource

/** The category a menu list shows (app.menu.ItemState keeps it); nothing reads its fields. */
class ItemCategory
