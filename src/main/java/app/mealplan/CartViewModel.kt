package app.mealplan

import androidx.lifecycle.ViewModel

/** The menu page's cart: what the cart bar and sheets read and change. */
open class CartViewModel : ViewModel()
