/*
 * Holds a message screen's two strings, each read once at construction from saved state under the
 * keys restaurantName and message.
 */
package restaurant.message

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.cart.detail.requireStateString

class RestaurantMessageViewModel(savedStateHandle: SavedStateHandle) : ViewModel() {
    val restaurantName: String = requireStateString(savedStateHandle, "restaurantName")
    val message: String = requireStateString(savedStateHandle, "message")
}
