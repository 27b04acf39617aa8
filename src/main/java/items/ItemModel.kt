package items

/** An item of a paged card list (ScreenLambda case 7): its title and the route its card opens. */
data class ItemModel(val title: String, val route: String)
