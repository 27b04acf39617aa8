/*
 * Reads a notification's type and four text fields (title, dynamic text, content, time) from the
 * saved navigation state once, when the view model is built, and exposes them as read-only values.
 */
package app.notification

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import api.input.PlatformType
import app.cart.detail.nullToEmpty
import app.cart.detail.requireStateString
import app.cart.detail.requireStateValue

class NotificationViewModel(
    savedStateHandle: SavedStateHandle
) : ViewModel() {

    /**
     * The type is read with requireStateValue, while each text field goes through
     * requireStateString and then nullToEmpty.
     */
    val notificationType = savedStateHandle.requireStateValue<PlatformType>("notification_type")
    val title = savedStateHandle.requireStateString("title").nullToEmpty()
    val dynamicText = savedStateHandle.requireStateString("dynamic_text").nullToEmpty()
    val content = savedStateHandle.requireStateString("content").nullToEmpty()
    val time = savedStateHandle.requireStateString("time").nullToEmpty()
}
