package app.mealplan

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel

/** The menu page's cart: what the cart bar and sheets read and change. */
open class CartViewModel : ViewModel() {
    /** The text typed in the cart's product search; an empty query lists nothing. */
    val searchQuery = mutableStateOf("")
}
