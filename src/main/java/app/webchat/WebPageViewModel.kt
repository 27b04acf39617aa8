/*
 * Holds the page URL required from saved state and a title state the chrome client fills when
 * empty.
 */
package app.webchat

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.cart.detail.requireStateString

class WebPageViewModel(savedStateHandle: SavedStateHandle) : ViewModel() {

    val url = savedStateHandle.requireStateString("url")

    val urlState = mutableStateOf("")
}
