package app.ui4

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

/** The pages of the environment settings screen, in pager order. */
enum class PushType { Home }

/** The header value the environment settings pages start from. */
object SettingsStore {
    var context: String = ""
}

/** A click without the ripple. */
fun Modifier.clickableWithoutRipple(enabled: Boolean, onClick: () -> Unit): Modifier = composed {
    clickable(remember { MutableInteractionSource() }, indication = null, enabled = enabled, onClick = onClick)
}

/** A one-line text field on [background] with [placeholder] shown while it is empty. */
@Composable
fun TextInput(
    value: String, modifier: Modifier, background: Color, shape: Shape, placeholder: String,
    contentPadding: PaddingValues, onValueChange: (String) -> Unit,
) {
    BasicTextField(value, onValueChange, modifier.background(background, shape), singleLine = true, decorationBox = { field ->
        Box(Modifier.padding(contentPadding), contentAlignment = Alignment.CenterStart) {
            if (value.isEmpty()) Text(placeholder, color = Color.Gray)
            field()
        }
    })
}

/** The save button of the dev settings. */
@Composable
fun SaveButton(text: String, onClick: () -> Unit, modifier: Modifier, contentPadding: PaddingValues) {
    Button(onClick, modifier, contentPadding = contentPadding) { Text(text) }
}

/** A top app bar with a text title. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun TopBar(title: String, navigationIcon: @Composable () -> Unit, actions: @Composable RowScope.() -> Unit) {
    TopAppBar(title = { Text(title) }, navigationIcon = navigationIcon, actions = actions)
}
