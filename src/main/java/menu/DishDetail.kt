package menu

/** A dish's detail: name, description and picture. */
data class DishDetail(val name: String, val description: String, val imageUrl: String)
