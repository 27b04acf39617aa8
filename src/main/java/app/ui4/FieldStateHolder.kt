package app.ui4

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

/**
 * Holds one text field's value for a screen (written from its callers: the login result handler sets
 * it with [setText]; the meal plan and map effect collectors only carry it along).
 */
class FieldStateHolder {
    var text by mutableStateOf("")

    companion object {
        @JvmStatic
        fun setText(holder: FieldStateHolder, text: String) {
            holder.text = text
        }
    }
}
